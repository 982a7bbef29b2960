/*
 * Checks one community's second-hand listings and their paging. The first test loads community
 * 202's rows from ApiServer and shows that another community's house is absent. Tapping a row
 * passes its house id and the info id to the house detail. The second test serves a first page out
 * of two, drags the list up with synthesized touches, and expects the second page's row added
 * below the first.
 */
package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.cloud.homeownership.AppRun;
import com.cloud.homeownership.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import standin.ApiServer;

/**
 * One community's second-hand listings, opened from its detail, and their paging.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondHandListActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
    }

    @Test
    public void theCommunitysListingsShowAndOpenTheirDetail() throws Exception {
        SecondHandListActivity activity = Robolectric.buildActivity(SecondHandListActivity.class,
                new Intent().putExtra("project_id", "202")).setup().get();
        View list = activity.findViewById(R.id.recyclerview);
        // The list fills after the answer arrives; assertions wait for one known row first.
        AppRun.settle(() -> AppRun.texts(list).contains("金沙雅苑 二居室 精装修 南北通透"));

        assertTrue(AppRun.texts(list).contains("金沙雅苑 三居室 简装修 南北通透"));
        assertFalse(AppRun.texts(list).contains("锦城花园 三居室 精装修 南北通透"));
        AppRun.click(list, "金沙雅苑 三居室 简装修 南北通透");
        // The next started intent is read from the list activity itself.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SHHouseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1008", next.getStringExtra("house_id"));
        assertEquals("5202", next.getStringExtra("info_id"));
    }

    /** An answer of the listings: one row with the title, on a page of last_page pages. */
    private static String page(int page, int lastPage, String title) {
        // page(1, 2, "第一页房源") builds an answer with current_page 1, last_page 2 and one row of
        // house 1007, type 1; both pages reuse that house id and differ only in title.
        return "{\"code\":200,\"message\":\"ok\",\"data\":{\"current_page\":" + page + ",\"last_page\":" + lastPage
                + ",\"data\":[{\"house_id\":1007,\"type\":1,\"title\":\"" + title
                + "\",\"property_type\":\"住宅\",\"house_tags\":[],\"project_tags\":[]}]}}";
    }

    /** Drags the list up from its bottom, as a finger does to load more. */
    private static void pullUp(View layout) {
        // All four events share one down time and event time taken once.
        long now = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 350},
                {MotionEvent.ACTION_MOVE, 0}, {MotionEvent.ACTION_UP, 0}}) {
            // Events go at x = 100, with y going 400, 350, 0 and then up at 0, an upward drag of
            // 400 pixels that the refresh layout takes as loading more.
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, step[0], 100, step[1], 0));
        }
    }

    @Test
    public void aPageBeforeTheLastAsksForTheNextOnPullingUp() throws Exception {
        // With current_page 1 of last_page 2 there is a further page to ask for.
        ApiServer.override("home/houseProject/house/list", page(1, 2, "第一页房源"));
        SecondHandListActivity activity = Robolectric.buildActivity(SecondHandListActivity.class,
                new Intent().putExtra("project_id", "202")).setup().get();
        View list = activity.findViewById(R.id.recyclerview);
        AppRun.settle(() -> AppRun.texts(list).contains("第一页房源"));
        // The override comes before the drag, so the next-page request gets page 2 of 2.
        ApiServer.override("home/houseProject/house/list", page(2, 2, "第二页房源"));
        pullUp(activity.findViewById(R.id.reshlayout));
        AppRun.settle(() -> AppRun.texts(list).contains("第二页房源"));

        // Both titles must be present, so the second page is added to the list rather than
        // replacing it.
        assertTrue(AppRun.texts(list).containsAll(Arrays.asList("第一页房源", "第二页房源")));
    }
}
