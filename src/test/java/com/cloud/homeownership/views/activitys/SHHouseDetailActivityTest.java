/*
 * Drives the second-hand house detail for community 201 with ApiServer. launch passes the list's
 * extras, including type and info_id; open waits for the title, and analysis taps the 分析 tab and
 * waits for its first section. The tests cover shown texts, the analysis of a residence and of a
 * shop, and analysis after recreation. They also cover following a house across reopenings,
 * opening a picture's 3D page, the community link after a failed detail, and map teardown.
 */
package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.ApiServer;

/**
 * A second-hand house's detail, opened from the house list, its analysis tab, its pictures, and
 * following the house.
 */
@RunWith(RobolectricTestRunner.class)
public class SHHouseDetailActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
    }

    /** Starts the detail screen of the house with the extras the list puts. */
    static ActivityController<SHHouseDetailActivity> launch(String houseId, String type) {
        // type selects the kind of listing: houses 1001 and 1002 are opened with 1, the shop 1003
        // with 2, which gets the description layout in the analysis.
        return Robolectric.buildActivity(SHHouseDetailActivity.class, new Intent()
                .putExtra("project_id", "201").putExtra("project_name", "锦城花园").putExtra("house_id", houseId)
                .putExtra("type", type).putExtra("info_id", "5201")).setup();
    }

    /** Opens a house of 锦城花园 with the extras the second-hand list puts, until its detail shows. */
    static SHHouseDetailActivity open(String houseId, String type) throws Exception {
        SHHouseDetailActivity activity = launch(houseId, type).get();
        TextView title = activity.findViewById(R.id.house_title);
        // The title starting with the community name marks the detail as shown.
        AppRun.settle(() -> title.getText().toString().startsWith("锦城花园"));
        return activity;
    }

    private static TextView openMark() throws Exception {
        // Each call opens a new screen for house 1001, so the label it returns reflects the
        // server's current follow state.
        return open("1001", "1").findViewById(R.id.house_mark);
    }

    /** Taps the 分析 tab and waits for its first section. */
    private static View analysis(SHHouseDetailActivity activity) throws Exception {
        AppRun.click(activity.findViewById(R.id.xtablayout), "分析");
        View root = activity.getWindow().getDecorView();
        // The analysis views appear only after the tab switch, so the lookup goes through the
        // decor root and checks for null before reading text.
        AppRun.settle(() -> root.findViewById(R.id.anlysis_fetch) != null
                && !((TextView) root.findViewById(R.id.anlysis_fetch)).getText().toString().isEmpty());
        return root;
    }

    @Test
    public void theDetailShowsTheServersHouse() throws Exception {
        List<String> texts = AppRun.texts(open("1001", "1").getWindow().getDecorView());

        assertTrue(texts.contains("锦城花园 三居室 精装修 南北通透"));
        // These strings must match exactly, including the currency sign and the 万 and 元/㎡ units.
        assertTrue(texts.contains("￥185万"));
        assertTrue(texts.contains("房源信息(SH1001)"));
        assertTrue(texts.contains("单价：18137元/㎡"));
        assertTrue(texts.contains("参考均价：18200元/㎡"));
        assertTrue(texts.contains("李娜"));
    }

    @Test
    public void theAnalysisTabShowsTheHousesSellingPoints() throws Exception {
        View root = analysis(open("1001", "1"));

        // A residence's first analysis heading is 核心卖点; the shop test below expects 房源描述 in the
        // same view.
        assertEquals("核心卖点", ((TextView) root.findViewById(R.id.tv1)).getText().toString());
        assertEquals("3室2厅2卫，低楼层，采光好，经典三居，双卫设计，动静分区。",
                ((TextView) root.findViewById(R.id.anlysis_fetch)).getText().toString());
        assertEquals("步行可达地铁站和菜市场，周边学校、医院齐全。",
                ((TextView) root.findViewById(R.id.anlysis_rim)).getText().toString());
    }

    @Test
    public void aRecreatedDetailStillHidesTheHouseForTheAnalysis() throws Exception {
        // The same extras as launch, but the controller is kept so the activity can be recreated.
        ActivityController<SHHouseDetailActivity> controller = Robolectric.buildActivity(SHHouseDetailActivity.class,
                new Intent().putExtra("project_id", "201").putExtra("project_name", "锦城花园").putExtra("house_id", "1001")
                        .putExtra("type", "1").putExtra("info_id", "5201")).setup();
        // recreate replaces the instance, so the title and later views are looked up on
        // controller.get() afterwards, not on the first activity.
        controller.recreate();
        TextView title = controller.get().findViewById(R.id.house_title);
        AppRun.settle(() -> title.getText().toString().startsWith("锦城花园"));
        View root = analysis(controller.get());

        // The whole decor is searched, so the house title must be absent from every view while the
        // recreated screen shows its analysis.
        assertFalse(AppRun.texts(root).contains("锦城花园 三居室 精装修 南北通透"));
    }

    @Test
    public void aShopsAnalysisShowsItsDescription() throws Exception {
        // House 1003 with type 2 is the shop.
        View root = analysis(open("1003", "2"));

        assertEquals("房源描述", ((TextView) root.findViewById(R.id.tv1)).getText().toString());
        assertEquals("一层商铺，60㎡，毛坯，业主诚心出售。", ((TextView) root.findViewById(R.id.anlysis_fetch)).getText().toString());
        // For a shop, anlysis_decoration carries the location text.
        assertEquals("位置临街，展示面好，客流稳定。", ((TextView) root.findViewById(R.id.anlysis_decoration)).getText().toString());
    }

    @Test
    public void followingAHouseIsKeptByTheServer() throws Exception {
        TextView mark = openMark();
        assertEquals("关注", mark.getText().toString());
        mark.performClick();
        // The test relies on the label being clickable again once the follow answer is handled.
        AppRun.settle(mark::isClickable);

        assertEquals("取消关注", mark.getText().toString());
        // A freshly opened screen shows the followed state, so it is kept by the server.
        assertEquals("取消关注", openMark().getText().toString());
    }

    @Test
    public void tappingAPictureWithA3dViewOpensIt() throws Exception {
        // House 1002 is the listing whose picture has a 3D page.
        View banner = open("1002", "1").findViewById(R.id.banner);
        // The touch point is relative to the banner, here its centre, which lands on the picture
        // being shown.
        AppRun.touch(banner, banner.getWidth() / 2f, banner.getHeight() / 2f);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The intent carries the 3D page's path as given by the server data.
        assertEquals("web/house3d.html", next.getStringExtra("url"));
    }

    @Test
    public void moreOfTheCommunityWaitsForTheDetail() throws Exception {
        // The error answer leaves the screen with no detail, so the community link has nothing to
        // open.
        ApiServer.override("home/house/detail", "{\"code\":500,\"message\":\"房源不存在\"}");
        SHHouseDetailActivity activity = launch("1001", "1").get();
        // Any toast shows the failed answer was handled before the tap.
        AppRun.settle(() -> ShadowToast.getTextOfLatestToast() != null);
        activity.findViewById(R.id.tv_project_more).performClick();

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void closingTheScreenReleasesTheMap() throws Exception {
        ActivityController<SHHouseDetailActivity> screen = launch("1001", "1");
        TextView title = screen.get().findViewById(R.id.house_title);
        AppRun.settle(() -> title.getText().toString().startsWith("锦城花园"));
        View map = screen.get().findViewById(R.id.community_bmapView);
        // The one marker is the house, placed after the detail loaded.
        assertEquals(1, AppRun.markers(map));
        // Lifecycle order matters: destroy comes after pause and stop, as on a device.
        screen.pause().stop().destroy();

        // The house's marker went with the map.
        assertEquals(0, AppRun.markers(map));
    }
}
