/*
 * Drives the main screen under Robolectric: each test builds MainActivity after AppRun starts the
 * server and the app, waits for the house tab to show 天府悦府, and then checks the house tab's lists,
 * a change of city, the channel chooser popup or the need tab. Subscribed channels are kept
 * through WorkDB, which tearDown clears, so a channel added in one test does not show up as a tab
 * in the next.
 */
package com.cloud.homeownership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.channellib.channel.channel.db.WorkDB;
import com.cloud.homeownership.utils.PreferencesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen after the start: the house tab's lists for the chosen city, its channels, and the need tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;
    private View root;

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        AppRun.startApp();
        // setup() takes the activity through create, start and resume, so its fragments exist and
        // have asked for their lists before the wait below.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        root = main.getWindow().getDecorView();
        // Every test relies on this wait: the lists fill in after setup returns, and an earlier
        // check would read an empty tab.
        AppRun.settle(() -> AppRun.texts(root).contains("天府悦府"));
    }

    /** The channel DB is a singleton that outlives each test's application: drop what a test saved. */
    @After
    public void tearDown() {
        WorkDB.getInstance(main).clear();
    }

    @Test
    public void theHouseTabListsTheNewHousesOfTheCity() {
        // 涪江壹号 belongs to 绵阳市, as the next test shows, so its absence proves the list holds only
        // the starting city's houses.
        assertTrue(AppRun.texts(root).contains("锦江壹号"));
        assertFalse(AppRun.texts(root).contains("涪江壹号"));
    }

    @Test
    public void choosingAnotherCityReloadsTheLists() throws Exception {
        Fragment house = main.getSupportFragmentManager().findFragmentByTag("main_house");
        // Hands the fragment tagged main_house the result of choosing 绵阳市 through onActivityResult
        // itself, with the cityName and cityCode extras, instead of opening a picker screen.
        house.onActivityResult(1006, 18, new Intent().putExtra("cityName", "绵阳市").putExtra("cityCode", "510700"));
        AppRun.settle(() -> AppRun.texts(root).contains("涪江壹号"));

        assertTrue(AppRun.texts(root).contains("涪江壹号"));
        assertFalse(AppRun.texts(root).contains("天府悦府"));
        // Besides reloading the lists, the choice writes the city code to the preferences under
        // yunCityCode.
        assertEquals("510700", PreferencesManager.getInstance(main).get("yunCityCode"));
    }

    @Test
    public void aSubscribedChannelShowsAsATabAndIsKept() throws Exception {
        View tabs = main.findViewById(R.id.house_xtablayout);
        // The tab row starts without 小区, so finding it at the end proves the subscription added
        // it.
        assertFalse(AppRun.texts(tabs).contains("小区"));
        main.findViewById(R.id.house_choose_iv).performClick();
        // house_choose_iv opens the chooser as a PopupWindow, and the application's shadow hands
        // back the latest one, whose content view holds the buttons.
        View chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppRun.settle(() -> AppRun.texts(chooser).contains("+ 小区"));
        AppRun.click(chooser, "+ 小区");
        AppRun.settle(() -> AppRun.texts(chooser).contains("完成"));
        AppRun.click(chooser, "完成");
        AppRun.settle(() -> AppRun.texts(tabs).contains("小区"));

        assertTrue(AppRun.texts(tabs).contains("小区"));
        // A second MainActivity builds its tabs anew, so finding 小区 there proves the choice was
        // stored and not only held by the first screen; it waits for 新房 so the tabs exist before
        // the check.
        View again = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.house_xtablayout);
        AppRun.settle(() -> AppRun.texts(again).contains("新房"));
        assertTrue(AppRun.texts(again).contains("小区"));
    }

    @Test
    public void aFixedChannelTappedInEditModeIsShown() throws Exception {
        main.findViewById(R.id.house_choose_iv).performClick();
        View chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppRun.settle(() -> AppRun.texts(chooser).contains("编辑"));
        // 编辑 turns on edit mode, marked by the 完成 button; tapping 二手房 while in it must still
        // switch the pager.
        AppRun.click(chooser, "编辑");
        AppRun.settle(() -> AppRun.texts(chooser).contains("完成"));
        AppRun.click(chooser, "二手房");
        ViewPager pages = main.findViewById(R.id.house_viewpager);
        // Index 1 is the page the tap on 二手房 leads to; the wait lets the switch finish before the
        // assertion.
        AppRun.settle(() -> pages.getCurrentItem() == 1);

        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void theNeedTabListsMyPublishedNeeds() throws Exception {
        // main_tab_need switches to the need tab, where the published needs arrive after the
        // click, hence the wait.
        main.findViewById(R.id.main_tab_need).performClick();
        AppRun.settle(() -> AppRun.texts(root).contains("锦城花园"));

        assertTrue(AppRun.texts(root).contains("锦城花园"));
    }
}
