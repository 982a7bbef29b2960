package com.cloud.homeownership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cloud.homeownership.utils.PreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen after the start: the house tab's lists for the chosen city, and the need tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;
    private View root;

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        AppRun.startApp();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        root = main.getWindow().getDecorView();
        AppRun.settle(() -> AppRun.texts(root).contains("天府悦府"));
    }

    @Test
    public void theHouseTabListsTheNewHousesOfTheCity() {
        assertTrue(AppRun.texts(root).contains("锦江壹号"));
        assertFalse(AppRun.texts(root).contains("涪江壹号"));
    }

    @Test
    public void choosingAnotherCityReloadsTheLists() throws Exception {
        Fragment house = main.getSupportFragmentManager().findFragmentByTag("main_house");
        house.onActivityResult(1006, 18, new Intent().putExtra("cityName", "绵阳市").putExtra("cityCode", "510700"));
        AppRun.settle(() -> AppRun.texts(root).contains("涪江壹号"));

        assertTrue(AppRun.texts(root).contains("涪江壹号"));
        assertFalse(AppRun.texts(root).contains("天府悦府"));
        assertEquals("510700", PreferencesManager.getInstance(main).get("yunCityCode"));
    }

    @Test
    public void theNeedTabListsMyPublishedNeeds() throws Exception {
        main.findViewById(R.id.main_tab_need).performClick();
        AppRun.settle(() -> AppRun.texts(root).contains("锦城花园"));

        assertTrue(AppRun.texts(root).contains("锦城花园"));
    }
}
