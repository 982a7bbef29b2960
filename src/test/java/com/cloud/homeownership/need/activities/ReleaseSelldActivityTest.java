package com.cloud.homeownership.need.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Publishing a sell need from the need tab's form.
 */
@RunWith(RobolectricTestRunner.class)
public class ReleaseSelldActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
    }

    /** Waits for the picker the screen shows and confirms its first option. */
    private static void confirmPicker() throws Exception {
        AppRun.settle(() -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void aPublishedSellNeedIsListedInTheNeedTab() throws Exception {
        View root = AppRun.needTab();

        ReleaseSelldActivity form = Robolectric.buildActivity(ReleaseSelldActivity.class,
                new Intent().putExtra("typeName", "住宅")).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        AppRun.settle(() -> !loading.isShowing());
        form.findViewById(R.id.tv_city).performClick();
        confirmPicker();
        form.findViewById(R.id.tv_district).performClick();
        confirmPicker();
        ((EditText) form.findViewById(R.id.et_project)).setText("锦江壹号");
        ((EditText) form.findViewById(R.id.et_build)).setText("1栋1单元101");
        ((EditText) form.findViewById(R.id.et_total_price1)).setText("150");
        ((EditText) form.findViewById(R.id.et_total_price2)).setText("160");
        form.findViewById(R.id.btn_submit).performClick();
        AppRun.settle(() -> AppRun.texts(root).contains("锦江壹号"));

        assertTrue(form.isFinishing());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("ACTION_NEED_REFRESH", sent.get(sent.size() - 1).getAction());
        assertTrue(AppRun.texts(root).contains("锦江壹号"));
    }
}
