/*
 * Runs MainActivity's home tab in Robolectric, with the location read from the baidu.location
 * system property as latitude, longitude, city, province and a final field. The first tests check
 * which city is shown and stored under yunCityCode in four cases: the found city is open, it is
 * not open, there is no network, or the screen closes before the city arrives. tab marks every
 * channel in the tagList preference as subscribed, opens Chengdu and switches to one child page.
 * The list tests then count its rows and tap one through openRow to check the detail Intent. Later
 * tests rebuild page views, drop answers for views taken down, refresh after a failure and rebind
 * recycled feed rows.
 */
package com.cloud.homeownership.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.channellib.channel.channel.db.WorkDB;
import com.cloud.homeownership.AppRun;
import com.cloud.homeownership.MainActivity;
import com.cloud.homeownership.R;
import com.cloud.homeownership.model.HouseEntity;
import com.cloud.homeownership.utils.PreferencesManager;
import com.cloud.homeownership.views.activitys.NewHouseDetailActivity;
import com.cloud.homeownership.views.activitys.RHDetailActivity;
import com.cloud.homeownership.views.activitys.RHProjectDetailActivity;
import com.cloud.homeownership.views.activitys.SHHouseDetailActivity;
import com.cloud.homeownership.views.activitys.SHProjectDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.ApiServer;

/**
 * The home tab: the city the location stand-in finds, and the 二手房, 租房, 小区 and 租房小区 lists of the city.
 */
@RunWith(RobolectricTestRunner.class)
public class MainHouseFragmentTest {

    /**
     * Set by openLocatedAt or by a test, and read by shownCity, tab and openRow; each test builds
     * its own screen.
     */
    private MainActivity main;
    private View root;

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        AppRun.startApp();
    }

    @After
    public void tearDown() {
        // Clears the location property, the Rx error handler and the WorkDB contents that a test
        // may have set, so the next test starts without them.
        System.clearProperty("baidu.location");
        RxJavaPlugins.setErrorHandler(null);
        WorkDB.getInstance(RuntimeEnvironment.getApplication()).clear();
    }

    /** Opens the main screen, located at the city, until its new-house list shows the project. */
    private void openLocatedAt(String city, String project) throws Exception {
        // Only the city field differs between tests; the coordinates, province and last field stay
        // the same.
        System.setProperty("baidu.location", "30.66,104.06," + city + ",四川省,0");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        root = main.getWindow().getDecorView();
        // Each city's new-house list has its own project, so waiting on that name shows that the
        // located city's lists loaded.
        AppRun.settle(() -> AppRun.texts(root).contains(project));
    }

    private String shownCity() {
        return ((TextView) main.findViewById(R.id.house_address_tv)).getText().toString();
    }

    @Test
    public void anOpenCityFoundByLocationLoadsItsLists() throws Exception {
        // 涪江壹号 is in 绵阳市's list and 天府悦府 in 成都市's, so seeing one and not the other tells which
        // city loaded.
        openLocatedAt("绵阳市", "涪江壹号");

        assertTrue(AppRun.texts(root).contains("涪江壹号"));
        assertFalse(AppRun.texts(root).contains("天府悦府"));
        assertEquals("绵阳市", shownCity());
        // 510700 is the code stored for 绵阳市 once it is found and open.
        assertEquals("510700", PreferencesManager.getInstance(main).get("yunCityCode"));
    }

    @Test
    public void aCityThatIsNotOpenKeepsTheStoredOne() throws Exception {
        // A stored 绵阳市 must survive a located city that is not open (拉萨市), and its list must still
        // load.
        PreferencesManager prefs = PreferencesManager.getInstance(RuntimeEnvironment.getApplication());
        prefs.put("yunCityName", "绵阳市");
        prefs.put("yunCityCode", "510700");
        openLocatedAt("拉萨市", "涪江壹号");

        assertTrue(AppRun.texts(root).contains("涪江壹号"));
        assertEquals("绵阳市", shownCity());
        assertEquals("510700", prefs.get("yunCityCode"));
    }

    @Test
    public void withoutANetworkTheWaitEndsAndTheStoredCitysListsLoad() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means the screen sees no connection; the location wait must still
        // end, and the stored 510700 picks the lists.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).put("yunCityCode", "510700");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        root = main.getWindow().getDecorView();
        AppRun.settle(() -> AppRun.texts(root).contains("涪江壹号"));

        assertTrue(AppRun.texts(root).contains("涪江壹号"));
        // The latest dialog must no longer be showing once the lists have loaded.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void leavingBeforeTheCityIsFoundKeepsTheStoredOne() throws Exception {
        System.setProperty("baidu.location", "30.66,104.06,绵阳市,四川省,0");
        // The screen is created, started, stopped and destroyed before the main looper runs, so
        // any location answer comes after it is gone.
        Robolectric.buildActivity(MainActivity.class).create().start().stop().destroy();
        // Runs the work posted to the main looper, including a late location answer.
        shadowOf(Looper.getMainLooper()).idle();

        // The destroyed screen must not have stored 绵阳市's code.
        assertNotEquals("510700", PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).get("yunCityCode"));
    }

    /** Subscribes every channel, opens the main screen in Chengdu and shows the tab's page until its list has rows. */
    private RecyclerView tab(String tag, Class<? extends Fragment> page) throws Exception {
        // Every page except the focus feed keeps its list under R.id.recyclerview.
        return tab(tag, page, R.id.recyclerview);
    }

    private RecyclerView tab(String tag, Class<? extends Fragment> page, int listId) throws Exception {
        PreferencesManager prefs = PreferencesManager.getInstance(RuntimeEnvironment.getApplication());
        // Each channel is marked subscribed and the list is written back before openLocatedAt
        // builds the screen.
        List<HouseEntity> tags = prefs.getDataList("tagList");
        for (HouseEntity channel : tags) {
            channel.setAbs_isSubscible(1);
        }
        prefs.putDataList("tagList", tags);
        openLocatedAt("成都市", "天府悦府");
        // Taps the tab that carries this text in the house_xtablayout tab row.
        AppRun.click(main.findViewById(R.id.house_xtablayout), tag);
        // Picks the child fragment of exact class page under the fragment tagged main_house;
        // findFirst().get() throws if no such page exists yet.
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("main_house").getChildFragmentManager()
                .getFragments().stream().filter(f -> f.getClass() == page).findFirst().get();
        RecyclerView list = fragment.getView().findViewById(listId);
        // Waits until the adapter is set and holds more than one item; the tests then read exact
        // counts from it.
        AppRun.settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        return list;
    }

    /** Taps the list's row at the position and gives the screen it starts. */
    private Intent openRow(RecyclerView list, int position) throws Exception {
        // A row has a view holder only once it is laid out, so the list scrolls to the row and
        // waits for one before clicking.
        list.scrollToPosition(position);
        AppRun.settle(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Robolectric gives and removes the next started Intent, or null if the tap started none,
        // so each call sees only its own tap's screen.
        return shadowOf(main).getNextStartedActivity();
    }

    private Intent openFirstRow(RecyclerView list) throws Exception {
        return openRow(list, 0);
    }

    @Test
    public void theSecondHandListShowsTheCitysHousesAndOpensOne() throws Exception {
        RecyclerView list = tab("二手房", SecondHouseFragment.class);
        // The first page holds 10 houses, and row 0 opens house 1001.
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(AppRun.texts(list).contains("锦城花园 三居室 精装修 南北通透"));

        Intent detail = openFirstRow(list);
        assertEquals(SHHouseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra("house_id"));
    }

    /** Pulls the list up at its end, as a user asks for more. */
    private void pullUp(RecyclerView list) throws Exception {
        // Scrolls to the last row and waits until the list can scroll down no further, so the drag
        // below starts at its end.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppRun.settle(() -> !list.canScrollVertically(1));
        long now = SystemClock.uptimeMillis();
        // Down at y=400, a small move to 380 and a long move to 100 make an upward drag of 300
        // pixels in all, sent to the list's parent with one timestamp.
        float[] ys = {400, 380, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE};
        View target = (View) list.getParent();
        for (int i = 0; i < ys.length; i++) {
            target.dispatchTouchEvent(MotionEvent.obtain(now, now, actions[i], 100, ys[i], 0));
        }
        // The release at y=100 ends the drag.
        target.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    @Test
    public void aFullPageAsksForTheNextAndAShortOneEndsThePaging() throws Exception {
        RecyclerView list = tab("二手房", SecondHouseFragment.class);
        pullUp(list);
        // The next page adds 2 houses, so there are 10 + 2 = 12; this page is shorter than the
        // first page's 10 rows.
        AppRun.settle(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(12, list.getAdapter().getItemCount());

        // Any further page request would now get code 500 and a message; after a short page the
        // pull must send none, so no toast appears.
        ApiServer.override("home/house/list", "{\"code\":500,\"message\":\"不该再要一页\"}");
        pullUp(list);
        // Gives a failed request time to show a toast; the assertion then requires that none was
        // shown.
        AppRun.settle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRentListShowsTheCitysRentalsAndOpensOne() throws Exception {
        RecyclerView list = tab("租房", RentHouseListFragment.class);
        // 6 rentals are listed; row 0 is house 2001 and opens RHDetailActivity.
        assertEquals(6, list.getAdapter().getItemCount());
        assertTrue(AppRun.texts(list).contains("租金：2600元/月"));

        Intent detail = openFirstRow(list);
        assertEquals(RHDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2001", detail.getStringExtra("house_id"));
    }

    @Test
    public void theCommunityListShowsTheCitysCommunitiesAndOpensOne() throws Exception {
        RecyclerView list = tab("小区", SecondProjectListFragment.class);
        // 3 communities are listed; row 0 opens project 201.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(AppRun.texts(list).contains("锦城花园"));

        Intent detail = openFirstRow(list);
        assertEquals(SHProjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("201", detail.getStringExtra("project_id"));
    }

    @Test
    public void theRentCommunityListShowsTheCitysCommunitiesAndOpensOne() throws Exception {
        RecyclerView list = tab("租房小区", RentProjectListFragment.class);
        // 2 rent communities are listed; row 0 opens project 301 in RHProjectDetailActivity.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(AppRun.texts(list).contains("东郊雅居"));

        Intent detail = openFirstRow(list);
        assertEquals(RHProjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("301", detail.getStringExtra("project_id"));
    }

    @Test
    public void theFocusFeedShowsEachKindOfRowAndOpensItsScreen() throws Exception {
        // The feed's list is rv_list. Its 5 rows are of several kinds: row 0 a new project (101),
        // row 2 a community (201) and row 3 a second-hand house (1008).
        RecyclerView list = tab("关注", FocusFragment.class, R.id.rv_list);
        assertEquals(5, list.getAdapter().getItemCount());

        Intent project = openRow(list, 0);
        assertEquals(NewHouseDetailActivity.class.getName(), project.getComponent().getClassName());
        assertEquals("101", project.getStringExtra("project_id"));
        Intent community = openRow(list, 2);
        assertEquals(SHProjectDetailActivity.class.getName(), community.getComponent().getClassName());
        assertEquals("201", community.getStringExtra("project_id"));
        // This is checked after openRow has scrolled to row 2, so that row is laid out.
        assertTrue(AppRun.texts(list).contains("18200元/㎡"));
        Intent house = openRow(list, 3);
        assertEquals(SHHouseDetailActivity.class.getName(), house.getComponent().getClassName());
        assertEquals("1008", house.getStringExtra("house_id"));
        assertTrue(AppRun.texts(list).contains("金沙雅苑 三居室 简装修 南北通透"));
    }

    /** Takes the page's view down and builds it again, as a pager does with a page far from the shown one; gives the new list. */
    private static RecyclerView rebuilt(Fragment page, int listId) throws Exception {
        // Detaching destroys the page's view but keeps the fragment; attaching builds the view
        // again, so the list read afterwards is a new RecyclerView.
        page.getParentFragmentManager().beginTransaction().detach(page).commitNow();
        page.getParentFragmentManager().beginTransaction().attach(page).commitNow();
        RecyclerView list = page.getView().findViewById(listId);
        AppRun.settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        return list;
    }

    @Test
    public void eachListShowsItsRowsAgainInAViewBuiltAgain() throws Exception {
        // Tags and page classes are paired by index; only index 5, FocusFragment under 关注, uses
        // rv_list.
        String[] tags = {"新房", "二手房", "租房", "小区", "租房小区", "关注"};
        List<Class<? extends Fragment>> pages = List.of(NewHouseListFragment.class, SecondHouseFragment.class,
                RentHouseListFragment.class, SecondProjectListFragment.class, RentProjectListFragment.class, FocusFragment.class);
        for (int i = 0; i < tags.length; i++) {
            int listId = i == 5 ? R.id.rv_list : R.id.recyclerview;
            RecyclerView list = tab(tags[i], pages.get(i), listId);
            // FragmentManager.findFragment gives the fragment whose view holds the list.
            RecyclerView again = rebuilt(FragmentManager.findFragment(list), listId);
            assertNotNull(tags[i], again.getAdapter());
            // The rebuilt list must show as many rows as the first one; the tag names the page
            // that failed.
            assertEquals(tags[i], list.getAdapter().getItemCount(), again.getAdapter().getItemCount());
        }
    }

    /** Shows the page in a screen of its own, made visible as the pager makes its current page. */
    private static <T extends Fragment> T shown(T page) {
        // The hint is set before the page is added, as the pager does for its current page.
        page.setUserVisibleHint(true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The page is added to the content area of a bare FragmentActivity, outside MainActivity;
        // commitNow builds its view at once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void theRecommendListShowsItsRowsAgainInAViewBuiltAgain() throws Exception {
        RecommendFragment page = shown(RecommendFragment.newInstance());
        RecyclerView list = page.getView().findViewById(R.id.recyclerview);
        AppRun.settle(() -> list.getAdapter().getItemCount() > 1);
        // The row count after loading is what the rebuilt view must match.
        int rows = list.getAdapter().getItemCount();

        RecyclerView again = rebuilt(page, R.id.recyclerview);
        assertNotNull(again.getAdapter());
        assertEquals(rows, again.getAdapter().getItemCount());
    }

    @Test
    public void theAgentListKeepsItsListWhenShownAgainAndBuildsOneForANewView() throws Exception {
        AgentLookFragement page = new AgentLookFragement();
        // The page gets arguments that hold no keys.
        page.setArguments(new Bundle());
        shown(page);
        RecyclerView list = page.getView().findViewById(R.id.rv_list);
        RecyclerView.Adapter<?> adapter = list.getAdapter();

        // Setting the hint again while shown must keep the same adapter; assertSame checks that it
        // is the same object.
        page.setUserVisibleHint(true);
        assertSame(adapter, list.getAdapter());
        // The list in a rebuilt view must have an adapter with 3 rows.
        assertEquals(3, rebuilt(page, R.id.rv_list).getAdapter().getItemCount());
    }

    @Test
    public void theFocusFeedAndTheRentCommunitiesDropTheAnswerForAViewTakenDown() throws Exception {
        // Rx errors that reach the global handler are collected here instead of crashing the test;
        // tearDown resets the handler.
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        String[] tags = {"关注", "租房小区"};
        List<Class<? extends Fragment>> pages = List.of(FocusFragment.class, RentProjectListFragment.class);
        // Each row pairs a page's list id with its refresh layout id, which differ between the two
        // pages.
        int[][] listAndRefreshIds = {{R.id.rv_list, R.id.refreshLayout}, {R.id.recyclerview, R.id.reshlayout}};
        for (int i = 0; i < tags.length; i++) {
            Fragment page = FragmentManager.findFragment(tab(tags[i], pages.get(i), listAndRefreshIds[i][0]));
            ((SmartRefreshLayout) page.getView().findViewById(listAndRefreshIds[i][1])).autoRefresh();
            // Runs the posted work so the refresh request is sent before the view is taken down.
            shadowOf(Looper.getMainLooper()).idle();

            // The view is detached while the refresh answer is still out; the late answer must
            // raise no error.
            page.getParentFragmentManager().beginTransaction().detach(page).commitNow();
            // Waits for any error to arrive, then requires none; the tag names the page.
            AppRun.settle(() -> !errors.isEmpty());
            assertEquals(tags[i], List.of(), errors);
        }
    }

    @Test
    public void aFailedFocusRefreshEndsSoTheNextPullLoadsTheFeed() throws Exception {
        // A body that is not JSON makes the first feed load fail, so the page opens with 0 rows.
        ApiServer.override("home/focusNews/list", "不是 JSON");
        RecyclerView list = tab("关注", FocusFragment.class, R.id.rv_list);
        assertEquals(0, list.getAdapter().getItemCount());

        ((SmartRefreshLayout) FragmentManager.findFragment(list).getView().findViewById(R.id.refreshLayout)).autoRefresh();
        AppRun.settle(() -> list.getAdapter().getItemCount() > 1);
        assertEquals(5, list.getAdapter().getItemCount());
    }

    /** The texts the feed's row shows for the item at position, bound after the items at earlier (as a recycled row). */
    private static List<String> rowTexts(RecyclerView list, int position, int... earlier) {
        // The raw Adapter type lets any holder be bound at any position.
        RecyclerView.Adapter adapter = list.getAdapter();
        // One holder of the position's view type is bound to the earlier positions first, as a
        // recycled row is; binding the position last shows whether those earlier bindings leave
        // anything behind.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        for (int e : earlier) {
            adapter.bindViewHolder(row, e);
        }
        adapter.bindViewHolder(row, position);
        return AppRun.texts(row.itemView);
    }

    @Test
    public void aRecycledFeedRowShowsWhatANewRowShows() throws Exception {
        // Six items give each kind a full row and an empty row: new projects 101 (tags and two
        // comments) and 103 (none), communities 201 (a comment) and 301 (none), and houses 1008 (a
        // comment and a comment list) and 1001 (both empty).
        ApiServer.override("home/focusNews/list", "{\"code\":200,\"message\":\"ok\",\"data\":["
                + "{\"house_id\":0,\"type\":0,\"project_id\":\"101\",\"project_name\":\"天府悦府\",\"absolute_address\":\"成都市高新区天府大道南段1888号\",\"property_tags\":[\"住宅\"],"
                + "\"project_tags\":[\"近地铁\"],\"commentList\":[{\"msg\":\"3号楼新推128㎡户型\"},{\"msg\":\"本月认购享95折\"}]},"
                + "{\"house_id\":0,\"type\":0,\"project_id\":\"103\",\"project_name\":\"麓湖云境\",\"absolute_address\":\"成都市天府新区兴隆湖东路99号\",\"property_tags\":[],\"project_tags\":[],\"commentList\":[]},"
                + "{\"house_id\":0,\"type\":1,\"project_id\":\"201\",\"project_name\":\"锦城花园\",\"average_price\":\"18200\",\"project_code\":\"CD201\",\"on_sale\":6,\"subs_num\":1,\"commentList\":[{\"msg\":\"新增2套在售房源\"}]},"
                + "{\"house_id\":0,\"type\":1,\"project_id\":\"301\",\"project_name\":\"东郊雅居\",\"average_price\":\"15600\",\"project_code\":\"CD301\",\"on_sale\":3,\"subs_num\":1,\"commentList\":[]},"
                + "{\"house_id\":1008,\"focus_type\":1,\"title\":\"金沙雅苑 三居室 简装修 南北通透\",\"property_type\":\"住宅\",\"store_name\":\"蜀居房产锦江店\",\"price\":\"248\",\"unit_price\":\"22963\","
                + "\"comment\":\"看房请提前联系经纪人\",\"commentList\":[{\"msg\":\"降价5万\"}]},"
                + "{\"house_id\":1001,\"focus_type\":1,\"title\":\"锦城花园 三居室 精装修 南北通透\",\"property_type\":\"住宅\",\"store_name\":\"锦城地产武侯店\",\"price\":\"185\",\"unit_price\":\"18137\",\"comment\":\"\",\"commentList\":[]}]}");
        RecyclerView list = tab("关注", FocusFragment.class, R.id.rv_list);
        assertEquals(6, list.getAdapter().getItemCount());

        // Each pair binds a row over another of the same kind, either empty over full or full over
        // empty, or over itself, and expects the same texts as a fresh holder.
        assertEquals(rowTexts(list, 1), rowTexts(list, 1, 0));
        assertEquals(rowTexts(list, 0), rowTexts(list, 0, 1));
        assertEquals(rowTexts(list, 0), rowTexts(list, 0, 0));
        assertEquals(rowTexts(list, 3), rowTexts(list, 3, 2));
        assertEquals(rowTexts(list, 5), rowTexts(list, 5, 4));
        assertEquals(rowTexts(list, 4), rowTexts(list, 4, 4));
    }
}
