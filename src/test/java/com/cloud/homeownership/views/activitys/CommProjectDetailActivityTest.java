package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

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
 * A community project's detail: its banner's album, and its taps when the detail has not come.
 */
@RunWith(RobolectricTestRunner.class)
public class CommProjectDetailActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
        AppRun.pacedFrames();
    }

    @Test
    public void tapsWithoutTheDetailOpenNothing() throws Exception {
        // A code 500 answer parses but fails, so the detail stays unset.
        ApiServer.override("home/houseProject/detail", "{\"code\":500,\"message\":\"服务器错误\"}");
        CommProjectDetailActivity activity = Robolectric.buildActivity(CommProjectDetailActivity.class,
                new Intent().putExtra("project_id", "201")).setup().get();
        // The taps come after the failure is shown, so they act on a screen that has no detail.
        AppRun.settle(() -> "服务器错误".equals(ShadowToast.getTextOfLatestToast()));
        AppRun.tap(activity, R.id.iv_unit, R.id.tv_build_more, R.id.tv_dynamic_content, R.id.project_address);
        // The address tap offers map choices, and picking one must start nothing either.
        AppRun.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "百度地图");

        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theBannerOpensTheAlbumOfTheProject() throws Exception {
        CommProjectDetailActivity activity = Robolectric.buildActivity(CommProjectDetailActivity.class,
                new Intent().putExtra("project_id", "201")).setup().get();
        AppRun.settle(() -> !AppRun.text(activity, R.id.tv_name).isEmpty());
        // The banner's first child is its pager, and the pager's first child is the first picture.
        ViewGroup pager = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.banner)).getChildAt(0);
        pager.getChildAt(0).performClick();

        // The album is opened by the picture's info id, not by the project id 201.
        assertEquals("5201", shadowOf(activity).getNextStartedActivity().getStringExtra("info_id"));
    }
}
