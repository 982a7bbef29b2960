package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cloud.homeownership.AppRun;
import com.cloud.homeownership.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A second-hand house's detail, opened from the house list, its pictures, and following the house.
 */
@RunWith(RobolectricTestRunner.class)
public class SHHouseDetailActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
    }

    /** Opens the house with the extras the second-hand list puts, until its detail shows. */
    private static SHHouseDetailActivity open(String houseId) throws Exception {
        SHHouseDetailActivity activity = Robolectric.buildActivity(SHHouseDetailActivity.class, new Intent()
                .putExtra("project_id", "201").putExtra("project_name", "锦城花园").putExtra("house_id", houseId)
                .putExtra("type", "1").putExtra("info_id", "5201")).setup().get();
        TextView title = activity.findViewById(R.id.house_title);
        AppRun.settle(() -> title.getText().toString().startsWith("锦城花园"));
        return activity;
    }

    private static TextView openMark() throws Exception {
        return open("1001").findViewById(R.id.house_mark);
    }

    @Test
    public void followingAHouseIsKeptByTheServer() throws Exception {
        TextView mark = openMark();
        assertEquals("关注", mark.getText().toString());
        mark.performClick();
        AppRun.settle(mark::isClickable);

        assertEquals("取消关注", mark.getText().toString());
        assertEquals("取消关注", openMark().getText().toString());
    }

    @Test
    public void tappingAPictureWithA3dViewOpensIt() throws Exception {
        View banner = open("1002").findViewById(R.id.banner);
        AppRun.touch(banner, banner.getWidth() / 2f, banner.getHeight() / 2f);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("web/house3d.html", next.getStringExtra("url"));
    }
}
