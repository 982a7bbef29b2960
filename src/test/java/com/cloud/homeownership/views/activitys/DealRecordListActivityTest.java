package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.homeownership.AppRun;
import com.cloud.homeownership.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A community's deal records (小区成交 on a second-hand or rent community's detail).
 */
@RunWith(RobolectricTestRunner.class)
public class DealRecordListActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
        AppRun.pacedFrames();
    }

    /** Taps 小区成交 on the community's detail, opens the list it starts and gives its texts once the server has answered. */
    private static List<String> deals(String projectId) throws Exception {
        SHProjectDetailActivity community = Robolectric.buildActivity(SHProjectDetailActivity.class,
                new Intent().putExtra("project_id", projectId)).setup().get();
        TextView name = community.findViewById(R.id.tv_name);
        // The 小区成交 tap needs the community loaded, and its name showing marks that.
        AppRun.settle(() -> !name.getText().toString().isEmpty());
        community.findViewById(R.id.community_clinch).performClick();
        Intent next = shadowOf(community).getNextStartedActivity();
        RecyclerView rows = Robolectric.buildActivity(DealRecordListActivity.class, next).setup().get().findViewById(R.id.rv_list);
        // The empty view is also a child of the list, so community 203 settles here too.
        AppRun.settle(() -> rows.getChildCount() > 0);
        return AppRun.texts(rows);
    }

    @Test
    public void aCommunitysDealsAreListedLatestFirst() throws Exception {
        // Deals are ordered by signing time, newest first. Each gives three texts: title, price
        // and signing time. The shop has no finish in its title.
        assertEquals(Arrays.asList("锦城花园 三居室 108㎡ 精装修", "178万", "签约时间：2026-11-08 10:20:00",
                "锦城花园 二居室 82㎡ 简装修", "141万", "签约时间：2026-09-21 15:00:00",
                "锦城花园 商铺 75㎡", "205万", "签约时间：2026-06-02 11:30:00"), deals("201"));
    }

    @Test
    public void aCommunityWithoutDealsShowsTheEmptyView() throws Exception {
        // Community 203 has no deals.
        assertEquals(Arrays.asList("暂无数据"), deals("203"));
    }
}
