/*
 * Tests the head image on MainActivity's user tab in Robolectric; setUp logs in, opens the tab and
 * waits for civ_head. Tapping the head starts a picker for a result. Tests either run
 * PhotoActivity to pick a file, or hand MainActivity a result with code 1929 and a TImage list
 * under "images". They then wait until the user's head_img starts with upload/, and compare the
 * bytes the server serves at that path with the file. Other tests check that a GIF path is refused
 * with a toast and that a destroyed screen unregisters its ACTION_USER_REFRESH receiver.
 */
package com.cloud.homeownership.views.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.cloud.homeownership.AppRun;
import com.cloud.homeownership.MainActivity;
import com.cloud.homeownership.R;
import com.cloud.homeownership.base.Constants;
import com.cloud.homeownership.utils.UserManager;
import com.cloud.homeownership.views.activitys.PhotoActivity;

import org.devio.takephoto.model.TImage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The user tab's head: a picked image is uploaded and becomes the user's new head.
 */
@RunWith(RobolectricTestRunner.class)
public class MainUserFragmentTest {

    /**
     * The controller is kept so tearDown and a test can drive the screen through pause, stop and
     * destroy.
     */
    private ActivityController<MainActivity> screen;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        AppRun.startApp();
        AppRun.logIn();
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        main.findViewById(R.id.main_tab_user).performClick();
        // Waits for the head view after the tab click instead of assuming it exists at once.
        AppRun.settle(() -> main.findViewById(R.id.civ_head) != null);
    }

    /** Closes the screen, so a request still out (the profile refresh after an upload) ends with the test. */
    @After
    public void tearDown() {
        // Skips screens a test has already destroyed, as
        // theClosedScreenNoLongerHearsProfileChanges does.
        if (!main.isDestroyed()) {
            screen.pause().stop().destroy();
        }
    }

    /** Taps the head row and gives the picker it asks for. */
    private ShadowActivity.IntentForResult tapHead() {
        main.findViewById(R.id.civ_head).performClick();
        // The returned intent is later passed to receiveResult to answer this request.
        return shadowOf(main).getNextStartedActivityForResult();
    }

    private static byte[] get(String path) throws IOException {
        // Reads the whole body served at BASE_API_URL followed by the path.
        try (InputStream in = new URL(Constants.BASE_API_URL + path).openStream()) {
            return in.readAllBytes();
        }
    }

    private static String serversHead() {
        try {
            String info = new String(get("user/info"), "UTF-8");
            // Skips the 12 characters of "head_img":" and keeps the text up to the next quote.
            return info.substring(info.indexOf("\"head_img\":\"") + 12).split("\"")[0];
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aPickedImageIsUploadedAndBecomesTheHead() throws Exception {
        ShadowActivity.IntentForResult photo = tapHead();
        PhotoActivity picker = Robolectric.buildActivity(PhotoActivity.class, photo.intent).setup().get();
        // Asks for an album pick; the wait gives PhotoActivity time to start that request.
        picker.findViewById(R.id.photoCamera_album).performClick();
        AppRun.settle(() -> shadowOf(picker).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pick = shadowOf(picker).getNextStartedActivityForResult();
        // The path is relative to the working directory.
        File image = new File("stubs/server/data/img/avatar.png").getAbsoluteFile();
        // The album request is answered with the image's file URI.
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // PhotoActivity's own result code and Intent are passed to MainActivity as its answer to
        // the head tap.
        shadowOf(main).receiveResult(photo.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Waits until both the local user and the server's user/info hold the same uploaded path.
        AppRun.settle(() -> UserManager.getInstance().getUserInfo().getHead_img().startsWith("upload/")
                && serversHead().equals(UserManager.getInstance().getUserInfo().getHead_img()));

        String head = UserManager.getInstance().getUserInfo().getHead_img();
        assertEquals(head, serversHead());
        // The server must serve the picked file's bytes at the new head path.
        assertArrayEquals(Files.readAllBytes(image.toPath()), get(head));
    }

    @Test
    public void anImageWhosePathHasNoDotIsUploaded() throws Exception {
        // The copy is named head with no extension and sits in a new temporary directory.
        File image = Files.createTempDirectory("picked").resolve("head").toFile();
        Files.copy(new File("stubs/server/data/img/avatar.png").toPath(), image.toPath());
        ShadowActivity.IntentForResult photo = tapHead();
        ArrayList<TImage> images = new ArrayList<>(Collections.singletonList(new TImage(image.getPath())));
        // Passes the same code 1929 and images extra as aGifIsRefused straight to MainActivity,
        // without running PhotoActivity.
        shadowOf(main).receiveResult(photo.intent, 1929, new Intent().putExtra("images", images));
        AppRun.settle(() -> UserManager.getInstance().getUserInfo().getHead_img().startsWith("upload/"));

        assertArrayEquals(Files.readAllBytes(image.toPath()), get(UserManager.getInstance().getUserInfo().getHead_img()));
    }

    @Test
    public void theClosedScreenNoLongerHearsProfileChanges() {
        screen.pause().stop().destroy();

        // No receiver still registered on the application may listen for ACTION_USER_REFRESH once
        // the screen is destroyed.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(receiver -> receiver.getIntentFilter().hasAction("ACTION_USER_REFRESH")));
    }

    @Test
    public void aGifIsRefused() throws Exception {
        ShadowActivity.IntentForResult photo = tapHead();
        // Only the path's .gif ending matters here; the head must stay unchanged.
        ArrayList<TImage> images = new ArrayList<>(Collections.singletonList(new TImage("/sdcard/DCIM/head.gif")));
        shadowOf(main).receiveResult(photo.intent, 1929, new Intent().putExtra("images", images));
        AppRun.settle(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("暂不支持上传GIF格式图片", ShadowToast.getTextOfLatestToast());
        // img/avatar.png is the head the logged-in user starts with, so the refused pick left it
        // as it was.
        assertEquals("img/avatar.png", UserManager.getInstance().getUserInfo().getHead_img());
    }
}
