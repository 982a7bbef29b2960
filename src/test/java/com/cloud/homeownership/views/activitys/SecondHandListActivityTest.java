package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cloud.homeownership.AppRun;
import com.cloud.homeownership.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * One community's second-hand listings, opened from its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondHandListActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
    }

    @Test
    public void theCommunitysListingsShowAndOpenTheirDetail() throws Exception {
        SecondHandListActivity activity = Robolectric.buildActivity(SecondHandListActivity.class,
                new Intent().putExtra("project_id", "202")).setup().get();
        View list = activity.findViewById(R.id.recyclerview);
        AppRun.settle(() -> AppRun.texts(list).contains("金沙雅苑 二居室 精装修 南北通透"));

        assertTrue(AppRun.texts(list).contains("金沙雅苑 三居室 简装修 南北通透"));
        assertFalse(AppRun.texts(list).contains("锦城花园 三居室 精装修 南北通透"));
        AppRun.click(list, "金沙雅苑 三居室 简装修 南北通透");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SHHouseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1008", next.getStringExtra("house_id"));
        assertEquals("5202", next.getStringExtra("info_id"));
    }
}
