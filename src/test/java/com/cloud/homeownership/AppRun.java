package com.cloud.homeownership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cloud.homeownership.views.activitys.LoginActivity;
import com.cloud.homeownership.views.activitys.NewHouseDetailActivity;
import com.cloud.homeownership.views.activitys.SplshActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.ApiServer;

/**
 * What the tests share: the stand-in server with fresh data, the permissions a user allows, the
 * start up to the main screen and its need tab, a new-house project's detail, tapping a text, and
 * letting the main thread run while the server answers.
 */
public final class AppRun {

    private AppRun() {
    }

    public static void startServer() {
        // This runs before anything else, so a click left pending by the previous test can't
        // swallow this test's first clicks.
        letClicksThrough();
        ApiServer.start();
        // reset runs after start, so each test sees the server's data unchanged by earlier tests.
        ApiServer.reset();
        // Granted up front, so permission checks in the screens pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * ButterKnife drops a click until the one before has been let through by the main thread; a test that
     * ends right after a click leaves that undone, and the next test's clicks would be dropped.
     */
    private static void letClicksThrough() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, hence the null receiver. If ButterKnife renames it, the lookup
            // fails and every test stops here.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the splash and taps 同意 in the agreement dialog. */
    public static SplshActivity startAndAgree() {
        SplshActivity activity = Robolectric.buildActivity(SplshActivity.class).setup().get();
        // The agreement dialog must be the latest dialog shown when setup returns.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return activity;
    }

    /** Runs the start until the splash has stored cities and tags and closed. */
    public static void startApp() throws InterruptedException {
        SplshActivity splash = startAndAgree();
        settle(splash::isFinishing);
    }

    /** Starts the app and opens the main screen's need tab until its sell list shows; gives the screen's root. */
    public static View needTab() throws InterruptedException {
        startApp();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_need).performClick();
        View root = main.getWindow().getDecorView();
        settle(() -> texts(root).stream().anyMatch(text -> text.startsWith("房产出售(")));
        return root;
    }

    /** Opens a new-house project's detail until the server's values show. */
    public static NewHouseDetailActivity newHouseDetail(String projectId) throws InterruptedException {
        NewHouseDetailActivity activity = Robolectric.buildActivity(NewHouseDetailActivity.class,
                new Intent().putExtra("project_id", projectId)).setup().get();
        TextView count = activity.findViewById(R.id.tv_focus_num);
        settle(() -> count.getText().toString().startsWith("订阅人数"));
        return activity;
    }

    /** Logs the first user of the stand-in's data in through the login screen. */
    public static void logIn() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800138001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        settle(login::isFinishing);
    }

    /**
     * Frames at a phone's pace, as the start tool has them, for screens that ask for a new layout in
     * each layout pass (the community details' app bar); settle then lets the main looper's clock run.
     */
    public static void pacedFrames() {
        // With the choreographer paused, frames come only as the looper's clock moves, one per 16
        // ms.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    /** Lets the main thread run while the background calls finish, until done or 5 seconds. */
    public static void settle(BooleanSupplier done) throws InterruptedException {
        // At most 250 rounds of a 20 ms sleep, about 5 s. On timeout it returns without failing,
        // so callers assert afterwards.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            runMainLooper();
            Thread.sleep(20);
        }
        // One more run after the condition holds, so work posted by its last step also happens.
        runMainLooper();
    }

    /** Runs what is due on the main looper; with paced frames, 20 ms of its clock pass too. */
    private static void runMainLooper() {
        if (ShadowChoreographer.isPaused()) {
            // idleFor moves the clock so paused frames fire. idle() alone would never reach them.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        } else {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The texts of the shown TextViews under root. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // GONE and INVISIBLE subtrees are skipped, as a user can't see them.
        if (root.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (root instanceof TextView) {
            texts.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The text of the activity's TextView with this id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Touches the view at (x, y) of its own area and lifts the finger there, as a tap, and lets the tap run. */
    public static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger lifts 50 ms after the down, short of the long-press timeout, so the view
        // takes it as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The view posts its click on ACTION_UP, so the looper must run for the click to happen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown view with this text, or the nearest parent that takes the tap. */
    public static void click(View root, String text) {
        View view = find(root, text);
        // The text must be shown and match exactly. The listener often sits on a row or container,
        // not on the TextView.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** How many markers the map draws. */
    public static int markers(View map) {
        int[] drawn = {0};
        // A 1×1 bitmap is enough, since only the draw calls are counted. Every bitmap and circle
        // drawn counts as a marker.
        map.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                drawn[0]++;
            }

            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                drawn[0]++;
            }
        });
        return drawn[0];
    }

    /** Taps each view as a user does, letting the main thread run after each tap. */
    public static void tap(Activity activity, int... ids) throws InterruptedException {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            // With done true from the start, settle runs the looper once and never sleeps.
            settle(() -> true);
        }
    }

    /** Taps the text, checks that the tap opens the screen and starts that screen; gives its texts. */
    public static List<String> follow(Activity activity, String text, Class<? extends Activity> screen) {
        click(activity.getWindow().getDecorView(), text);
        // The intent is taken off the queue, so each call sees the next screen started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The screen is started with the very intent the tap produced, so its extras match.
        return texts(Robolectric.buildActivity(screen, next).setup().get().getWindow().getDecorView());
    }

    private static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
