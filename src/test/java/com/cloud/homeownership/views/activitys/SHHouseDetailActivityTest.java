package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.cloud.homeownership.AppRun;
import com.cloud.homeownership.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A second-hand house's detail, opened from the house list, and following the house.
 */
@RunWith(RobolectricTestRunner.class)
public class SHHouseDetailActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
    }

    /** Opens house 1001 with the extras the second-hand list puts, until its detail shows. */
    private static TextView openMark() throws Exception {
        SHHouseDetailActivity activity = Robolectric.buildActivity(SHHouseDetailActivity.class, new Intent()
                .putExtra("project_id", "201").putExtra("project_name", "锦城花园").putExtra("house_id", "1001")
                .putExtra("type", "1").putExtra("info_id", "5201")).setup().get();
        TextView title = activity.findViewById(R.id.house_title);
        AppRun.settle(() -> title.getText().toString().startsWith("锦城花园"));
        return activity.findViewById(R.id.house_mark);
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
}
