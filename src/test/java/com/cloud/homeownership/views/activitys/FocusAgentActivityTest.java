package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.cloud.homeownership.AppRun;
import com.cloud.homeownership.MainActivity;
import com.cloud.homeownership.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.ApiServer;

/**
 * The followed agents (我关注的经纪人), opened from the 我的 tab after a login.
 */
@RunWith(RobolectricTestRunner.class)
public class FocusAgentActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
    }

    @Test
    public void theFollowedAgentsAreListedFromTheUserTab() throws Exception {
        AppRun.startApp();
        // The followed agents belong to the logged-in user.
        AppRun.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_user).performClick();
        // The tab's entries appear only after the tap, so the entry is awaited before it is
        // clicked.
        AppRun.settle(() -> AppRun.texts(main.getWindow().getDecorView()).contains("我关注的经纪人"));
        AppRun.click(main.getWindow().getDecorView(), "我关注的经纪人");
        FocusAgentActivity agents = Robolectric.buildActivity(FocusAgentActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View root = agents.getWindow().getDecorView();
        AppRun.settle(() -> AppRun.texts(root).contains("张磊"));

        assertTrue(AppRun.texts(root).containsAll(Arrays.asList("张磊", "李娜", "刘洋", "锦城地产高新店", "历史成交：128套")));
        // The default list leaves out 王强; only the refresh test's answer brings him in.
        assertFalse(AppRun.texts(root).contains("王强"));
    }

    /** Drags the list down from its top, as a finger does to refresh. */
    private static void pullDown(View layout) {
        long now = SystemClock.uptimeMillis();
        // Down at the top, a short move to start the drag, a long move past the refresh distance,
        // then up. Coordinates are pixels, and x stays at 100.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 50},
                {MotionEvent.ACTION_MOVE, 1000}, {MotionEvent.ACTION_UP, 1000}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, step[0], 100, step[1], 0));
        }
    }

    @Test
    public void aRefreshThatFailsInTransitCanBePulledAgain() throws Exception {
        AppRun.startApp();
        AppRun.logIn();
        FocusAgentActivity agents = Robolectric.buildActivity(FocusAgentActivity.class).setup().get();
        View root = agents.getWindow().getDecorView();
        AppRun.settle(() -> AppRun.texts(root).contains("张磊"));
        View layout = agents.findViewById(R.id.refresh_layout);
        // Counting toasts, rather than reading the latest one, tells a new error apart from an
        // earlier toast.
        int toasts = ShadowToast.shownToastCount();
        // HTML is not JSON, so this refresh fails while its answer is being read.
        ApiServer.override("user/focus/agent/list", "<html>502 Bad Gateway</html>");
        pullDown(layout);
        AppRun.settle(() -> ShadowToast.shownToastCount() > toasts);
        // The list sits at data.data in the answer.
        ApiServer.override("user/focus/agent/list", "{\"code\":200,\"message\":\"ok\",\"data\":{\"data\":"
                + "[{\"agent_name\":\"王强\",\"company_name\":\"锦城地产武侯店\",\"deal_num\":\"12\"}]}}");
        // A second pull works only if the failed refresh let go of its refreshing state.
        pullDown(layout);
        AppRun.settle(() -> AppRun.texts(root).contains("王强"));

        assertTrue(AppRun.texts(root).contains("王强"));
        // The new answer replaces the list rather than being added to it.
        assertFalse(AppRun.texts(root).contains("张磊"));
    }
}
