/*
 * Opens ReleaseBuyDetailActivity with a state in the type extra and a recommend_id, then checks
 * what each state shows. Need 101 in state 2 shows the asked price and area, hides the agent row,
 * and opens SHHouseDetailActivity from a recommended house. Need 103 in state 4 shows its agent
 * and has rows that lead to WatchRecordActivity, BuyRecommendDetailActivity and
 * BuyDealDetailActivity; AppRun.follow gets the row's text and the screen class it should open,
 * and its result is read as that screen's texts. The last test binds BuyRecommendDetailActivity's
 * adapter directly to check how a reused row holder behaves.
 */
package com.cloud.homeownership.need.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.homeownership.AppRun;
import com.cloud.homeownership.R;
import com.cloud.homeownership.need.ety.BuyValueDetailEty;
import com.cloud.homeownership.views.activitys.SHHouseDetailActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Following a published buy need: what was asked and the recommended houses (states 1 and 2),
 * then the agent, the viewing records, the recommendations and the deal (states 3 and 4).
 * A tall screen shows the rows below the detail's header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ReleaseBuyDetailActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
    }

    /** Opens a need with the extras the need tab puts, until the text shows. */
    private static ReleaseBuyDetailActivity open(int state, String recommendId, String shown) throws Exception {
        ReleaseBuyDetailActivity activity = Robolectric.buildActivity(ReleaseBuyDetailActivity.class,
                new Intent().putExtra("type", state).putExtra("recommend_id", recommendId)).setup().get();
        View root = activity.getWindow().getDecorView();
        // The detail fills in after setup returns, so each test passes a text that appears only
        // once its detail has loaded.
        AppRun.settle(() -> AppRun.texts(root).contains(shown));
        return activity;
    }

    @Test
    public void aRecommendedNeedShowsWhatWasAskedAndTheHouses() throws Exception {
        // Need 101 in state 2, with its 城市区域 line as the sign of loading.
        ReleaseBuyDetailActivity activity = open(2, "101", "城市区域：成都市武侯区地铁3号线沿线");

        List<String> texts = AppRun.texts(activity.getWindow().getDecorView());
        assertTrue(texts.contains("意向总价：150-200万"));
        assertTrue(texts.contains("意向面积：90-110㎡"));
        // ll_agent stays GONE in this state; the dealt need below shows it.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_agent).getVisibility());
        // Tapping the house's price, 192万, starts its detail; the intent is read from the
        // activity's shadow without being launched, and it must carry house_id 1004.
        AppRun.click(activity.getWindow().getDecorView(), "192万");
        Intent house = shadowOf(activity).getNextStartedActivity();
        assertEquals(SHHouseDetailActivity.class.getName(), house.getComponent().getClassName());
        assertEquals("1004", house.getStringExtra("house_id"));
    }

    @Test
    public void aDealtNeedOpensItsRecordsAndRecommendations() throws Exception {
        ReleaseBuyDetailActivity activity = open(4, "103", "锦城花园 商铺 75㎡");

        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_agent).getVisibility());
        assertTrue(AppRun.texts(activity.findViewById(R.id.ll_agent)).contains("李娜"));
        // The row's text carries the viewing count, 3; the screen it opens lists each viewing's
        // bid and agent.
        List<String> records = AppRun.follow(activity, "我的看房次数：3", WatchRecordActivity.class);
        assertTrue(records.contains("出价金额：210万"));
        assertTrue(records.contains("带看经纪人：李娜"));
        List<String> recommended = AppRun.follow(activity, "推荐反馈", BuyRecommendDetailActivity.class);
        assertTrue(recommended.contains("锦城花园 商铺 60㎡"));
    }

    @Test
    public void aDealtNeedOpensItsDeal() throws Exception {
        ReleaseBuyDetailActivity activity = open(4, "103", "锦城花园 商铺 75㎡");

        List<String> deal = AppRun.follow(activity, "交易信息", BuyDealDetailActivity.class);
        assertTrue(deal.contains("205万"));
        assertTrue(deal.contains("服务经纪人：李娜"));
        assertTrue(deal.contains("服务中介公司：锦城地产武侯店"));
    }

    @Test
    public void aRecycledRecommendationShowsTheTagOnlyForItsOwnPriceChange() throws Exception {
        // Two houses parsed with Gson: the first has price_change 2 and should show 不感兴趣, the
        // second has 0 and should not.
        List<BuyValueDetailEty.HouseRecommend> houses = new Gson().fromJson("["
                + "{\"house_id\":1005,\"type\":1,\"title\":\"锦城花园 商铺 60㎡\",\"price\":\"98\",\"price_change\":2},"
                + "{\"house_id\":1006,\"type\":1,\"title\":\"锦城花园 商铺 75㎡\",\"price\":\"120\",\"price_change\":0}]",
                new TypeToken<ArrayList<BuyValueDetailEty.HouseRecommend>>() { }.getType());
        // The list goes in as the Serializable data extra.
        BuyRecommendDetailActivity screen = Robolectric.buildActivity(BuyRecommendDetailActivity.class,
                new Intent().putExtra("data", (Serializable) houses)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // One holder is created for row 0's view type and bound twice, as a recycled row would be;
        // the second bind must drop the tag the first one set, or the last assertion fails.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));

        list.getAdapter().bindViewHolder(row, 0);
        assertTrue(AppRun.texts(row.itemView).contains("不感兴趣"));
        list.getAdapter().bindViewHolder(row, 1);
        assertFalse(AppRun.texts(row.itemView).contains("不感兴趣"));
    }
}
