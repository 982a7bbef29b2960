package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.cloud.homeownership.AppRun;
import com.cloud.homeownership.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A new-house project's detail, its map, and subscribing to it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewHouseDetailActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
    }

    private NewHouseDetailActivity open(String projectId) throws Exception {
        NewHouseDetailActivity activity = Robolectric.buildActivity(NewHouseDetailActivity.class,
                new Intent().putExtra("project_id", projectId)).setup().get();
        TextView count = activity.findViewById(R.id.tv_focus_num);
        AppRun.settle(() -> count.getText().toString().startsWith("订阅人数"));
        return activity;
    }

    private static int subscribers(NewHouseDetailActivity activity) {
        String text = ((TextView) activity.findViewById(R.id.tv_focus_num)).getText().toString();
        return Integer.parseInt(text.substring(text.indexOf('：') + 1));
    }

    @Test
    public void subscribingCountsOnTheServer() throws Exception {
        NewHouseDetailActivity activity = open("105");
        int before = subscribers(activity);
        TextView count = activity.findViewById(R.id.tv_focus_num);
        count.performClick();
        AppRun.settle(count::isClickable);

        assertTrue(activity.findViewById(R.id.iv_focus).isSelected());
        assertEquals(before + 1, subscribers(activity));
        assertEquals(before + 1, subscribers(open("105")));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theMapPinsTheProjectAtItsMiddle() throws Exception {
        View map = open("101").findViewById(R.id.mapView);
        Bitmap shot = Bitmap.createBitmap(map.getWidth(), map.getHeight(), Bitmap.Config.ARGB_8888);
        map.draw(new Canvas(shot));

        // The marker's foot stands on the project's point, where the map is centred.
        assertNotEquals(shot.getPixel(0, 0), shot.getPixel(map.getWidth() / 2, map.getHeight() / 2 - 8));
    }
}
