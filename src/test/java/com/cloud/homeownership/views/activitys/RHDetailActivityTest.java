package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cloud.homeownership.AppRun;
import com.cloud.homeownership.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A rental house's detail, opened from the rental list, and its community.
 */
@RunWith(RobolectricTestRunner.class)
public class RHDetailActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
    }

    @Test
    public void moreOfTheCommunityOpensItsDetail() throws Exception {
        RHDetailActivity activity = Robolectric.buildActivity(RHDetailActivity.class, new Intent()
                .putExtra("project_id", "301").putExtra("project_name", "东郊雅居").putExtra("house_id", "2001")
                .putExtra("type", "1")).setup().get();
        TextView community = activity.findViewById(R.id.tv_project_name);
        AppRun.settle(() -> community.getText().toString().equals("东郊雅居"));
        activity.findViewById(R.id.tv_project_more).performClick();
        // ButterKnife takes taps again once the main thread has run after one.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RHProjectDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("301", next.getStringExtra("project_id"));
    }
}
