/*
 * Exercises the rental community detail for community 301, info 5301, against ApiServer. open
 * builds the screen and waits for the exact community name; subscribers parses the number after
 * the full-width colon in the focus label. The tests read the shown fields, and subscribe and then
 * reopen to see the count and selected icon kept by the server. They also show that with an error
 * answer, or a success whose sections are empty, the taps that need the detail start nothing and
 * leave no dialog showing.
 */
package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.cloud.homeownership.AppRun;
import com.cloud.homeownership.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.ApiServer;

/**
 * A rental community's detail, and subscribing to it.
 */
@RunWith(RobolectricTestRunner.class)
public class RHProjectDetailActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
        AppRun.pacedFrames();
    }

    /** Opens community 301 with the extras the rental community list puts, until its detail shows. */
    private static RHProjectDetailActivity open() throws Exception {
        RHProjectDetailActivity activity = Robolectric.buildActivity(RHProjectDetailActivity.class,
                new Intent().putExtra("project_id", "301").putExtra("info_id", "5301")).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        // The exact name is the sign that the detail answer has been applied.
        AppRun.settle(() -> name.getText().toString().equals("东郊雅居"));
        return activity;
    }

    private static int subscribers(RHProjectDetailActivity activity) {
        String text = ((TextView) activity.findViewById(R.id.tv_focus_num)).getText().toString();
        // For a label such as 关注：12 the text after '：' is 12; without that colon indexOf gives -1,
        // the whole label is parsed and parseInt throws NumberFormatException.
        return Integer.parseInt(text.substring(text.indexOf('：') + 1));
    }

    @Test
    public void theDetailShowsTheServersCommunity() throws Exception {
        List<String> texts = AppRun.texts(open().getWindow().getDecorView());

        assertTrue(texts.contains("15600元/㎡"));
        assertTrue(texts.contains("成都市成华区建设北路二段9号"));
        assertTrue(texts.contains("交房时间：2014-12-20"));
        assertTrue(texts.contains("B户型"));
        assertTrue(texts.contains("周边写字楼集中，通勤方便，餐饮购物选择多。"));
    }

    @Test
    public void subscribingCountsOnTheServer() throws Exception {
        RHProjectDetailActivity activity = open();
        int before = subscribers(activity);
        TextView count = activity.findViewById(R.id.tv_focus_num);
        count.performClick();
        // The test relies on the count being clickable again once the focus answer is handled;
        // asserting before that would see the old number.
        AppRun.settle(count::isClickable);

        assertEquals(before + 1, subscribers(activity));
        // A second screen reads its state afresh from the server, showing the subscription was
        // stored there and not only on the first screen.
        RHProjectDetailActivity again = open();
        assertTrue(again.findViewById(R.id.iv_focus).isSelected());
        assertEquals(before + 1, subscribers(again));
    }

    @Test
    public void tapsThatNeedTheDetailOpenNothingWithoutIt() throws Exception {
        ApiServer.override("home/rentProject/detail", "{\"code\":500,\"message\":\"服务器繁忙\"}");
        RHProjectDetailActivity activity = Robolectric.buildActivity(RHProjectDetailActivity.class, new Intent()
                .putExtra("project_id", "301").putExtra("info_id", "5301")).setup().get();
        AppRun.settle(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        AppRun.tap(activity, R.id.tv_dynamic_content, R.id.community_secondhand, R.id.community_clinch, R.id.community_summarize,
                R.id.iv_unit, R.id.project_address);
        // This answer succeeds but every section is empty, covering a detail that arrives with
        // nothing to follow.
        ApiServer.override("home/rentProject/detail", "{\"code\":200,\"message\":\"ok\",\"data\":{"
                + "\"project_basic_info\":{\"project_id\":\"301\",\"project_name\":\"东郊雅居\"},"
                + "\"build_info\":{},\"focus\":{},\"dynamic\":{\"count\":0},\"house_type\":[],\"project_img\":{\"url\":[]},"
                + "\"analyse\":{}}}");
        RHProjectDetailActivity empty = open();
        // On the empty detail only the dynamic link is tapped; it must neither navigate nor leave
        // a dialog up.
        AppRun.tap(empty, R.id.tv_dynamic_content);

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // No tap in either state may leave the latest dialog on screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
