package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cloud.homeownership.AppRun;
import com.cloud.homeownership.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A project's photo album: its groups as labels, and jumping to a group.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    @Before
    public void setUp() {
        AppRun.startServer();
    }

    @Test
    public void aProjectAlbumShowsTheServersGroups() throws Exception {
        AlbumActivity activity = Robolectric.buildActivity(AlbumActivity.class,
                new Intent().putExtra("type", 291).putExtra("info_id", "5101")).setup().get();
        View labels = activity.findViewById(R.id.album_labels);
        AppRun.settle(() -> !AppRun.texts(labels).isEmpty());

        assertEquals(Arrays.asList("效果图", "实景图", "样板间"), AppRun.texts(labels));
        assertEquals("全部 1/6", ((TextView) activity.findViewById(R.id.album_all_desc)).getText().toString());
        AppRun.click(labels, "实景图");
        assertEquals("实景图 1 /3", ((TextView) activity.findViewById(R.id.album_item_desc)).getText().toString());
    }
}
