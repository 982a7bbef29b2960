/*
 * Publishes a sell need through ReleaseSelldActivity. The form for 住宅 is opened after its loading
 * dialog closes and is given the first city and that city's first district through two pickers.
 * The first test fills in the project, room and price fields, submits, and checks that the form
 * finished, that the last broadcast was ACTION_NEED_REFRESH, and that the need tab, opened first,
 * lists the project. The second taps a different row on the city wheel and checks that the
 * district chosen before is cleared and that submit is refused.
 */
package com.cloud.homeownership.need.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.jaaksi.pickerview.widget.PickerView;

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
        // The btn_confirm check tells the picker apart from the loading dialog, which may still be
        // the latest one.
        AppRun.settle(() -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
    }

    /** Opens the sell form of a 住宅 and picks the first city and its first district. */
    private static ReleaseSelldActivity formWithCityAndDistrict() throws Exception {
        ReleaseSelldActivity form = Robolectric.buildActivity(ReleaseSelldActivity.class,
                new Intent().putExtra("typeName", "住宅")).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        AppRun.settle(() -> !loading.isShowing());
        form.findViewById(R.id.tv_city).performClick();
        confirmPicker();
        form.findViewById(R.id.tv_district).performClick();
        confirmPicker();
        return form;
    }

    @Test
    public void aPublishedSellNeedIsListedInTheNeedTab() throws Exception {
        View root = AppRun.needTab();

        ReleaseSelldActivity form = formWithCityAndDistrict();
        ((EditText) form.findViewById(R.id.et_project)).setText("锦江壹号");
        ((EditText) form.findViewById(R.id.et_build)).setText("1栋1单元101");
        ((EditText) form.findViewById(R.id.et_total_price1)).setText("150");
        ((EditText) form.findViewById(R.id.et_total_price2)).setText("160");
        form.findViewById(R.id.btn_submit).performClick();
        AppRun.settle(() -> AppRun.texts(root).contains("锦江壹号"));

        assertTrue(form.isFinishing());
        // The application's shadow records broadcasts in the order they were sent, so the last
        // entry is the newest one.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("ACTION_NEED_REFRESH", sent.get(sent.size() - 1).getAction());
        assertTrue(AppRun.texts(root).contains("锦江壹号"));
    }

    /** The picker's first wheel under view. */
    private static PickerView wheel(View view) {
        // Depth-first search: the view itself if it is a PickerView, otherwise each child of a
        // ViewGroup in order, returning the first hit. A plain View fails the loop's instanceof
        // check at once, and a group without a PickerView gives null.
        if (view instanceof PickerView) {
            return (PickerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            PickerView found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void anotherCityAsksForItsOwnDistrict() throws Exception {
        ReleaseSelldActivity form = formWithCityAndDistrict();
        form.findViewById(R.id.tv_city).performClick();
        // Opens the city picker again; its first wheel is the city list.
        View cities = wheel(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The tap position is a fraction of the wheel's size, so layout must have given the wheel
        // a height first.
        AppRun.settle(() -> cities.getHeight() > 0);
        // The row below the selected one of the five: the second city.
        AppRun.touch(cities, cities.getWidth() / 2f, cities.getHeight() * 0.7f);
        confirmPicker();
        ((EditText) form.findViewById(R.id.et_project)).setText("涪江壹号");
        form.findViewById(R.id.btn_submit).performClick();

        // The city is now 绵阳市, and the district picked for the first city is cleared to an empty
        // text, so submit stops at 请选择所属区域 and the form stays open.
        assertEquals("绵阳市", AppRun.text(form, R.id.tv_city));
        assertEquals("", AppRun.text(form, R.id.tv_district));
        assertEquals("请选择所属区域", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
