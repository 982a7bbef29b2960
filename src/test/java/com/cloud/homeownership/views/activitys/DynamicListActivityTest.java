package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.homeownership.AppRun;
import com.cloud.homeownership.R;
import com.cloud.homeownership.base.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A project's dynamics, opened from the project's detail, and an item's page.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicListActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
    }

    @Test
    public void theDynamicsAreListedAndAnItemOpensItsPage() throws Exception {
        NewHouseDetailActivity project = AppRun.newHouseDetail("101");
        project.findViewById(R.id.tv_dynamic_more).performClick();
        DynamicListActivity activity = Robolectric.buildActivity(DynamicListActivity.class,
                shadowOf(project).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.dynamic_recyclerview);
        AppRun.settle(() -> list.getChildCount() > 0);

        // The adapter holds all 10 items; the child count only covers rows that are laid out.
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(AppRun.texts(list).contains("天府悦府工程进度：主体结构封顶"));
        // Child 1 is the second row, and its page is the one with id=2.
        list.getChildAt(1).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals("天府悦府营销动态：样板间正式开放", ((TextView) web.findViewById(R.id.bar_title)).getText().toString());
        // The page is the API base URL plus web/dynamic.html and the item's id.
        assertEquals(Constants.BASE_API_URL + "web/dynamic.html?id=2",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
