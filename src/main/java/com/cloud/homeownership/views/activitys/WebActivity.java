/*
 * Shows a WebView whose title and page both come from the launching Intent's extras, with
 * JavaScript turned on. Nothing is fetched through a model. WebViewActivity extends this screen
 * and replaces initData.
 */
package com.cloud.homeownership.views.activitys;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.homeownership.R;
import com.cloud.homeownership.base.BaseActivity;
import com.cloud.homeownership.base.BaseModel;
import com.cloud.homeownership.utils.LoadingUtils;
import com.cloud.homeownership.utils.ToastUtils;

/**
 * A web page: the extra "title" in the title bar, the page at the extra "url" below it.
 */
public class WebActivity extends BaseActivity {

    @Override
    protected int initView() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        // WebView keeps JavaScript off by default, so without this line scripts on the loaded page
        // would not run.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this page, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        // The "url" extra is loaded exactly as passed, so it must be a full address.
        // WebViewActivity is the subclass that adds the API base to relative urls.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected BaseModel createModel() {
        // No model is needed here, because the page is loaded by the WebView itself.
        return null;
    }

    @Override
    public void showLoading() {
        LoadingUtils.createLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        LoadingUtils.closeDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.getInstance(this).showShortToast(message);
    }
}
