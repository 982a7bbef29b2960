package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.cloud.homeownership.AppRun;
import com.cloud.homeownership.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

/**
 * A new-house project's detail: its values, its map, subscribing, navigation, nearby places and calls.
 */
@RunWith(RobolectricTestRunner.class)
public class NewHouseDetailActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
    }

    /**
     * Reads the count after the full-width colon, so "…：12" gives 12. With no colon, indexOf gives
     * -1, the +1 makes it 0, and the whole text is parsed.
     */
    private static int subscribers(NewHouseDetailActivity activity) {
        String text = AppRun.text(activity, R.id.tv_focus_num);
        return Integer.parseInt(text.substring(text.indexOf('：') + 1));
    }

    @Test
    public void subscribingCountsOnTheServer() throws Exception {
        // Project 105 is subscribed here, while the value checks read project 101.
        NewHouseDetailActivity activity = AppRun.newHouseDetail("105");
        int before = subscribers(activity);
        TextView count = activity.findViewById(R.id.tv_focus_num);
        count.performClick();
        // The count is read only once the view is clickable again, which this test treats as the
        // subscribe reply being handled. Reading earlier could see the old count.
        AppRun.settle(count::isClickable);

        assertTrue(activity.findViewById(R.id.iv_focus).isSelected());
        assertEquals(before + 1, subscribers(activity));
        // A fresh screen loads the count again, so the +1 must come from the server and not only
        // from the view.
        assertEquals(before + 1, subscribers(AppRun.newHouseDetail("105")));
    }

    @Test
    public void theDetailShowsTheServersValuesForTheProject() throws Exception {
        NewHouseDetailActivity activity = AppRun.newHouseDetail("101");

        assertEquals("天府悦府", AppRun.text(activity, R.id.tv_name));
        assertEquals("在售", AppRun.text(activity, R.id.tv_state));
        assertEquals("21500元/㎡", AppRun.text(activity, R.id.tv_average_price));
        assertEquals("成都市高新区天府大道南段1888号", AppRun.text(activity, R.id.project_address));
        assertEquals("蜀都置业有限公司", AppRun.text(activity, R.id.tv_developer));
        assertEquals("2024-03-18", AppRun.text(activity, R.id.tv_open_time));
        assertEquals("交房时间：2026-06-30", AppRun.text(activity, R.id.tv_check));
        assertEquals("(12)", AppRun.text(activity, R.id.tv_count_dynamic));
        assertEquals("张磊", AppRun.text(activity, R.id.tv_agent1));
    }

    @Test
    public void withNoMapAppNavigationTellsTheUser() throws Exception {
        NewHouseDetailActivity activity = AppRun.newHouseDetail("101");
        // The address tap opens a chooser dialog. getLatestDialog below is that dialog.
        activity.findViewById(R.id.project_address).performClick();
        // Robolectric's package manager has no map app installed, so choosing 百度地图 must toast and
        // start nothing.
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "百度地图");

        assertEquals("您尚未安装百度地图", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aNearbySearchPutsMarkersOnTheMap() throws Exception {
        NewHouseDetailActivity activity = AppRun.newHouseDetail("101");
        View map = activity.findViewById(R.id.mapView);
        // The map may already hold markers before the search, so the test looks for growth over
        // this count and not for a nonzero count.
        int before = AppRun.markers(map);
        activity.findViewById(R.id.search_traffic).performClick();
        AppRun.settle(() -> AppRun.markers(map) > before);

        assertTrue(AppRun.markers(map) > before);
    }

    @Test
    public void closingTheScreenEndsItsMapAndTheSearchUnderWay() throws Exception {
        ActivityController<NewHouseDetailActivity> controller = Robolectric.buildActivity(NewHouseDetailActivity.class,
                new Intent().putExtra("project_id", "101")).setup();
        View map = controller.get().findViewById(R.id.mapView);
        // The first marker shows the map has loaded before the search starts.
        AppRun.settle(() -> AppRun.markers(map) > 0);
        controller.get().findViewById(R.id.search_traffic).performClick();
        // The screen is torn down while the traffic search may still be under way.
        controller.pause().stop().destroy();
        // Lets pending work run, so a late search result has its chance to add markers to the
        // closed map.
        AppRun.settle(() -> true);

        assertEquals(0, AppRun.markers(map));
    }

    @Test
    public void tapsWithoutTheDetailOpenNothing() throws Exception {
        // With the detail refused, every tap below runs with no detail data.
        ApiServer.override("home/project/detail", "{\"code\":500,\"message\":\"服务器错误\"}");
        NewHouseDetailActivity activity = Robolectric.buildActivity(NewHouseDetailActivity.class,
                new Intent().putExtra("project_id", "101")).setup().get();
        AppRun.tap(activity, R.id.iv_unit, R.id.tv_build_more, R.id.tv_dynamic_content, R.id.project_address);
        // The address chooser still opens without the detail; choosing a map from it must start
        // nothing.
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "百度地图");

        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theSelectedTabTappedAgainGoesBackToItsSection() throws Exception {
        NewHouseDetailActivity activity = AppRun.newHouseDetail("101");
        XTabLayout tabs = activity.findViewById(R.id.tablayout);
        View scroll = activity.findViewById(R.id.scrollView);
        // The first tap selects 户型 and scrolls to its section. That offset is kept as the target.
        AppRun.click(tabs, "户型");
        AppRun.settle(() -> scroll.getScrollY() > 0);
        int section = scroll.getScrollY();
        scroll.scrollTo(0, 0);
        // Tapping the tab that is already selected must scroll again. A listener that acts only on
        // selection changes would leave the scroll at 0.
        AppRun.click(tabs, "户型");
        AppRun.settle(() -> scroll.getScrollY() == section);

        assertEquals(section, scroll.getScrollY());
    }

    @Test
    public void theHotlineAndAnAgentAreCalledWithTheServersNumbers() throws Exception {
        NewHouseDetailActivity activity = AppRun.newHouseDetail("101");
        activity.findViewById(R.id.tv_call).performClick();
        Intent hotline = shadowOf(activity).getNextStartedActivity();
        // The hotline uses ACTION_CALL while the agent below uses ACTION_DIAL, so each action is
        // checked on its own.
        assertEquals(Intent.ACTION_CALL, hotline.getAction());
        assertEquals("tel:400-800-0101", hotline.getDataString());

        activity.findViewById(R.id.tv_agent_call2).performClick();
        Intent agent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, agent.getAction());
        assertEquals("tel:13800000002", agent.getDataString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theMapPinsTheProjectAtItsMiddle() throws Exception {
        View map = AppRun.newHouseDetail("101").findViewById(R.id.mapView);
        // NATIVE graphics make draw() produce real pixels. The corner pixel stands for plain map
        // around the pin.
        Bitmap shot = Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888);
        map.draw(new Canvas(shot));

        // The marker's foot stands on the project's point, where the map is centred.
        assertNotEquals(shot.getPixel(0, 0), shot.getPixel(map.getWidth() / 2, map.getHeight() / 2 - 8));
    }
}
