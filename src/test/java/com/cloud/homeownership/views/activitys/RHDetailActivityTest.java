package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import java.util.List;

/**
 * A rental house's detail, opened from the rental list, its analysis tab, and its community.
 */
@RunWith(RobolectricTestRunner.class)
public class RHDetailActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
    }

    /** Opens a house of 东郊雅居 with the extras the rental list puts, until its detail shows. */
    static RHDetailActivity open(String houseId) throws Exception {
        RHDetailActivity activity = Robolectric.buildActivity(RHDetailActivity.class, new Intent()
                .putExtra("project_id", "301").putExtra("project_name", "东郊雅居").putExtra("house_id", houseId)
                .putExtra("type", "1")).setup().get();
        TextView title = activity.findViewById(R.id.house_title);
        AppRun.settle(() -> title.getText().toString().startsWith("东郊雅居"));
        return activity;
    }

    @Test
    public void theDetailShowsTheServersRentalHouse() throws Exception {
        List<String> texts = AppRun.texts(open("2001").getWindow().getDecorView());

        assertTrue(texts.contains("东郊雅居 二居室 精装修 南北通透"));
        assertTrue(texts.contains("2600元/月"));
        assertTrue(texts.contains("房源信息(ZF2001)"));
        assertTrue(texts.contains("押金：2600元"));
        assertTrue(texts.contains("租赁类型：整租"));
        assertTrue(texts.contains("参考均价：15600元/㎡"));
    }

    @Test
    public void theAnalysisTabShowsTheHousesSellingPoints() throws Exception {
        RHDetailActivity activity = open("2001");
        AppRun.click(activity.findViewById(R.id.xtablayout), "分析");
        View root = activity.getWindow().getDecorView();
        AppRun.settle(() -> root.findViewById(R.id.anlysis_fetch) != null
                && !((TextView) root.findViewById(R.id.anlysis_fetch)).getText().toString().isEmpty());

        assertEquals("2室2厅1卫，高楼层，采光好，紧凑两居，南北通透，总价低。",
                ((TextView) root.findViewById(R.id.anlysis_fetch)).getText().toString());
        assertEquals("周边写字楼集中，通勤方便，餐饮购物选择多。",
                ((TextView) root.findViewById(R.id.anlysis_rim)).getText().toString());
    }

    @Test
    public void moreOfTheCommunityOpensItsDetail() throws Exception {
        RHDetailActivity activity = open("2001");
        activity.findViewById(R.id.tv_project_more).performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RHProjectDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("301", next.getStringExtra("project_id"));
    }
}
