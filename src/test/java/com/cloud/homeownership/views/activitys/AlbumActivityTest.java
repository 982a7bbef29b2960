/*
 * Opens AlbumActivity three ways: with type 291 and an info_id for a project's album, with the
 * intent that the first banner picture of a second-hand or rental house's detail starts, and with
 * types 292 and 293 and entities that hold no pictures. album_labels holds one label per group,
 * album_all_desc gives the position among all the pictures, and album_item_desc the position
 * within the group tapped. The house details come from SHHouseDetailActivityTest.open and
 * RHDetailActivityTest.open.
 */
package com.cloud.homeownership.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.cloud.homeownership.AppRun;
import com.cloud.homeownership.R;
import com.cloud.homeownership.ety.HouseBaseInfoEty;
import com.cloud.homeownership.ety.HouseTypeEty;
import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A project's photo album and a house's album: their groups as labels, and jumping to a group.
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
        // The labels fill in only after the album has arrived.
        AppRun.settle(() -> !AppRun.texts(labels).isEmpty());

        assertEquals(Arrays.asList("效果图", "实景图", "样板间"), AppRun.texts(labels));
        // 全部 1/6 is the first of six pictures in all; after tapping 实景图 the text reads 1 /3, the
        // first of that group's three, and is spaced differently.
        assertEquals("全部 1/6", AppRun.text(activity, R.id.album_all_desc));
        AppRun.click(labels, "实景图");
        assertEquals("实景图 1 /3", AppRun.text(activity, R.id.album_item_desc));
    }

    /** Taps the first picture of a house detail's banner and opens the album it asks for. */
    private static AlbumActivity albumFromBanner(Activity detail) {
        // The banner's first child is its pager, and the pager's first child is the first picture.
        ViewGroup pager = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.banner)).getChildAt(0);
        pager.getChildAt(0).performClick();
        Intent album = shadowOf(detail).getNextStartedActivity();
        // The banner of both the second-hand and the rental detail asks for type 293, so both must
        // lead to the same house album.
        assertEquals(293, album.getIntExtra("type", 0));
        return Robolectric.buildActivity(AlbumActivity.class, album).setup().get();
    }

    private static void assertHouseGroups(AlbumActivity activity) {
        View labels = activity.findViewById(R.id.album_labels);
        assertEquals("房源相册", AppRun.text(activity, R.id.album_title));
        assertEquals(Arrays.asList("室内图", "户型图"), AppRun.texts(labels));
        // Three pictures in all, in groups 室内图 and 户型图; tapping 户型图 gives 1 /1, its only picture.
        assertEquals("全部 1/3", AppRun.text(activity, R.id.album_all_desc));
        AppRun.click(labels, "户型图");
        assertEquals("户型图 1 /1", AppRun.text(activity, R.id.album_item_desc));
    }

    @Test
    public void aSecondHandHousesBannerOpensItsAlbum() throws Exception {
        assertHouseGroups(albumFromBanner(SHHouseDetailActivityTest.open("1001", "1")));
    }

    @Test
    public void aRentalHousesBannerOpensItsAlbum() throws Exception {
        assertHouseGroups(albumFromBanner(RHDetailActivityTest.open("2001")));
    }

    @Test
    public void anAlbumWithoutPicturesOpensEmpty() throws Exception {
        Gson gson = new Gson();
        // A house type with an empty imgInfo and a house with an empty img: both albums must still
        // build, each with an adapter of zero pages.
        AlbumActivity houseType = Robolectric.buildActivity(AlbumActivity.class, new Intent().putExtra("type", 292)
                .putExtra("entity", gson.fromJson("{\"imgInfo\":[]}", HouseTypeEty.class))).setup().get();
        AlbumActivity house = Robolectric.buildActivity(AlbumActivity.class, new Intent().putExtra("type", 293)
                .putExtra("detail", gson.fromJson("{\"img\":[]}", HouseBaseInfoEty.class))).setup().get();

        assertEquals(0, ((ViewPager) houseType.findViewById(R.id.album_vp)).getAdapter().getCount());
        assertEquals(0, ((ViewPager) house.findViewById(R.id.album_vp)).getAdapter().getCount());
    }
}
