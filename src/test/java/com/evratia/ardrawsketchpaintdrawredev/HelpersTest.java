/*
 * Robolectric tests that pin down the app's helper rules: how design sizes and margins are scaled
 * to the screen width, which files the video folder lists and how durations are written, how a
 * picked picture's Uri becomes a readable file path, how the ad helpers hand control back through
 * their callbacks, and the app-open ad request made when the main screen starts. Each test sets
 * the static fields the helpers read (screen width, file context, show flag) before the calls that
 * depend on them.
 */
package com.evratia.ardrawsketchpaintdrawredev;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evratia.ardrawsketchpaintdrawredev.Activities.MainActivity;
import com.evratia.ardrawsketchpaintdrawredev.Utils.Android11FolderUtils;
import com.evratia.ardrawsketchpaintdrawredev.Utils.FileUtils;
import com.evratia.ardrawsketchpaintdrawredev.Utils.NewHelperResizer;
import com.evratia.ardrawsketchpaintdrawredev.ads.AdsLoadUtil;
import com.evratia.ardrawsketchpaintdrawredev.ads.AdsNativeSmallUtils;
import com.evratia.ardrawsketchpaintdrawredev.ads.MyApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The rules the jobs rest on: sizing, the video folder, picked pictures and the ad paths. */
public class HelpersTest extends AppTestSupport {
    /**
     * Gives each test a fresh directory that is removed afterwards; the file Uri case creates its
     * picture here.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void viewsAreSizedFromTheDesignForTheScreenWidth() {
        // A width of 540 against a design width of 1080 halves every size: 1080x170 becomes 540x85
        // here, and the margins 30, 0, 60, 10 below become 15, 0, 30, 5.
        NewHelperResizer.width = 540;
        View view = new View(app);
        NewHelperResizer.setSize(view, 1080, 170, true);
        assertEquals(540, view.getLayoutParams().width);
        assertEquals(85, view.getLayoutParams().height);

        // Margin-capable params are installed before setMargins, so the values can be read back
        // through the cast below.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(0, 0));
        NewHelperResizer.setMargins(view, 30, 0, 60, 10);
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        assertArrayEquals(new int[]{15, 0, 30, 5}, new int[]{margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin});
    }

    @Test
    public void videoFolderListsItsVideosAndTimesReadAsMinutesAndSeconds() throws Exception {
        // create_folder returns a path string, and the test requires that path to be an existing
        // directory.
        File videos = new File(Android11FolderUtils.create_folder("Videos Test"));
        assertTrue(videos.isDirectory());
        new File(videos, "a.mp4").createNewFile();
        new File(videos, "b.MP4").createNewFile();
        new File(videos, "c.jpg").createNewFile();
        // Only the two .mp4 files count, and the extension matches in any case (b.MP4); the jpg is
        // skipped. A missing folder gives null, not an empty list.
        assertEquals(2, Android11FolderUtils.getfolderdata(videos.getPath()).size());
        assertNull(Android11FolderUtils.getfolderdata(new File(videos, "missing").getPath()));

        // Input is in milliseconds and partial seconds are dropped: 999 gives 00:00, 65000 is 1
        // min 5 s, and 3665000 is 1 h 1 min 5 s, which adds an unpadded hour field.
        assertEquals("00:00", Android11FolderUtils.timeConversion(999));
        assertEquals("01:05", Android11FolderUtils.timeConversion(65_000));
        assertEquals("1:01:05", Android11FolderUtils.timeConversion(3_665_000));
    }

    @Test
    public void pickedPictureGivesAFilePathFromAFileOrAContentUri() throws Exception {
        // getPath takes no context argument, so the static context is set first; the content case
        // reads through this app's resolver.
        FileUtils.context = app;
        File file = folder.newFile("a.png");
        // A file Uri gives back the file's own path unchanged.
        assertEquals(file.getPath(), FileUtils.getPath(Uri.fromFile(file)));

        Uri content = Uri.parse("content://pictures.example/42");
        // The shadow resolver serves these three bytes for the Uri; getPath must copy them into a
        // file, which is checked by reading that file back.
        shadowOf(app.getContentResolver()).registerInputStream(content, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(FileUtils.getPath(content)).toPath()));

        // A content Uri with no registered stream cannot be read, and getPath returns null for it.
        assertNull(FileUtils.getPath(Uri.parse("content://pictures.example/unknown")));
    }

    @Test
    public void everyAdPathLeadsOnSwitchedOffAtOnceOtherwiseWhenTheLoadFails() {
        // A fully set-up Activity serves as the context and host that the ad helpers take.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        // Both callback sets append a label to one list, so the assertions check which path ran
        // and in what order.
        AdsNativeSmallUtils.AdsInterface nativeAd = new AdsNativeSmallUtils.AdsInterface() {
            public void nextActivity() {
                calls.add("shown");
            }

            public void loadToFail() {
                calls.add("native failed");
            }
        };
        AdsLoadUtil.FullscreenAds fullscreen = new AdsLoadUtil.FullscreenAds() {
            public void nextActivity() {
                calls.add("closed");
            }

            public void loadToFail() {
                calls.add("fullscreen failed");
            }
        };
        FrameLayout frame = new FrameLayout(activity);
        // With the unit id "11", both helpers report failure during the call itself, native first
        // and then fullscreen, with no idle step.
        new AdsNativeSmallUtils(activity).callAdMobNative(null, frame, "11", activity, nativeAd);
        new AdsLoadUtil(activity).callAdMobAds("11", activity, fullscreen);
        assertEquals(List.of("native failed", "fullscreen failed"), calls);

        calls.clear();
        // With other unit ids nothing is reported during the calls. Both failures arrive only
        // after idleFor(10), in the order the loads were requested.
        new AdsNativeSmallUtils(activity).callAdMobNative(null, frame, "native-unit", activity, nativeAd);
        new AdsLoadUtil(activity).callAdMobAds("interstitial-unit", activity, fullscreen);
        assertTrue(calls.isEmpty());
        idleFor(10);
        assertEquals(List.of("native failed", "fullscreen failed"), calls);
    }

    @Test
    public void returningFromTheCameraOrGalleryAsksOnceForTheAppOpenAd() {
        // The flag is raised first. Starting MainActivity must clear it, so the app-open ad is
        // asked for once per return.
        MyApplication.needToShow = true;
        MyApplication application = (MyApplication) app;
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(MyApplication.needToShow);
        // no app open ad unit is set, so the load is over at once and failed
        assertTrue(application.appOpenAdManager.isFaildLoadingAd());
        // A failed load leaves no ad available to show.
        assertFalse(application.appOpenAdManager.isAdAvailable());
    }
}
