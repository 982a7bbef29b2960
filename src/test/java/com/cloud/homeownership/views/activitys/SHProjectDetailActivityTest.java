package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * A second-hand community's detail: its buildings and their room table.
 */
@RunWith(RobolectricTestRunner.class)
public class SHProjectDetailActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
        ShadowChoreographer.setPaused(true);
    }

    /** Starts the activity the app asked for last. */
    private static Activity next() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                intent).setup().get();
    }

    /**
     * The community detail's app-bar listener asks for a new layout in each layout pass, so frames come
     * one a time step, as on a phone: lets one come.
     */
    private static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        return true;
    }

    @Test
    public void aBuildingOpensItsRoomTableAndARoomItsListing() throws Exception {
        SHProjectDetailActivity project = Robolectric.buildActivity(SHProjectDetailActivity.class,
                new Intent().putExtra("project_id", "201")).setup().get();
        TextView name = project.findViewById(R.id.tv_name);
        AppRun.settle(() -> frame() && name.getText().toString().equals("锦城花园"));
        project.findViewById(R.id.iv_unit).performClick();
        Activity plan = next();
        plan.findViewById(R.id.build_open).performClick();
        View buildings = plan.findViewById(R.id.build_recylerView);
        AppRun.settle(() -> frame() && AppRun.texts(buildings).contains("4栋（商铺）"));
        AppRun.click(buildings, "4栋（商铺）");
        Activity table = next();
        // The table is filled when its loading dialog closes.
        AppRun.settle(() -> frame() && !ShadowDialog.getLatestDialog().isShowing());
        AppRun.touch(table.findViewById(R.id.mSeatTable), 60, 20);

        assertEquals(CommBuildDetailActivity.class, table.getClass());
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("房号：201"));
    }
}
