package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.cloud.homeownership.AppRun;
import com.cloud.homeownership.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;

import standin.ApiServer;

/**
 * A new-house project's buildings, opened from the project's detail, a building's unit, and its floor × room table.
 * An answer that fails shows its error, and one that comes after the screen has closed is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class BuildInfoActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
    }

    @After
    public void tearDown() {
        // Undoes the io scheduler and error handler that the closing test installs, so later tests
        // get real io threads and default error handling.
        RxJavaPlugins.reset();
    }

    /** Opens the buildings of project 101: tag 513 asks for a new house's list, 514 for a community's. */
    private static ActivityController<BuildInfoActivity> open(int tag) {
        // setup() drives the activity through create, start and resume before the controller comes
        // back.
        return Robolectric.buildActivity(BuildInfoActivity.class, new Intent().putExtra("tag", tag)
                .putExtra("project_id", "101").putExtra("url", "img/aerial.png")).setup();
    }

    /** Taps the table at (x, y) dp from its top left. */
    private static void tap(View table, float x, float y) {
        // Touch events take pixels, not dp: at density 2, (50, 8) dp becomes (100, 16) px.
        float density = table.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap, not a drag.
        table.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x * density, y * density, 0));
        table.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x * density, y * density, 0));
    }

    @Test
    public void aUnitOfABuildingOpensItsTableOfRooms() throws Exception {
        NewHouseDetailActivity project = AppRun.newHouseDetail("101");
        project.findViewById(R.id.iv_unit).performClick();
        BuildInfoActivity builds = Robolectric.buildActivity(BuildInfoActivity.class,
                shadowOf(project).getNextStartedActivity()).setup().get();
        View list = builds.findViewById(R.id.build_recylerView);
        // The list fills only after the server answers, so asserting before the second building
        // shows could see it partly filled.
        AppRun.settle(() -> AppRun.texts(list).contains("2栋"));

        assertEquals(List.of("1栋", "2栋"), AppRun.texts(list));
        AppRun.click(list, "1栋");
        // The units open in a dialog, not a new screen, so the dialog's window is what gets
        // searched.
        View units = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppRun.texts(units).containsAll(List.of("1单元", "2单元")));
        AppRun.click(units, "2单元");
        NewHouseBuildInfoActivity table = Robolectric.buildActivity(NewHouseBuildInfoActivity.class,
                shadowOf(builds).getNextStartedActivity()).setup().get();
        assertEquals("1栋2单元详情", AppRun.text(table, R.id.bar_title));
        // The table loads behind this dialog, and the room tap below needs the table's data.
        Dialog loading = ShadowDialog.getLatestDialog();
        AppRun.settle(() -> !loading.isShowing());

        // This point has to land on room 1801's cell, so moving the table's layout moves it.
        tap(table.findViewById(R.id.mSeatTable), 50, 8);
        View room = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppRun.texts(room).containsAll(List.of("天府悦府", "房号：1801", "楼栋：1栋", "单元：2单元",
                "楼层：18层", "单价：22350元/㎡")));
    }

    @Test
    public void anAnswerThatIsNoJsonShowsItsErrorOnBothLists() throws Exception {
        // An HTML body cannot be read as JSON, so this exercises the error path rather than a
        // server code.
        ApiServer.override("home/project/build/list", "<html>502 Bad Gateway</html>");
        open(513);
        AppRun.settle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());

        // Clears the first toast, so the next wait is for the community list's own error.
        ShadowToast.reset();
        ApiServer.override("home/houseProject/build/list", "<html>502 Bad Gateway</html>");
        open(514);
        AppRun.settle(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closingTheScreenBeforeTheBuildingsArriveDropsTheirAnswer() {
        // The io threads wait, so the request is still out when the user leaves the screen.
        TestScheduler io = new TestScheduler();
        // Every io subscription now queues on this scheduler and runs only at triggerActions.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        // What a callback throws goes here; on a phone it ends the app.
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        // The screen is destroyed before any io work has run.
        open(513).pause().stop().destroy();

        // Releases the queued request only now, so its answer meets a destroyed screen.
        io.triggerActions();
        // Delivers what the io work posted to the main thread; without this the callback never
        // runs, and the test would pass without checking anything.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), crashes);
    }
}
