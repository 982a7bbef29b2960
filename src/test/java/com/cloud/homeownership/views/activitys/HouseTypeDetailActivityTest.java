package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cloud.homeownership.AppRun;
import com.cloud.homeownership.R;
import com.cloud.homeownership.base.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/**
 * A house type of a new-house project, opened from the project's detail: its values and pictures, the other
 * types, sharing it.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseTypeDetailActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
    }

    /** Starts the screen that the activity started, until its house type shows. */
    private static HouseTypeDetailActivity follow(Activity from) throws Exception {
        HouseTypeDetailActivity activity = Robolectric.buildActivity(HouseTypeDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        TextView name = activity.findViewById(R.id.model_name);
        // The name stays blank until the answer comes, so its text marks the screen as loaded.
        AppRun.settle(() -> name.getText().length() > 0);
        return activity;
    }

    /** Opens project 101's detail and taps its first house type. */
    private static HouseTypeDetailActivity openFirstType() throws Exception {
        NewHouseDetailActivity project = AppRun.newHouseDetail("101");
        RecyclerView types = project.findViewById(R.id.rv_house_type);
        // Rows are laid out only after the project's answer.
        AppRun.settle(() -> types.getChildCount() > 0);
        types.getChildAt(0).performClick();
        return follow(project);
    }

    @Test
    public void aHouseTypeShowsItsValuesAndMovesToAnother() throws Exception {
        HouseTypeDetailActivity activity = openFirstType();
        assertEquals("A户型", AppRun.text(activity, R.id.model_name));
        assertEquals("78㎡~86㎡", AppRun.text(activity, R.id.model_area));
        assertEquals("紧凑两居，南北通透，总价低", AppRun.text(activity, R.id.model_sell_point));
        View labels = activity.findViewById(R.id.model_labels);
        assertEquals(List.of("户型图", "样板间"), AppRun.texts(labels));
        // The counter is position/total. 户型图 holds one picture, so 样板间 starts at 2/3.
        assertEquals("1/3", AppRun.text(activity, R.id.img_num));
        AppRun.click(labels, "样板间");
        assertEquals("2/3", AppRun.text(activity, R.id.img_num));
        View others = activity.findViewById(R.id.model_otherRecyclerView);
        assertTrue(AppRun.texts(others).contains("B户型"));
        // The type on screen is left out of the other types.
        assertTrue(!AppRun.texts(others).contains("A户型"));

        AppRun.click(others, "B户型");
        // Moving to another type finishes this screen and starts a new one, rather than reloading
        // in place.
        assertTrue(activity.isFinishing());
        HouseTypeDetailActivity next = follow(activity);
        assertEquals("B户型", AppRun.text(next, R.id.model_name));
        assertEquals("98㎡~108㎡", AppRun.text(next, R.id.model_area));
    }

    @Test
    public void sharingAHouseTypeSharesTheServersUrl() throws Exception {
        HouseTypeDetailActivity activity = openFirstType();
        activity.findViewById(R.id.bar_more_iv).performClick();
        // The board opens after the tap returns, so it is awaited.
        AppRun.settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog board = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("分享到", board.getTitle().toString());
        // QQ is the first item, so clickOnItem(0) shares to it.
        assertEquals("QQ", board.getItems()[0].toString());
        board.clickOnItem(0);

        // Shares are logged under the ShareAction tag, and the first entry is this test's.
        String shared = ShadowLog.getLogsForTag("ShareAction").get(0).msg;
        // The shared picture is the plan's full URL: the API base plus img/plan.png.
        assertTrue(shared, shared.contains("(" + Constants.BASE_API_URL + "img/plan.png)"));
    }

    @Test
    public void aHouseTypeWithAnAnimatedPlanIsSharedToo() throws Exception {
        NewHouseDetailActivity project = AppRun.newHouseDetail("101");
        RecyclerView types = project.findViewById(R.id.rv_house_type);
        // Three rows must be laid out before the third one is tapped.
        AppRun.settle(() -> types.getChildCount() > 2);
        types.getChildAt(2).performClick();
        HouseTypeDetailActivity activity = follow(project);
        assertEquals("C户型", AppRun.text(activity, R.id.model_name));
        activity.findViewById(R.id.bar_more_iv).performClick();
        AppRun.settle(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);

        String shared = ShadowLog.getLogsForTag("ShareAction").get(0).msg;
        // The third type's plan is a GIF, and it is shared by its full URL too.
        assertTrue(shared, shared.contains("(" + Constants.BASE_API_URL + "img/plan-anim.gif)"));
    }
}
