package com.cloud.homeownership.views.activitys;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.cloud.homeownership.R;
import com.cloud.homeownership.base.Constants;

/**
 * A web page of the project (a dynamic article or a 3D/VR tour): WebActivity's page, with a
 * default title when no "title" extra is given and a relative "url" read from the API base.
 */
public class WebViewActivity extends WebActivity {

    /**
     * Replaces WebActivity.initData without calling it, so the WebView settings are made again
     * here.
     */
    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        setTitle(title == null ? "详情" : title);
        String url = getIntent().getStringExtra("url");
        WebView webView = findViewById(R.id.web_view);
        // VR pages need JavaScript.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // Any url starting with "http", https included, loads as is. Another, such as "vr/1",
        // loads as BASE_API_URL + "vr/1".
        webView.loadUrl(url.startsWith("http") ? url : Constants.BASE_API_URL + url);
    }
}
