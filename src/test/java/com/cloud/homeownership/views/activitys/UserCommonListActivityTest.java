/*
 * Drives UserCommonListActivity in Robolectric for two list types chosen by the "type" extra: 1
 * for followed communities and 3 for followed houses. Each test opens the screen through open,
 * which waits until a known row's text appears. It then taps a 取消 and waits for another row to
 * leave the list. Finally it asserts on the rows that remain, or on the Intent that a row tap
 * starts.
 */
package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.homeownership.AppRun;
import com.cloud.homeownership.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The user's subscriptions (我的订阅) and followed houses (我的关注) against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCommonListActivityTest {

    @Before
    public void setUp() {
        // Each test builds a new screen that loads its rows from this server, so the server is
        // started before every test.
        AppRun.startServer();
    }

    /** Opens the list of this type until the row with this text shows. */
    private static UserCommonListActivity open(int type, String row) throws Exception {
        // setup() runs create, start and resume, so the screen has begun loading when get()
        // returns; the type extra picks which list it shows.
        UserCommonListActivity activity = Robolectric.buildActivity(UserCommonListActivity.class,
                new Intent().putExtra("type", type)).setup().get();
        // The rows arrive after the screen is built, so the helper waits on the row's text instead
        // of asserting at once.
        AppRun.settle(() -> AppRun.texts(activity.getWindow().getDecorView()).contains(row));
        return activity;
    }

    @Test
    public void aCommunityRowShowsNoLabelsAfterACancelAndOpensItsDetail() throws Exception {
        UserCommonListActivity activity = open(1, "锦城花园");
        // The wait below expects 天府悦府 to leave the list, so that is the row this 取消 tap cancels.
        AppRun.click(activity.getWindow().getDecorView(), "取消");
        AppRun.settle(() -> !AppRun.texts(activity.getWindow().getDecorView()).contains("天府悦府"));
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Only the children the RecyclerView has laid out are searched; community stays null
        // unless the 锦城花园 row is on screen.
        View community = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.texts(list.getChildAt(i)).contains("锦城花园")) {
                community = list.getChildAt(i);
            }
        }

        // The remaining community row shows its follower count, 1, and no 住宅 label.
        assertTrue(AppRun.texts(community).contains("关注人数：1"));
        assertFalse(AppRun.texts(community).contains("住宅"));
        AppRun.click(community, "锦城花园");
        // getNextStartedActivity gives the Intent the tap started without running that screen; 201
        // is the project id of 锦城花园.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(SHProjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("201", detail.getStringExtra("project_id"));
    }

    @Test
    public void followedHousesAreListedAndACancelRemovesOne() throws Exception {
        // The followed house waited for here shows the price 248万 and the rent 3200元/月.
        View root = open(3, "金沙雅苑 三居室 简装修 南北通透").getWindow().getDecorView();
        assertTrue(AppRun.texts(root).contains("248万"));
        assertTrue(AppRun.texts(root).contains("租金：3200元/月"));
        AppRun.click(root, "取消");
        // After the cancelled house leaves, the other followed house, 东郊雅居, must still be listed.
        AppRun.settle(() -> !AppRun.texts(root).contains("金沙雅苑 三居室 简装修 南北通透"));

        assertFalse(AppRun.texts(root).contains("金沙雅苑 三居室 简装修 南北通透"));
        assertTrue(AppRun.texts(root).contains("东郊雅居 三居室 简装修 南北通透"));
    }
}
