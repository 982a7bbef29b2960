package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.cloud.homeownership.AppRun;
import com.cloud.homeownership.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ApiServer;

/**
 * A new-house project's overview (楼盘详情), opened from the project's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityOverviewActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
    }

    /** Opens project 101's detail and taps its 楼盘详情 link. */
    private static CommunityOverviewActivity openOverview() throws Exception {
        NewHouseDetailActivity project = AppRun.newHouseDetail("101");
        project.findViewById(R.id.tv_build_more).performClick();
        return Robolectric.buildActivity(CommunityOverviewActivity.class,
                shadowOf(project).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theOverviewShowsTheProjectsValuesAndSalePermits() throws Exception {
        CommunityOverviewActivity activity = openOverview();
        TextView name = activity.findViewById(R.id.base_name);
        // All values below come from one answer, so they are checked once the name is in.
        AppRun.settle(() -> name.getText().toString().equals("天府悦府"));

        assertEquals("楼盘详情", AppRun.text(activity, R.id.bar_title));
        assertEquals("天府悦府", AppRun.text(activity, R.id.base_name));
        assertEquals("四川省成都市高新区", AppRun.text(activity, R.id.base_position));
        // Prices are in 万 (ten thousand yuan), low~high: 152万 is 1,520,000 yuan.
        assertEquals("152万~343万", AppRun.text(activity, R.id.house_interval));
        assertEquals("锦宸物业服务有限公司", AppRun.text(activity, R.id.property_company));
        assertEquals("成都市高新区天府大道南段1888号售楼部", AppRun.text(activity, R.id.sale_address));
        // Sale permits are rows of a list, so they are matched among its texts rather than by view
        // id.
        assertTrue(AppRun.texts(activity.findViewById(R.id.rv)).contains("蓉预售字第101001号"));
    }

    @Test
    public void aFailedOverviewTellsTheUserAndCloses() throws Exception {
        // A code 500 answer with a message: the message is shown as it is, and the screen closes.
        ApiServer.override("home/project/overview", "{\"code\":500,\"message\":\"概况暂不可用\"}");
        CommunityOverviewActivity activity = openOverview();
        AppRun.settle(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("概况暂不可用", ShadowToast.getTextOfLatestToast());
    }
}
