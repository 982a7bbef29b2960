/*
 * Checks that the new-house project detail screen starts no other activity when ApiServer answers
 * its detail request with an error. This holds for taps on its unit, building, dynamic and address
 * views, and for the map choice in the address dialog. setUp starts the server before any activity
 * is built, so the screen's own requests reach it.
 */
package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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

/**
 * A new-house project's detail (the second form) when its detail has not come.
 */
@RunWith(RobolectricTestRunner.class)
public class NhDetailActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
        AppRun.pacedFrames();
    }

    @Test
    public void tapsWithoutTheDetailOpenNothing() throws Exception {
        // The override comes before buildActivity, so the detail request made during setup() gets
        // the error answer.
        ApiServer.override("home/project/detail", "{\"code\":500,\"message\":\"服务器错误\"}");
        NhDetailActivity activity = Robolectric.buildActivity(NhDetailActivity.class,
                new Intent().putExtra("project_id", "101")).setup().get();
        // Waiting for the error's toast means the failed answer has been handled before the taps,
        // so they test the no-detail state and not a race with loading.
        AppRun.settle(() -> "服务器错误".equals(ShadowToast.getTextOfLatestToast()));
        AppRun.tap(activity, R.id.iv_unit, R.id.tv_build_more, R.id.tv_dynamic_content, R.id.project_address);
        // The address tap is expected to leave a dialog; picking the map entry in it is the
        // remaining way this screen could start an activity.
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "百度地图");

        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
