/*
 * Drives the rental house detail screen against ApiServer's answers for community 301. launch
 * builds it with the rental list's extras, and open also waits until the title starts with the
 * community name, which marks the detail as applied. The tests read the shown texts, switch to the
 * analysis tab and follow the community link. They also check that the link does nothing after a
 * failed detail, and that destroying the screen empties the map's markers.
 */
package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cloud.homeownership.AppRun;
import com.cloud.homeownership.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.ApiServer;

/**
 * A rental house's detail, opened from the rental list, its analysis tab, and its community.
 */
@RunWith(RobolectricTestRunner.class)
public class RHDetailActivityTest {

    /**
     * Each test starts the server first, so later overrides and the screen's requests all reach
     * it.
     */
    @Before
    public void setUp() {
        AppRun.startServer();
    }

    /** Starts the detail screen of the house with the extras the list puts. */
    static ActivityController<RHDetailActivity> launch(String houseId) {
        // setup() takes the activity through create, start and resume; callers that must later
        // pause and destroy it keep this controller rather than only the activity.
        return Robolectric.buildActivity(RHDetailActivity.class, new Intent()
                .putExtra("project_id", "301").putExtra("project_name", "东郊雅居").putExtra("house_id", houseId)
                .putExtra("type", "1")).setup();
    }

    /** Opens a house of 东郊雅居 with the extras the rental list puts, until its detail shows. */
    static RHDetailActivity open(String houseId) throws Exception {
        RHDetailActivity activity = launch(houseId).get();
        TextView title = activity.findViewById(R.id.house_title);
        // The title begins with the community name only once the detail answer is shown; reading
        // texts earlier would race with loading.
        AppRun.settle(() -> title.getText().toString().startsWith("东郊雅居"));
        return activity;
    }

    @Test
    public void theDetailShowsTheServersRentalHouse() throws Exception {
        // The assertions match whole strings, so a change in formatting, such as the 元/月 suffix or
        // the brackets around the listing code, fails them.
        List<String> texts = AppRun.texts(open("2001").getWindow().getDecorView());

        assertTrue(texts.contains("东郊雅居 二居室 精装修 南北通透"));
        assertTrue(texts.contains("2600元/月"));
        assertTrue(texts.contains("房源信息(ZF2001)"));
        assertTrue(texts.contains("押金：2600元"));
        assertTrue(texts.contains("租赁类型：整租"));
        assertTrue(texts.contains("参考均价：15600元/㎡"));
    }

    @Test
    public void theAnalysisTabShowsTheHousesSellingPoints() throws Exception {
        RHDetailActivity activity = open("2001");
        // The analysis views exist only after the tab is chosen, so they are looked up from the
        // decor root, and the condition checks for null before reading the text.
        AppRun.click(activity.findViewById(R.id.xtablayout), "分析");
        View root = activity.getWindow().getDecorView();
        AppRun.settle(() -> root.findViewById(R.id.anlysis_fetch) != null
                && !((TextView) root.findViewById(R.id.anlysis_fetch)).getText().toString().isEmpty());

        assertEquals("2室2厅1卫，高楼层，采光好，紧凑两居，南北通透，总价低。",
                ((TextView) root.findViewById(R.id.anlysis_fetch)).getText().toString());
        assertEquals("周边写字楼集中，通勤方便，餐饮购物选择多。",
                ((TextView) root.findViewById(R.id.anlysis_rim)).getText().toString());
    }

    @Test
    public void moreOfTheCommunityOpensItsDetail() throws Exception {
        RHDetailActivity activity = open("2001");
        activity.findViewById(R.id.tv_project_more).performClick();

        // The intent is read from the application's record of started activities; null here would
        // mean the link started nothing.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RHProjectDetailActivity.class.getName(), next.getComponent().getClassName());
        // The community id 301 is the one given in the launch extras.
        assertEquals("301", next.getStringExtra("project_id"));
    }

    @Test
    public void moreOfTheCommunityWaitsForTheDetail() throws Exception {
        // With this error answer the detail never arrives, so the community link has no community
        // to open.
        ApiServer.override("home/rent/detail", "{\"code\":500,\"message\":\"房源不存在\"}");
        RHDetailActivity activity = launch("2001").get();
        // Any toast marks the failed answer as handled; the link is tapped only after it.
        AppRun.settle(() -> ShadowToast.getTextOfLatestToast() != null);
        activity.findViewById(R.id.tv_project_more).performClick();

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void closingTheScreenReleasesTheMap() throws Exception {
        ActivityController<RHDetailActivity> screen = launch("2001");
        TextView title = screen.get().findViewById(R.id.house_title);
        AppRun.settle(() -> title.getText().toString().startsWith("东郊雅居"));
        View map = screen.get().findViewById(R.id.community_bmapView);
        // The single marker is the house's position, placed once the detail has loaded.
        assertEquals(1, AppRun.markers(map));
        // Pause, stop and destroy run in lifecycle order; the map reference taken before stays
        // usable for counting afterwards.
        screen.pause().stop().destroy();

        // The house's marker went with the map.
        assertEquals(0, AppRun.markers(map));
    }
}
