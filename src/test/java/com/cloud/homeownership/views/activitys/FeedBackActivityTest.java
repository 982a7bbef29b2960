package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.cloud.homeownership.AppRun;
import com.cloud.homeownership.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Sending feedback, and the check on empty text.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
    }

    /**
     * Opens the form, types the text and taps send.
     */
    private static FeedBackActivity send(String text) {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_feedback)).setText(text);
        activity.findViewById(R.id.tv_commit).performClick();
        return activity;
    }

    @Test
    public void feedbackTheServerTakesClosesTheScreen() throws Exception {
        FeedBackActivity activity = send("希望增加地图找房");
        AppRun.settle(activity::isFinishing);

        // On success the server's own message is shown.
        assertEquals("请求成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyFeedbackIsRefusedBeforeAnyCall() {
        // Nothing is awaited here: the refusal comes at once, with no call.
        FeedBackActivity activity = send("");

        assertEquals("请输入要反馈的意见", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
