package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import standin.ApiServer;

/**
 * The start tool: runs the app under Robolectric against the stand-in server, the way Android's
 * launcher starts it, follows every screen it opens, runs the steps of the system property "steps"
 * and writes each screen after each step to target/screens/NN-&lt;Activity&gt;.png and .txt.
 * <p>
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="tap:同意;back"
 * <p>
 * Steps, separated by ';': tap:&lt;text&gt;, tap:id/&lt;name&gt;, tap:id/&lt;name&gt;@&lt;x&gt;,&lt;y&gt;,
 * swipe:up|down|left|right, type:id/&lt;name&gt;=&lt;text&gt;, back, wait:&lt;seconds&gt;. A tap is a touch
 * (down, then up) where a finger lands: at the centre of the view's visible part, or at (x, y) in dp
 * from its top-left corner. A swipe is a drag across the middle of the top window. Permission
 * requests are answered "allow", as a user would tap it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private static final Pattern STEP = Pattern.compile("tap:.+|swipe:(up|down|left|right)|type:id/[^=]+=.*|back|wait:\\d+(\\.\\d+)?");
    private static final Pattern TAP_AT = Pattern.compile("tap:id/([^@]+)@(\\d+(?:\\.\\d+)?),(\\d+(?:\\.\\d+)?)");

    /**
     * One open screen: its controller, the intent that started it and its request code (-1 if
     * it was not started for a result).
     */
    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /**
     * The back stack; the last element is the screen on top.
     */
    private final List<Screen> stack = new ArrayList<>();
    private final File outDir = new File("target/screens");
    private Application app;
    private int shot;
    private int toasts;

    @Test
    public void start() throws Exception {
        String[] steps = System.getProperty("steps", "").split(";");
        for (String step : steps) {
            // All steps are checked before the app starts, so a mistyped step fails at once and
            // not after the screens before it have run.
            if (!step.trim().isEmpty() && !STEP.matcher(step.trim()).matches()) {
                throw new IllegalArgumentException("Unknown step '" + step.trim() + "'. Steps are tap:<text>, tap:id/<name>, "
                        + "tap:id/<name>@<x>,<y> (dp), swipe:up|down|left|right, type:id/<name>=<text>, back, wait:<seconds>, "
                        + "separated by ';'");
            }
        }
        // Frames come at a phone's pace, so a screen that asks for a new layout in each layout pass
        // (the project details' app-bar listener) does not loop without end.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        ApiServer.start();
        app = RuntimeEnvironment.getApplication();
        outDir.mkdirs();
        for (File old : outDir.listFiles()) {
            old.delete();
        }
        String launcher = launcherActivity(new File("AndroidManifest.xml"));
        log("launching " + launcher + " (MAIN/LAUNCHER of AndroidManifest.xml); permission requests get 'allow'");
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, launcher);
        // Request code -1: the launcher starts the first screen not for a result, so closing it
        // delivers nothing.
        open(new IntentForResult(intent, -1));
        settle();
        screenshot();
        for (String step : steps) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            if (stack.isEmpty()) {
                throw new AssertionError("The app has closed; step '" + step + "' cannot run");
            }
            log("step " + step);
            run(step);
            settle();
            screenshot();
        }
    }

    private void run(String step) throws InterruptedException {
        // The tap-at form is tried before the plain "tap:id/" and "tap:" prefixes, which would
        // also take "tap:id/x@1,2". A step that reaches the last branch can only be type:, since
        // start() accepted nothing else.
        Matcher at = TAP_AT.matcher(step);
        if (step.equals("back")) {
            back();
        } else if (step.startsWith("wait:")) {
            // One tick per 100 ms begun: wait:1.5 runs 15 ticks, wait:0.05 one, wait:0 none.
            for (long ms = 0; ms < Double.parseDouble(step.substring(5)) * 1000; ms += 100) {
                tick();
                follow();
            }
        } else if (step.startsWith("swipe:")) {
            swipe(step.substring(6));
        } else if (at.matches()) {
            View view = findById(at.group(1));
            Point corner = new Point();
            view.getGlobalVisibleRect(new Rect(), corner);
            float density = view.getResources().getDisplayMetrics().density;
            // The offset is in dp, scaled by the density: at xhdpi (2.0), @10,20 lands 20 px right
            // of and 40 px below the visible part's top-left corner.
            tap(view, corner.x + Float.parseFloat(at.group(2)) * density, corner.y + Float.parseFloat(at.group(3)) * density);
        } else if (step.startsWith("tap:id/")) {
            tap(findById(step.substring(7)));
        } else if (step.startsWith("tap:")) {
            tap(findByText(step.substring(4)));
        } else {
            // "type:id/" is 8 characters, and STEP allows no '=' in the name, so the first '='
            // ends it: "type:id/phone=a=b" types "a=b" into id/phone.
            int eq = step.indexOf('=');
            View view = findById(step.substring(8, eq));
            if (!(view instanceof TextView)) {
                throw new AssertionError(step + ": the view is no text field but " + view.getClass().getName());
            }
            // Focus first, as a finger would, so focus listeners run before the text changes.
            view.requestFocus();
            ((TextView) view).setText(step.substring(eq + 1));
        }
    }

    /**
     * Lets time pass until the screen stays the same for a while and no background thread (Rx,
     * OkHttp, Glide) is running, at most 15 seconds.
     */
    private void settle() throws InterruptedException {
        String last = null;
        int quiet = 0;
        // Stops after 600 ms (six ticks) with nothing opened or closed, no busy worker thread and
        // the same texts, or after 15 s in all. The first tick never counts as quiet, since last
        // starts null.
        for (int ms = 0; ms < 15000 && quiet < 600; ms += 100) {
            tick();
            boolean moved = follow();
            String now = stack.isEmpty() ? "" : visibleTexts();
            quiet = moved || backgroundBusy() || !now.equals(last) ? 0 : quiet + 100;
            last = now;
        }
    }

    /**
     * 100 ms of real time for the background threads, and of the main looper's clock; then the
     * screen is drawn, as a phone draws its frames, so what moves on in drawing (a pager's turn, a
     * scroll view's fling, a drawer) moves on.
     */
    private void tick() throws InterruptedException {
        Thread.sleep(100);
        // The choreographer is paused with a 16 ms frame delay, so 100 ms of looper time gives
        // about six frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Drawing each tick moves on what advances only while drawn; with no screen left there is
        // nothing to draw.
        if (!stack.isEmpty()) {
            draw();
        }
    }

    private static boolean backgroundBusy() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            String name = t.getName();
            // Only threads that are running count; the named pools waiting for work do not keep
            // settle() going.
            if (t.getState() == Thread.State.RUNNABLE && (name.startsWith("Rx") || name.startsWith("OkHttp") || name.startsWith("glide"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the activities the app started (permission requests included) and closes the finished
     * ones; true if anything happened.
     */
    private boolean follow() {
        boolean moved = false;
        ShadowApplication shadowApp = shadowOf(app);
        // Each start is also queued as a plain started activity; taking that one too keeps the
        // second queue from growing.
        for (IntentForResult started; (started = shadowApp.getNextStartedActivityForResult()) != null; ) {
            shadowApp.getNextStartedActivity();
            open(started);
            moved = true;
        }
        // Top down, so removing a screen does not shift the indices still to be checked.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).activity().isFinishing()) {
                close(i);
                moved = true;
            }
        }
        return moved;
    }

    private void open(IntentForResult started) {
        Class<? extends Activity> cls = appActivity(started.intent);
        if (cls == null) {
            outside(started);
            return;
        }
        // The Android order: the old top is paused, the new screen is created, started and
        // resumed, then the old top is stopped.
        Screen previous = stack.isEmpty() ? null : top();
        if (previous != null) {
            previous.controller.pause();
        }
        stack.add(new Screen(Robolectric.buildActivity(cls, started.intent).setup(), started.intent, started.requestCode));
        if (previous != null) {
            previous.controller.stop();
        }
        log("opened " + cls.getSimpleName() + (started.requestCode >= 0 ? " for result " + started.requestCode : ""));
    }

    /**
     * Closes a finished screen; its caller gets its result if it was started for one, and comes
     * back on top if the finished screen was the top one.
     */
    private void close(int i) {
        // A finished screen that is not on top is only destroyed; its result still goes to the
        // screen below it.
        boolean wasTop = i == stack.size() - 1;
        Screen done = stack.remove(i);
        Screen caller = i > 0 ? stack.get(i - 1) : null;
        if (wasTop) {
            done.controller.pause();
        }
        if (wasTop && caller != null) {
            // The caller restarts and gets the result before it resumes, as onActivityResult comes
            // before onResume on Android.
            caller.controller.restart();
        }
        if (caller != null && done.requestCode >= 0) {
            shadowOf(caller.activity()).receiveResult(done.intent, shadowOf(done.activity()).getResultCode(),
                    shadowOf(done.activity()).getResultIntent());
        }
        if (wasTop && caller != null) {
            caller.controller.resume();
        }
        if (wasTop) {
            done.controller.stop();
        }
        done.controller.destroy();
        // The destroyed activity is still reachable through the controller for its name.
        log("closed " + done.activity().getClass().getSimpleName() + (stack.isEmpty() ? "; the app has no screen left" : ""));
    }

    /**
     * An intent for another app, answered as a user would: a permission request (Robolectric
     * sends it as an activity intent) with "allow", the write-settings screen with "allow" and
     * back; any other is logged and left with back.
     */
    private void outside(IntentForResult started) {
        // A permission dialog only pauses the caller; another app's screen covers it, so the
        // caller is also stopped and restarted.
        boolean permission = PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction());
        int resultCode = Activity.RESULT_CANCELED;
        Intent result = null;
        if (permission) {
            String[] names = started.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            // Every requested permission is granted, in the result and in the application.
            int[] grants = new int[names.length];
            Arrays.fill(grants, PackageManager.PERMISSION_GRANTED);
            shadowOf(app).grantPermissions(names);
            resultCode = Activity.RESULT_OK;
            result = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, grants);
            log("permission request " + Arrays.toString(names) + ": allowed");
        } else {
            log("intent for another app: " + started.intent);
            if (Settings.ACTION_MANAGE_WRITE_SETTINGS.equals(started.intent.getAction())) {
                shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                        Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
                log("write settings: allowed");
            }
        }
        // With no screen (the first intent was not the app's), there is no caller to return to.
        if (stack.isEmpty()) {
            return;
        }
        Screen caller = top();
        caller.controller.pause();
        if (!permission) {
            caller.controller.stop().restart();
        }
        if (started.requestCode >= 0) {
            shadowOf(caller.activity()).receiveResult(started.intent, resultCode, result);
        }
        caller.controller.resume();
        if (!permission) {
            log("back from the other app to " + caller.activity().getClass().getSimpleName());
        }
    }

    /**
     * The app's activity class an intent opens, or null if it is meant for another app.
     */
    private Class<? extends Activity> appActivity(Intent intent) {
        // An explicit component is used as it is; otherwise the package manager chooses. A
        // component of another package counts as another app.
        ComponentName component = intent.getComponent() != null ? intent.getComponent() : intent.resolveActivity(app.getPackageManager());
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            return null;
        }
        try {
            return Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            log("no such activity class: " + component.getClassName());
            return null;
        }
    }

    private void back() {
        Activity top = top().activity();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            // Dialogs newest first, and only the top screen's; one that is shown takes the back
            // press alone.
            if (dialogs.get(i).isShowing() && ownerOf(dialogs.get(i).getContext()) == top) {
                dialogs.get(i).onBackPressed();
                return;
            }
        }
        // Only the latest popup is checked; an older one still shown is left open.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
            return;
        }
        top.onBackPressed();
    }

    /**
     * Touches the centre of the view's visible part; the view under that point (a child of the
     * view, the view, or a parent) gets the touch, as from a finger.
     */
    private static void tap(View view) {
        Rect visible = new Rect();
        view.getGlobalVisibleRect(visible);
        tap(view, visible.exactCenterX(), visible.exactCenterY());
    }

    /**
     * Touches a point of the view's window, given in the window's pixels.
     */
    private static void tap(View view, float x, float y) {
        touch(view.getRootView(), new float[][]{{x, y}, {x, y}});
    }

    /**
     * Drags a finger across the middle of the top window, over half its height or width:
     * swipe:up from three quarters of the height to one quarter, so the content under it moves up.
     */
    private void swipe(String direction) {
        List<View> windows = windows();
        View root = windows.get(windows.size() - 1);
        float w = root.getWidth();
        float h = root.getHeight();
        float[] from = {w / 2, h / 2};
        float[] to = {w / 2, h / 2};
        int axis = direction.equals("up") || direction.equals("down") ? 1 : 0;
        float size = axis == 1 ? h : w;
        boolean back = direction.equals("up") || direction.equals("left");
        // On a 1280 px high window, swipe:up goes from y 960 to y 320 down the middle.
        from[axis] = back ? size * 3 / 4 : size / 4;
        to[axis] = back ? size / 4 : size * 3 / 4;
        float[][] points = new float[12][];
        for (int i = 0; i < points.length; i++) {
            // f reaches 1 at the 11th point, so the last move and the up both fall on the end
            // point: the finger rests before it lifts.
            float f = Math.min(1, i / (points.length - 2f));
            points[i] = new float[]{from[0] + (to[0] - from[0]) * f, from[1] + (to[1] - from[1]) * f};
        }
        touch(root, points);
    }

    /**
     * Hands a window's root the touch events of a finger through the points (in the window's
     * pixels), a frame apart: down at the first, a move to each next one, up at the last. A frame
     * passes first, so what the last screenshot's drawing brought to rest (a drawer) is at rest.
     */
    private static void touch(View root, float[][] points) {
        // Events are a frame apart on the main looper's clock, which uptimeMillis follows, so the
        // views see times that differ and a gesture with a speed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        long downTime = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, points[i][0], points[i][1], 0);
            root.dispatchTouchEvent(event);
            event.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private View findByText(String text) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            for (View v : shownViews(windows.get(i))) {
                // Whole text after trimming, not a part of it; windows from the top, so a dialog's
                // view wins over one behind it.
                if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) {
                    return v;
                }
            }
        }
        throw new AssertionError("tap:" + text + ": no visible view shows this text. Visible:\n" + visibleTexts());
    }

    private View findById(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        // Not an id of the app: tried as an android id, as the stock dialogs use. An id found in
        // neither gives 0 and goes straight to the error.
        if (id == 0) {
            id = app.getResources().getIdentifier(name, "id", "android");
        }
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0 && id != 0; i--) {
            for (View v : shownViews(windows.get(i))) {
                if (v.getId() == id) {
                    return v;
                }
            }
        }
        throw new AssertionError("id/" + name + ": no such visible view. Visible:\n" + visibleTexts());
    }

    /**
     * The windows of the top screen, bottom first: its own, then the dialogs and popups it shows.
     */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        Activity top = top().activity();
        windows.add(top.getWindow().getDecorView());
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            // The decor view is already first; other windows count only if shown and owned by the
            // top screen's activity.
            if (v != windows.get(0) && v.isShown() && ownerOf(v.getContext()) == top) {
                windows.add(v);
            }
        }
        return windows;
    }

    private static Activity ownerOf(Context context) {
        // A dialog's context may wrap the activity, so the wrappers are unwound until an Activity
        // or a plain context.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The views of a window that are shown and not clipped away, in drawing order.
     */
    private static List<View> shownViews(View root) {
        List<View> out = new ArrayList<>();
        addShown(root, out);
        return out;
    }

    private static void addShown(View view, List<View> out) {
        // A view that is not VISIBLE hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view with no visible part is left out, but its children are still checked.
        if (view.getGlobalVisibleRect(new Rect())) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                addShown(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * The texts shown on the top screen, one a line with the view's id, window by window; empty
     * text fields show their hint in parentheses.
     */
    private String visibleTexts() {
        StringBuilder sb = new StringBuilder();
        List<View> windows = windows();
        for (int w = 0; w < windows.size(); w++) {
            sb.append(w == 0 ? "== " + top().activity().getClass().getSimpleName() : "== window " + w).append('\n');
            for (View v : shownViews(windows.get(w))) {
                if (!(v instanceof TextView)) {
                    continue;
                }
                TextView t = (TextView) v;
                String text = t.getText().length() > 0 ? t.getText().toString()
                        : t.getHint() != null && t.getHint().length() > 0 ? "(" + t.getHint() + ")" : null;
                if (text != null) {
                    sb.append(text.replace('\n', ' ')).append(idName(t)).append('\n');
                }
            }
        }
        return sb.toString();
    }

    private static String idName(View v) {
        try {
            return v.getId() == View.NO_ID ? "" : "    [id/" + v.getResources().getResourceEntryName(v.getId()) + "]";
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    /**
     * Draws the top screen's windows into a PNG (as the window manager places them) and writes
     * its visible texts next to it and to stdout.
     */
    private void screenshot() throws Exception {
        if (stack.isEmpty()) {
            log("the app has closed");
            return;
        }
        String name = String.format("%02d-%s", shot++, top().activity().getClass().getSimpleName());
        Bitmap bitmap = draw();
        try (OutputStream out = new FileOutputStream(new File(outDir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String texts = visibleTexts();
        // Only a toast not yet reported is added, and only the latest text; earlier toasts since
        // the last screenshot are not listed.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            texts += "toast: " + ShadowToast.getTextOfLatestToast() + "\n";
        }
        Files.write(new File(outDir, name + ".txt").toPath(), texts.getBytes(StandardCharsets.UTF_8));
        System.out.println("[screen " + name + "]\n" + texts);
    }

    /**
     * Draws the top screen's windows into a bitmap of the screen, as the window manager places
     * them.
     */
    private Bitmap draw() {
        DisplayMetrics dm = top().activity().getResources().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View window : windows()) {
            Rect place = new Rect(0, 0, window.getWidth(), window.getHeight());
            if (window.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getLayoutParams();
                // The dim is drawn before the window, so it darkens what is below: dimAmount 0.6
                // gives alpha 153.
                if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb((int) (255 * lp.dimAmount), 0, 0, 0));
                }
                // No gravity means centred: a 600x400 window on the 720x1280 screen is placed at
                // (60, 440), moved by lp.x and lp.y.
                int gravity = Gravity.getAbsoluteGravity(lp.gravity == 0 ? Gravity.CENTER : lp.gravity, View.LAYOUT_DIRECTION_LTR);
                Gravity.apply(gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, dm.widthPixels, dm.heightPixels), lp.x, lp.y, place);
            }
            canvas.save();
            canvas.translate(place.left, place.top);
            window.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    private Screen top() {
        return stack.get(stack.size() - 1);
    }

    /**
     * The activity with a MAIN/LAUNCHER intent filter in the manifest, as a class name.
     */
    private static String launcherActivity(File manifest) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace-aware parsing is needed for getAttributeNS to find android:name.
        factory.setNamespaceAware(true);
        Element root = factory.newDocumentBuilder().parse(manifest).getDocumentElement();
        String pkg = root.getAttribute("package");
        NodeList activities = root.getElementsByTagName("activity");
        for (int i = 0; i < activities.getLength(); i++) {
            Element activity = (Element) activities.item(i);
            NodeList filters = activity.getElementsByTagName("intent-filter");
            for (int j = 0; j < filters.getLength(); j++) {
                Element filter = (Element) filters.item(j);
                if (has(filter, "action", "android.intent.action.MAIN") && has(filter, "category", "android.intent.category.LAUNCHER")) {
                    String name = activity.getAttributeNS(ANDROID, "name");
                    // ".Main" and "Main" become the manifest's package plus ".Main"; a name with a
                    // dot inside is taken as a full class name.
                    return name.startsWith(".") ? pkg + name : name.contains(".") ? name : pkg + "." + name;
                }
            }
        }
        throw new AssertionError("No MAIN/LAUNCHER activity in " + manifest.getAbsolutePath());
    }

    private static boolean has(Element filter, String tag, String name) {
        NodeList nodes = filter.getElementsByTagName(tag);
        for (int i = 0; i < nodes.getLength(); i++) {
            if (name.equals(((Element) nodes.item(i)).getAttributeNS(ANDROID, "name"))) {
                return true;
            }
        }
        return false;
    }

    private static void log(String message) {
        System.out.println("[start] " + message);
    }
}
