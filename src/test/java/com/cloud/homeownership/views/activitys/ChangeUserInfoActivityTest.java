package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.cloud.homeownership.AppRun;
import com.cloud.homeownership.R;
import com.cloud.homeownership.utils.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Editing the profile's name and phone from 个人资料, and the form's check on an empty name.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeUserInfoActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        // Each test edits the logged-in user's profile, so a user must be logged in before the
        // form opens.
        AppRun.logIn();
    }

    /** Types the text into the form the intent opens and taps 修改. */
    private static ChangeUserInfoActivity change(Intent form, String text) {
        ChangeUserInfoActivity activity = Robolectric.buildActivity(ChangeUserInfoActivity.class, form).setup().get();
        ((EditText) activity.findViewById(R.id.et_input)).setText(text);
        activity.findViewById(R.id.bar_more_tv).performClick();
        return activity;
    }

    @Test
    public void aNewNameIsKeptByTheServerAndShownInTheProfile() throws Exception {
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        profile.findViewById(R.id.civ_name).performClick();
        // The profile starts the form for a result, and its intent carries the current name as
        // "data".
        ShadowActivity.IntentForResult form = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals("张伟", form.intent.getStringExtra("data"));
        ChangeUserInfoActivity activity = change(form.intent, "李雷");
        AppRun.settle(activity::isFinishing);
        // The two screens are built separately, so the form's result code is handed to the profile
        // by hand.
        shadowOf(profile).receiveResult(form.intent, shadowOf(activity).getResultCode(), null);

        assertTrue(AppRun.texts(profile.findViewById(R.id.civ_name)).contains("李雷"));
        // Logging in again reads the user back, so the name checked is the one the server kept.
        AppRun.logIn();
        assertEquals("李雷", UserManager.getInstance().getUserInfo().getName());
    }

    @Test
    public void aNewPhoneIsKeptByTheServer() throws Exception {
        // "from" 1 opens the phone form; 0, below, opens the name form.
        ChangeUserInfoActivity activity = change(new Intent().putExtra("from", 1).putExtra("data", "13800138001"), "13700137000");
        AppRun.settle(activity::isFinishing);

        assertEquals("13700137000", UserManager.getInstance().getUserInfo().getTel());
        AppRun.logIn();
        assertEquals("13700137000", UserManager.getInstance().getUserInfo().getTel());
    }

    @Test
    public void anEmptyNameIsRefusedBeforeAnyCall() {
        // A name of only spaces counts as empty.
        ChangeUserInfoActivity activity = change(new Intent().putExtra("from", 0).putExtra("data", "张伟"), "  ");

        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The stored name is unchanged, so no update went through.
        assertEquals("张伟", UserManager.getInstance().getUserInfo().getName());
    }
}
