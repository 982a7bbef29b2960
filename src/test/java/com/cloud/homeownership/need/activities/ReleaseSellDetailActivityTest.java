/*
 * Checks ReleaseSellDetailActivity, opened with the extras type, current_state_name and
 * recommend_id. A state-1 need shows its code, project and room, with the success text visible and
 * the agent list hidden. A state-4 need lists its agents' roles and has rows that open its
 * viewings, upkeep and deal through AppRun.follow. Cancelling need 201 is checked against the need
 * tab's sell counter, and one test sets its own detail answer through ApiServer.override before
 * opening the screen.
 */
package com.cloud.homeownership.need.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.cloud.homeownership.AppRun;
import com.cloud.homeownership.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

import java.util.Arrays;
import java.util.List;

/**
 * A published sell need's detail: what was published (states 1 and 2), the viewings, upkeep,
 * agents and deal (states 3 and 4), and cancelling it while the need tab is open.
 */
@RunWith(RobolectricTestRunner.class)
public class ReleaseSellDetailActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
    }

    @Test
    public void aCancelledNeedLeavesTheNeedTab() throws Exception {
        // The need tab is opened first so its count, 房产出售(4), can be watched dropping after the
        // cancel.
        View needs = AppRun.needTab();
        assertTrue(AppRun.texts(needs).contains("房产出售(4)"));
        ReleaseSellDetailActivity activity = Robolectric.buildActivity(ReleaseSellDetailActivity.class, new Intent()
                .putExtra("type", 1).putExtra("current_state_name", "已发布").putExtra("recommend_id", "201")).setup().get();
        // The loading dialog is held here, because the reason dialog opened later replaces it as
        // the latest one.
        Dialog loading = ShadowDialog.getLatestDialog();
        AppRun.settle(() -> !loading.isShowing());
        AppRun.click(activity.getWindow().getDecorView(), "取消发布");
        // 取消发布 asks for a reason in an AlertDialog whose custom view is an EditText; the positive
        // button confirms it with that text.
        AlertDialog reason = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(reason).getView()).setText("暂不出售");
        reason.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen finishes once the cancel succeeds, and only then is the toast 取消成功 checked.
        AppRun.settle(activity::isFinishing);

        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // The tab's count falls from 4 to 3 only once the tab reloads, so it is waited for before
        // the assertion.
        AppRun.settle(() -> AppRun.texts(needs).contains("房产出售(3)"));
        assertTrue(AppRun.texts(needs).contains("房产出售(3)"));
    }

    /** Opens a need with the extras the need tab puts, until its detail has loaded. */
    private static ReleaseSellDetailActivity open(int state, String stateName, String recommendId) throws Exception {
        ReleaseSellDetailActivity activity = Robolectric.buildActivity(ReleaseSellDetailActivity.class, new Intent()
                .putExtra("type", state).putExtra("current_state_name", stateName).putExtra("recommend_id", recommendId))
                .setup().get();
        View root = activity.getWindow().getDecorView();
        // Any text beginning with 编号： shows the detail has loaded, whatever the need's code is.
        AppRun.settle(() -> AppRun.texts(root).stream().anyMatch(text -> text.startsWith("编号：")));
        return activity;
    }

    @Test
    public void aPublishedNeedShowsWhatWasPublishedWithoutAgents() throws Exception {
        ReleaseSellDetailActivity activity = open(1, "已发布", "201");

        List<String> texts = AppRun.texts(activity.getWindow().getDecorView());
        assertTrue(texts.contains("编号：CS20200512201"));
        assertTrue(texts.contains("小区名称：金沙雅苑"));
        assertTrue(texts.contains("房间号码：2栋1单元602"));
        // In state 1 tv_release_success shows and rv_agent is GONE; the sold need below fills
        // rv_agent.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_release_success).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_agent).getVisibility());
    }

    @Test
    public void aSoldNeedOpensItsViewingsUpkeepAndDeal() throws Exception {
        ReleaseSellDetailActivity activity = open(4, "已成交", "203");

        List<String> agents = AppRun.texts(activity.findViewById(R.id.rv_agent));
        // The sold need names all three roles: survey, upkeep and deal agent.
        assertTrue(agents.containsAll(Arrays.asList("勘察经纪人", "维护经纪人", "成交经纪人")));
        // The rows' texts carry the latest viewing and upkeep times, so each test finds them by
        // those exact strings.
        assertTrue(AppRun.follow(activity, "最近带看：2020-01-20 14:00:00", LookRecordActivity.class).contains("买方出价：198万"));
        List<String> upkeep = AppRun.follow(activity, "最近维护：2020-01-16 10:00:00", MainTainRecordActivity.class);
        assertTrue(upkeep.contains("总维护量：1"));
        assertTrue(upkeep.contains("维护内容：已实勘"));
        List<String> deal = AppRun.follow(activity, "成交记录", BuyDealDetailActivity.class);
        assertTrue(deal.contains("198万"));
        assertTrue(deal.contains("服务经纪人：王强"));
    }

    @Test
    public void viewingsWithoutATakeSummaryStillOpen() throws Exception {
        // This answer has only recommend, in state 3, and a single take_info entry, and nothing
        // else in data; the viewing row must still be built from that entry, its time in the row's
        // text and its price in the record's 买方出价.
        ApiServer.override("home/need/sale/value/detail", "{\"code\":200,\"message\":\"ok\",\"data\":{"
                + "\"recommend\":{\"code\":\"CS20200401202\",\"project_name\":\"锦城花园\",\"house_info\":\"5栋2单元1802\","
                + "\"create_time\":\"2020-04-01 13:15:42\",\"current_state\":3},"
                + "\"take_info\":[{\"take_time\":\"2020-04-20 11:00:00\",\"agent_name\":\"张磊\",\"price\":\"185万\"}]}}");
        ReleaseSellDetailActivity activity = open(3, "带看中", "202");

        assertTrue(AppRun.follow(activity, "最近带看：2020-04-20 11:00:00", LookRecordActivity.class).contains("买方出价：185万"));
    }
}
