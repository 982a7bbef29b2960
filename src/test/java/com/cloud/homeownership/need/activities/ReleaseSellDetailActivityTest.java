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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A published sell need's detail, and cancelling it while the need tab is open.
 */
@RunWith(RobolectricTestRunner.class)
public class ReleaseSellDetailActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
    }

    @Test
    public void aCancelledNeedLeavesTheNeedTab() throws Exception {
        View needs = AppRun.needTab();
        assertTrue(AppRun.texts(needs).contains("房产出售(4)"));
        ReleaseSellDetailActivity activity = Robolectric.buildActivity(ReleaseSellDetailActivity.class, new Intent()
                .putExtra("type", 1).putExtra("current_state_name", "已发布").putExtra("recommend_id", "201")).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        AppRun.settle(() -> !loading.isShowing());
        AppRun.click(activity.getWindow().getDecorView(), "取消发布");
        AlertDialog reason = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(reason).getView()).setText("暂不出售");
        reason.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle(activity::isFinishing);

        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        AppRun.settle(() -> AppRun.texts(needs).contains("房产出售(3)"));
        assertTrue(AppRun.texts(needs).contains("房产出售(3)"));
    }
}
