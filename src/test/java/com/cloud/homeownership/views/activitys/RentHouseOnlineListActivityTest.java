/*
 * Checks the rental listings of community 301. Once ApiServer's list is shown, tapping a row opens
 * the rental house detail with that row's house id and the community id in the intent.
 */
package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cloud.homeownership.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A community's rental listings, as its 租房房源 button opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class RentHouseOnlineListActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
    }

    @Test
    public void aListingOpensItsDetail() throws Exception {
        View root = Robolectric.buildActivity(RentHouseOnlineListActivity.class, new Intent().putExtra("project_id", "301"))
                .setup().get().getWindow().getDecorView();
        // The click searches for the row by its title, so it must wait until the list shows that
        // title.
        AppRun.settle(() -> AppRun.texts(root).contains("东郊雅居 三居室 简装修 南北通透"));
        AppRun.click(root, "东郊雅居 三居室 简装修 南北通透");

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RHDetailActivity.class.getName(), next.getComponent().getClassName());
        // House 2002 differs from the 2001 used in the detail tests, so the id shows the tapped
        // row's own id is passed.
        assertEquals("2002", next.getStringExtra("house_id"));
        assertEquals("301", next.getStringExtra("project_id"));
    }
}
