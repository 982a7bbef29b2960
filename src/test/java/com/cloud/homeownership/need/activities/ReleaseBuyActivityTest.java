/*
 * Publishes a buy need through ReleaseBuyActivity and checks the form's own validation. Each test
 * opens the form for 住宅 and waits for its loading dialog to close before touching it. The
 * publishing test opens the need tab first through AppRun.needTab, picks the first city and
 * district, fills in the price and area ranges, and then watches that tab's buy counter reach
 * 房产求购(4).
 */
package com.cloud.homeownership.need.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Publishing a buy need from the need tab's form, and the form's own checks.
 * A tall screen shows the need tab's whole list, down to its buy needs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ReleaseBuyActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
    }

    /** Opens the form for 住宅 as the need tab does, once the open cities have loaded. */
    private static ReleaseBuyActivity openForm() throws Exception {
        ReleaseBuyActivity form = Robolectric.buildActivity(ReleaseBuyActivity.class,
                new Intent().putExtra("typeName", "住宅")).setup().get();
        // The latest dialog right after setup is the loading one; keeping it in a local keeps the
        // wait on that dialog even after others open.
        Dialog loading = ShadowDialog.getLatestDialog();
        AppRun.settle(() -> !loading.isShowing());
        return form;
    }

    /** Waits for the picker the screen shows and confirms its first option. */
    private static void confirmPicker() throws Exception {
        // The btn_confirm check tells the picker apart from whatever other dialog is still the
        // latest, such as the loading one.
        AppRun.settle(() -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void aPublishedBuyNeedIsListedInTheNeedTab() throws Exception {
        View root = AppRun.needTab();
        ReleaseBuyActivity form = openForm();
        // City comes before district, since the district picker needs a city, as the second test
        // shows.
        form.findViewById(R.id.tv_city).performClick();
        confirmPicker();
        form.findViewById(R.id.tv_district).performClick();
        confirmPicker();
        ((EditText) form.findViewById(R.id.et_adress)).setText("春熙路附近");
        ((EditText) form.findViewById(R.id.et_total_price1)).setText("120");
        ((EditText) form.findViewById(R.id.et_total_price2)).setText("150");
        ((EditText) form.findViewById(R.id.et_area1)).setText("70");
        ((EditText) form.findViewById(R.id.et_area2)).setText("90");
        // The wait is on the need tab's counter; whether the form finished is checked only
        // afterwards.
        form.findViewById(R.id.btn_submit).performClick();
        AppRun.settle(() -> AppRun.texts(root).contains("房产求购(4)"));

        assertTrue(form.isFinishing());
        // The row's area text joins the two area fields, 70 and 90, with a dash, so it identifies
        // the need just published.
        assertTrue(AppRun.texts(root).contains("意向面积：70-90㎡"));
    }

    @Test
    public void theFormAsksForCityAndDistrictFirst() throws Exception {
        ReleaseBuyActivity form = openForm();
        // With no city chosen, tapping the district only shows 请先选择城市.
        form.findViewById(R.id.tv_district).performClick();
        assertEquals("请先选择城市", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.tv_city).performClick();
        confirmPicker();
        // With a city but no district, submit stops at the district check: the toast asks for the
        // region and the form stays open.
        form.findViewById(R.id.btn_submit).performClick();

        assertEquals("请选择所属区域", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
