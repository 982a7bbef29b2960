package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.cloud.homeownership.AppRun;
import com.cloud.homeownership.MainActivity;
import com.cloud.homeownership.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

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
        AppRun.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_user).performClick();
        AppRun.settle(() -> AppRun.texts(main.getWindow().getDecorView()).contains("我关注的经纪人"));
        AppRun.click(main.getWindow().getDecorView(), "我关注的经纪人");
        FocusAgentActivity agents = Robolectric.buildActivity(FocusAgentActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View root = agents.getWindow().getDecorView();
        AppRun.settle(() -> AppRun.texts(root).contains("张磊"));

        assertTrue(AppRun.texts(root).containsAll(Arrays.asList("张磊", "李娜", "刘洋", "锦城地产高新店", "历史成交：128套")));
        assertFalse(AppRun.texts(root).contains("王强"));
    }
}
