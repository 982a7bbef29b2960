package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.cloud.homeownership.AppRun;
import com.cloud.homeownership.R;
import com.cloud.homeownership.utils.PreferencesManager;
import com.cloud.homeownership.utils.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Logging in with phone and password, or with a platform's sign-in, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
    }

    @After
    public void tearDown() {
        // Clears the uid that the sign-in test sets, so later tests start without it.
        System.clearProperty("umeng.uid");
    }

    private LoginActivity logIn(String phone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.tv_login).performClick();
        return activity;
    }

    @Test
    public void theRightPasswordStoresTheUserAndTellsTheUserTab() throws Exception {
        LoginActivity activity = logIn("13800138001", "123456");
        AppRun.settle(activity::isFinishing);

        assertTrue(UserManager.getInstance().isLogin());
        assertEquals("张伟", UserManager.getInstance().getUserInfo().getName());
        // The user id is also kept in preferences, not only in memory.
        assertFalse(PreferencesManager.getInstance(activity).get("user_id").isEmpty());
        // The first broadcast is the login's, telling the user tab to refresh.
        assertEquals("ACTION_USER_REFRESH",
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() throws Exception {
        LoginActivity activity = logIn("13800138001", "654321");
        AppRun.settle(() -> ShadowToast.getTextOfLatestToast() != null);

        // The server's message is shown as it is.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLogin());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aShortPasswordIsRefusedBeforeAnyCall() {
        // A 3-character password is refused; the 6-character one above is accepted.
        LoginActivity activity = logIn("13800138001", "123");

        // Nothing is awaited: the refusal comes at once, with no call.
        assertEquals(activity.getString(R.string.password_too_short), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnboundSignInOffersTheBindingAndThenLogsIn() throws Exception {
        // The uid this sign-in uses, with no account bound to it yet.
        System.setProperty("umeng.uid", "qq_51C3F2");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.tv_qq).performClick();
        // The offer to bind comes as an AlertDialog, and its positive button accepts it.
        AppRun.settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.settle(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent binding = shadowOf(activity).getNextStartedActivity();
        assertEquals(BindingAccountActivity.class.getName(), binding.getComponent().getClassName());
        // An unbound sign-in does not log in; binding comes first.
        assertFalse(UserManager.getInstance().isLogin());
        BindingAccountActivity bind = Robolectric.buildActivity(BindingAccountActivity.class, binding).setup().get();
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13900139002");
        ((EditText) bind.findViewById(R.id.et_password)).setText("abc12345");
        // Binds the uid to this phone and password.
        bind.findViewById(R.id.tv_commit).performClick();
        AppRun.settle(bind::isFinishing);

        // Signing in again with the now-bound uid logs in as the account bound above.
        activity.findViewById(R.id.tv_qq).performClick();
        AppRun.settle(activity::isFinishing);
        assertEquals("王芳", UserManager.getInstance().getUserInfo().getName());
    }
}
