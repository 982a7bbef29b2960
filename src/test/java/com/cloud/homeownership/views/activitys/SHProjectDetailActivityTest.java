/*
 * Tests the second-hand community detail against ApiServer. open builds it for a community id with
 * info id "5" plus that id, and waits until a name is shown. The tests cover per-type sale counts,
 * the agent list and its order, and subscribing, both stored by the server and undone after a
 * refusal. They follow the unit button through the building plan and a building to its room table
 * and a room's dialog, and cover a room table whose answer fails to parse. The last test shows
 * that taps needing the detail do nothing without it.
 */
package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.ApiServer;

/**
 * A second-hand community's detail: its counts and agents, subscribing to it, and its buildings
 * with their room table.
 */
@RunWith(RobolectricTestRunner.class)
public class SHProjectDetailActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
        AppRun.pacedFrames();
    }

    /** Opens a community with the extras the community list puts, until its detail shows. */
    private static SHProjectDetailActivity open(String projectId) throws Exception {
        SHProjectDetailActivity activity = Robolectric.buildActivity(SHProjectDetailActivity.class, new Intent()
                .putExtra("project_id", projectId).putExtra("info_id", "5" + projectId)).setup().get();
        // The community name differs by id, so any non-empty name marks the detail as applied.
        AppRun.settle(() -> !AppRun.text(activity, R.id.tv_name).isEmpty());
        return activity;
    }

    @Test
    public void theDetailShowsTheCountsAndAgentsOfTheCommunity() throws Exception {
        SHProjectDetailActivity activity = open("201");

        assertEquals("在售：4", AppRun.text(activity, R.id.tv_house_num));
        assertEquals("在售：2", AppRun.text(activity, R.id.tv_shop_num));
        // A type with nothing on sale still shows its label with 0.
        assertEquals("在售：0", AppRun.text(activity, R.id.tv_office_num));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_agent).getVisibility());
        List<String> agents = AppRun.texts(activity.findViewById(R.id.rv_agent));
        // indexOf returns -1 when absent, so the first agent must be present, and the second must
        // come after it (an absent second agent gives -1 and fails); the order is the server's.
        assertTrue(agents.indexOf("张磊") >= 0 && agents.indexOf("张磊") < agents.indexOf("李娜"));
        assertTrue(agents.contains("历史成交：128套"));
    }

    private static int subscribers(SHProjectDetailActivity activity) {
        String text = AppRun.text(activity, R.id.tv_focus_num);
        // The number follows the full-width colon '：'; a label without it would be parsed whole
        // and throw.
        return Integer.parseInt(text.substring(text.indexOf('：') + 1));
    }

    @Test
    public void subscribingCountsOnTheServer() throws Exception {
        SHProjectDetailActivity activity = open("203");
        int before = subscribers(activity);
        TextView count = activity.findViewById(R.id.tv_focus_num);
        count.performClick();
        // The test relies on the count being clickable again once the focus answer is handled.
        AppRun.settle(count::isClickable);

        assertEquals(before + 1, subscribers(activity));
        // Reopening reads from the server, so the raised count and selected icon show the
        // subscription was stored.
        SHProjectDetailActivity again = open("203");
        assertTrue(again.findViewById(R.id.iv_focus).isSelected());
        assertEquals(before + 1, subscribers(again));
    }

    @Test
    public void aRefusedSubscriptionIsUndone() throws Exception {
        SHProjectDetailActivity activity = open("203");
        TextView count = activity.findViewById(R.id.tv_focus_num);
        String before = count.getText().toString();
        // The override comes after open, so only the focus request is refused.
        ApiServer.override("home/project/focus", "{\"code\":401,\"message\":\"请先登录\"}");
        count.performClick();
        AppRun.settle(count::isClickable);

        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // After the refusal the icon and count must be as before the tap, whatever the screen
        // showed while waiting.
        assertFalse(activity.findViewById(R.id.iv_focus).isSelected());
        assertEquals(before, count.getText().toString());
    }

    /** Starts the activity the app asked for last. */
    private static Activity next() throws Exception {
        // Robolectric removes the intent it returns, so each call yields the next start in order.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The recorded intent is passed on, so the new activity gets the extras the previous
        // screen put.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                intent).setup().get();
    }

    @Test
    public void aBuildingOpensItsRoomTableAndARoomItsListing() throws Exception {
        SHProjectDetailActivity project = open("201");
        // The unit button starts the building plan screen, which next() builds.
        project.findViewById(R.id.iv_unit).performClick();
        Activity plan = next();
        // build_open shows the building list that the next click searches.
        plan.findViewById(R.id.build_open).performClick();
        View buildings = plan.findViewById(R.id.build_recylerView);
        AppRun.settle(() -> AppRun.texts(buildings).contains("4栋（商铺）"));
        AppRun.click(buildings, "4栋（商铺）");
        // Tapping a building started the room table, built here with the building's extras.
        Activity table = next();
        // The table is filled when its loading dialog closes.
        AppRun.settle(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The point (60, 20) in the table's own coordinates hits the cell the assertion expects to
        // be room 201; a change in the table's cell layout changes the room hit.
        AppRun.touch(table.findViewById(R.id.mSeatTable), 60, 20);

        assertEquals(CommBuildDetailActivity.class, table.getClass());
        // The room's details appear in a dialog, whose texts are searched.
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("房号：201"));
    }

    @Test
    public void aRoomTableThatFailsToLoadTellsTheUser() throws Exception {
        // An answer that is not JSON makes the room table's load fail.
        ApiServer.override("home/houseProject/build/unit/list", "<html>");
        Robolectric.buildActivity(CommBuildDetailActivity.class, new Intent().putExtra("project_id", "201")
                .putExtra("build_id", "1").putExtra("unit_id", "1").putExtra("title", "1栋")).setup();
        // The loading dialog closing marks the failed answer as handled.
        AppRun.settle(() -> !ShadowDialog.getLatestDialog().isShowing());

        // Only the presence of a message is checked, since its wording comes from the parse
        // failure.
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tapsThatNeedTheDetailOpenNothingWithoutIt() throws Exception {
        // The error answer leaves the screen without a detail for the taps that follow.
        ApiServer.override("home/houseProject/detail", "{\"code\":500,\"message\":\"服务器繁忙\"}");
        SHProjectDetailActivity activity = Robolectric.buildActivity(SHProjectDetailActivity.class, new Intent()
                .putExtra("project_id", "203").putExtra("info_id", "5203")).setup().get();
        AppRun.settle(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        AppRun.tap(activity, R.id.tv_dynamic_content, R.id.community_secondhand, R.id.community_clinch, R.id.community_summarize,
                R.id.iv_unit, R.id.project_address);
        // A successful answer with every section empty, including agents and counts, covers a
        // detail with nothing to follow.
        ApiServer.override("home/houseProject/detail", "{\"code\":200,\"message\":\"ok\",\"data\":{"
                + "\"project_basic_info\":{\"project_id\":\"203\",\"project_name\":\"南城一号\"},"
                + "\"build_info\":{},\"focus\":{},\"dynamic\":{\"count\":0},\"house_type\":[],\"project_img\":{\"url\":[]},"
                + "\"analyse\":{},\"agent_info\":[],\"property_count_list\":{}}}");
        SHProjectDetailActivity empty = open("203");
        AppRun.tap(empty, R.id.tv_dynamic_content);

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // No tap, in either state, may leave a dialog on screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
