/*
 * Opens project 102's NewHouseDetailActivity and waits for its 订阅人数 count as the sign that the
 * detail has loaded. It then taps the 活动 row, builds ActivityActivity from the intent that tap
 * started, and checks the activity's name, tag and content.
 */
package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.cloud.homeownership.AppRun;
import com.cloud.homeownership.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A new-house project's activity, opened by its 活动 row.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
    }

    @Test
    public void aProjectsActivityShowsItsNameTagsAndText() throws Exception {
        NewHouseDetailActivity detail = Robolectric.buildActivity(NewHouseDetailActivity.class,
                new Intent().putExtra("project_id", "102")).setup().get();
        TextView count = detail.findViewById(R.id.tv_focus_num);
        // The detail fills in after setup returns, so the 活动 row is tapped only after the count
        // shows.
        AppRun.settle(() -> count.getText().toString().startsWith("订阅人数"));
        detail.findViewById(R.id.ll_activity).performClick();
        ActivityActivity activity = Robolectric.buildActivity(ActivityActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        TextView content = activity.findViewById(R.id.tv_activity_content);
        // The content fills in later; a length above zero shows it has arrived.
        AppRun.settle(() -> content.length() > 0);

        assertEquals("周末看房团，到访送礼", AppRun.text(activity, R.id.tv_activity_name));
        assertEquals("看房团", AppRun.text(activity, R.id.tv_activity_tag));
        assertEquals("每周六、周日上午十点在售楼部集合，专车带看锦江壹号样板间及周边配套，到访即送礼品一份。", content.getText().toString());
    }
}
