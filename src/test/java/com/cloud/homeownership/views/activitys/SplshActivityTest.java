/*
 * Runs the splash screen through the agreement and checks what it stores and where it goes. On
 * success it saves the agreement flag, city code, city list and tag list through
 * PreferencesManager and starts MainActivity. An empty tag list closes it with a toast and no next
 * screen, while a failed or non-JSON city list still lets the tags load and the app move on. The
 * last test taps the agreement link in the first dialog and builds the web page from the recorded
 * intent.
 */
package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;

import com.cloud.homeownership.AppRun;
import com.cloud.homeownership.MainActivity;
import com.cloud.homeownership.R;
import com.cloud.homeownership.model.HouseEntity;
import com.cloud.homeownership.utils.PreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.ApiServer;

/**
 * The start: agreement, permissions, open cities and tags from the stand-in server, then the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplshActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
    }

    @Test
    public void agreeingStoresCitiesAndTagsAndOpensTheMainScreen() throws Exception {
        // Every flow here ends with the splash finishing, so each test waits on isFinishing before
        // asserting.
        SplshActivity activity = AppRun.startAndAgree();
        AppRun.settle(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        PreferencesManager prefs = PreferencesManager.getInstance(activity);
        // The key is read with its own spelling, isArgee; the agreement stores "1" under it.
        assertEquals("1", prefs.get("isArgee"));
        assertEquals("510100", prefs.get("yunCityCode"));
        assertEquals("成都市", prefs.getCityList().get(0).getCity_name());
        // Tags are kept as HouseEntity objects under the tagList key.
        List<HouseEntity> tags = prefs.getDataList("tagList");
        assertFalse(tags.isEmpty());
        for (HouseEntity tag : tags) {
            // No stored tag has the param recommend.
            assertFalse("recommend".equals(tag.getParam()));
        }
        assertEquals(1, tags.get(0).getIsFix());
        // The checks on tags 0 and 2 need at least three stored tags; the first is fixed, the
        // third subscribable and not fixed.
        assertEquals(1, tags.get(2).getAbs_isSubscible());
        assertEquals(0, tags.get(2).getIsFix());
    }

    @Test
    public void anEmptyTagListClosesTheSplash() throws Exception {
        // A success with an empty data array is the empty tag list case.
        ApiServer.override("home/tag/list", "{\"code\":200,\"message\":\"ok\",\"data\":[]}");
        SplshActivity activity = AppRun.startAndAgree();
        AppRun.settle(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("数据不存在", ShadowToast.getTextOfLatestToast());
        // null means no next screen was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aFailedCityListStillLoadsTheTags() throws Exception {
        // Only the city list fails; the tag request still gets its normal answer.
        ApiServer.override("user/forum/openCity/list", "{\"code\":500,\"message\":\"城市列表暂不可用\"}");
        SplshActivity activity = AppRun.startAndAgree();
        AppRun.settle(activity::isFinishing);

        assertEquals("城市列表暂不可用", ShadowToast.getTextOfLatestToast());
        // After the failure the city list read back is empty, yet the tags are stored and the main
        // screen opens.
        assertTrue(PreferencesManager.getInstance(activity).getCityList().isEmpty());
        assertFalse(PreferencesManager.getInstance(activity).getDataList("tagList").isEmpty());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCityListAnswerThatIsNoJsonStillLoadsTheTags() throws Exception {
        // An HTML body in place of JSON covers an answer that cannot be parsed.
        ApiServer.override("user/forum/openCity/list", "<html>502 Bad Gateway</html>");
        SplshActivity activity = AppRun.startAndAgree();
        AppRun.settle(activity::isFinishing);

        // The toast's wording comes from the parse failure, so only its presence is checked.
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(PreferencesManager.getInstance(activity).getDataList("tagList").isEmpty());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAgreementLinkOpensItsPage() {
        // Built without agreeing, so the agreement dialog is the latest dialog.
        SplshActivity activity = Robolectric.buildActivity(SplshActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tv_text).performClick();
        // The web activity is built from the splash's recorded intent, so its title and address
        // come from that intent's extras.
        WebActivity page = Robolectric.buildActivity(WebActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();

        assertEquals("用户协议及隐私政策", AppRun.text(page, R.id.bar_title));
        // The web view must have loaded exactly the agreement page's address that the splash
        // passed.
        assertEquals("http://203.0.113.10/web/html/user_protocol.html",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
