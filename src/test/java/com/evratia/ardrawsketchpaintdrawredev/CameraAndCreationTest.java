/*
 * Drives the gallery and camera pickers from the home screen, the tracing screen and its overlay
 * controls, the list of saved videos and the video preview, each test building real activities
 * under Robolectric and checking the intents they start, the toasts they show and the state of
 * their views. Results travel as the platform would carry them: the test takes the intent an
 * activity started, makes the answer itself and hands it back through receiveResult. Pictures are
 * written into a per-test temporary folder, while videos go into the app's own output folder from
 * Android11FolderUtils.create_folder, where the list and preview screens look for them.
 */
package com.evratia.ardrawsketchpaintdrawredev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratia.ardrawsketchpaintdrawredev.Activities.ActivityCamera;
import com.evratia.ardrawsketchpaintdrawredev.Activities.ActivityHelp;
import com.evratia.ardrawsketchpaintdrawredev.Activities.ActivityMyCreation;
import com.evratia.ardrawsketchpaintdrawredev.Activities.ActivityPreview;
import com.evratia.ardrawsketchpaintdrawredev.Activities.MainActivity;
import com.evratia.ardrawsketchpaintdrawredev.Utils.Android11FolderUtils;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Flash;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;

/** Jobs 8 to 11: pictures from gallery and camera, the tracing screen, My Creation and Preview. */
public class CameraAndCreationTest extends AppTestSupport {
    /**
     * Gives each test its own directory for the pictures it hands to the screens; JUnit deletes it
     * when the test ends.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Permissions are granted before the home screen is created so a tap acts at once instead of
     * first asking, and the clock is then moved past the tap guard so the first click counts.
     */
    private MainActivity home() throws Exception {
        grantAllPermissions();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        pastTapGuard();
        return home;
    }

    @Test
    public void galleryPictureWithinThreeMegabytesOpensTheGuideAndOthersAreRefused() throws Exception {
        MainActivity home = home();
        home.findViewById(R.id.gallery_main).performClick();
        // The gallery button starts a pick for a result; the test keeps that intent so it can
        // answer it with a file Uri as a gallery would.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File small = picture(folder.newFile("small.png"), 10, 10, Color.RED);
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(small)));
        // A 10 by 10 PNG is far under the limit, so home passes its absolute path on to the video
        // guide and marks it as coming from the gallery.
        Intent help = started(home, ActivityHelp.class);
        assertEquals(small.getAbsolutePath(), help.getStringExtra("image_path"));
        assertTrue(help.getBooleanExtra("from_gallery", false));

        File large = folder.newFile("large.png");
        // setLength makes a file of exactly 3 * 1024 * 1024 + 1 = 3,145,729 bytes, one byte over
        // three megabytes; only its size matters, not its contents.
        try (RandomAccessFile file = new RandomAccessFile(large, "rw")) {
            file.setLength(3 * 1024 * 1024 + 1);
        }
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(large)));
        assertEquals("This image is to large. Please select UpTo 3MB image.", ShadowToast.getTextOfLatestToast());
        // A result with no data intent takes another path and gives a different toast from the
        // size refusal.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, null);
        assertEquals("Failed to get Image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cameraPictureComesBackThroughTheImagePickerAndOpensTheGuide() throws Exception {
        MainActivity home = home();
        home.findViewById(R.id.camera_main).performClick();
        ShadowActivity.IntentForResult toPicker = shadowOf(home).getNextStartedActivityForResult();
        // The camera button opens the image picker library's screen under request code 103, and
        // home gets the picker's answer back for this intent.
        assertEquals(103, toPicker.requestCode);

        // The picker activity is built from the very intent home started, so its own code chooses
        // the capture path and sets the output Uri that the camera must write to.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, toPicker.intent).setup().get();
        Intent capture = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the camera app writes its picture where it was asked to
        File taken = picture(new File(home.getExternalFilesDir(Environment.DIRECTORY_DCIM), output.getLastPathSegment()), 30, 30, Color.GREEN);
        // An empty result intent is enough here: the picker takes the picture from the output
        // location it chose, not from the returned data, and finishes.
        shadowOf(picker).receiveResult(capture, Activity.RESULT_OK, new Intent());
        assertTrue(picker.isFinishing());

        // The picker's own result code and intent are handed to home, completing the exchange the
        // system would make between the two activities.
        shadowOf(home).receiveResult(toPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(taken.getAbsolutePath(), started(home, ActivityHelp.class).getStringExtra("image_path"));
    }

    @Test
    public void tracingScreenLaysThePictureOverThePreviewAndItsControlsActOnIt() throws Exception {
        // A 40 by 20 picture, red in columns 0 to 19 and blue in columns 20 to 39, so a horizontal
        // flip shows at pixel (0, 0): red before, blue after.
        Bitmap halves = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        halves.eraseColor(Color.RED);
        for (int x = 20; x < 40; x++) {
            for (int y = 0; y < 20; y++) {
                halves.setPixel(x, y, Color.BLUE);
            }
        }
        File file = folder.newFile("wide.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            halves.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ActivityCamera camera = Robolectric.buildActivity(ActivityCamera.class, new Intent(app, ActivityCamera.class)
                .putExtra("image_path", file.getAbsolutePath()).putExtra("from_gallery", true)).setup().get();
        ImageView overlay = camera.findViewById(R.id.objImage);
        TextView opacity = camera.findViewById(R.id.opacity_text);
        // The overlay starts turned by 90 degrees at alpha 0.6, and the label shows 40 %, one
        // minus the alpha; the seek bar's progress in tenths sets both.
        assertEquals(90f, overlay.getRotation(), 0f);
        assertEquals(0.6f, overlay.getAlpha(), 0.001f);
        assertEquals("40 %", opacity.getText().toString());

        ((SeekBar) camera.findViewById(R.id.alpha_seek)).setProgress(7);
        // Progress 7 gives 70 % in the label and alpha 1 - 0.7 = 0.3, the same rule that pairs the
        // starting 40 % with alpha 0.6.
        assertEquals(0.3f, overlay.getAlpha(), 0.001f);
        assertEquals("70 %", opacity.getText().toString());

        ImageView lock = camera.findViewById(R.id.rel_lock);
        // The lock disables the overlay so it no longer takes touches and swaps the button to the
        // lock drawable; a second tap enables it again. getCreatedFromResId reports the resource
        // the drawable was built from.
        lock.performClick();
        assertFalse(overlay.isEnabled());
        assertEquals(R.drawable.lock, shadowOf(lock.getDrawable()).getCreatedFromResId());
        lock.performClick();
        assertTrue(overlay.isEnabled());

        camera.findViewById(R.id.rel_flip).performClick();
        // After the flip, pixel (0, 0) holds what was the rightmost column, so it reads blue.
        assertEquals(Color.BLUE, ((BitmapDrawable) overlay.getDrawable()).getBitmap().getPixel(0, 0));

        // a drag moves the picture, and a later layout pass keeps it where the user put it
        float[] fitted = new float[9];
        // The matrix the view fitted the picture with is the baseline; the drag goes from (10, 10)
        // to (40, 50), so a shift of +30 in x and +40 in y is expected on top of it.
        overlay.getImageMatrix().getValues(fitted);
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 40, 50, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, 40, 50, 0));
        // A forced layout pass with a short idle checks that relayout does not refit the matrix
        // and throw the drag away.
        overlay.requestLayout();
        idleFor(100);
        float[] moved = new float[9];
        overlay.getImageMatrix().getValues(moved);
        assertEquals(fitted[Matrix.MTRANS_X] + 30, moved[Matrix.MTRANS_X], 0.01f);
        assertEquals(fitted[Matrix.MTRANS_Y] + 40, moved[Matrix.MTRANS_Y], 0.01f);

        CameraView preview = camera.findViewById(R.id.camera_view);
        // The flash button toggles the camera preview between TORCH and OFF on each tap.
        camera.findViewById(R.id.rel_flash).performClick();
        assertEquals(Flash.TORCH, preview.getFlash());
        camera.findViewById(R.id.rel_flash).performClick();
        assertEquals(Flash.OFF, preview.getFlash());

        // a device with OpenGL ES 2.0; the host has no EGL, so the edge detection stops there
        pastTapGuard();
        android.content.pm.ConfigurationInfo gles2 = new android.content.pm.ConfigurationInfo();
        // reqGlEsVersion keeps the major version in the upper 16 bits and the minor in the lower,
        // so 0x20000 reads as 2.0.
        gles2.reqGlEsVersion = 0x20000;
        shadowOf(camera.getSystemService(android.app.ActivityManager.class)).setDeviceConfigurationInfo(gles2);
        camera.findViewById(R.id.rel_edit_round).performClick();
        // The conversion finishes off the main thread, so the test pumps the main looper until the
        // failure toast appears, then checks the button is back on the sketch_off image.
        waitUntil(() -> "Can't convert this image, try with another".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.sketch_off, shadowOf(((ImageView) camera.findViewById(R.id.rel_edit_round)).getDrawable()).getCreatedFromResId());

        // The recording button shows the ars_15 toast and leaves the app's output folder in place
        // as a directory.
        camera.findViewById(R.id.recording).performClick();
        assertEquals(app.getString(R.string.ars_15), ShadowToast.getTextOfLatestToast());
        assertTrue(new File(Android11FolderUtils.create_folder(app.getString(R.string.folder_name))).isDirectory());
    }

    @Test
    public void tracingScreenOpensThePreviewWithoutTheNotificationPermission() {
        // Every permission except notifications is granted; the screen asks for nothing and stays
        // open, so it does not need notifications. The picture path need not exist for this check.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ActivityCamera camera = Robolectric.buildActivity(ActivityCamera.class, new Intent(app, ActivityCamera.class)
                .putExtra("image_path", "/pictures/a.png")).setup().get();
        assertNull(shadowOf(camera).getLastRequestedPermission());
        assertFalse(camera.isFinishing());
    }

    /**
     * Writes 64 zero bytes as a video in the app's output folder and sets its modified time so the
     * list's order is fixed; setLastModified reports failure through its return value, which the
     * assertion checks.
     */
    private File video(String name, long modified) throws Exception {
        File video = new File(Android11FolderUtils.create_folder(app.getString(R.string.folder_name)), name);
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[64]);
        }
        assertTrue(video.setLastModified(modified));
        return video;
    }

    @Test
    public void myCreationListsTheVideosNewestFirstAndOpensTheTappedOne() throws Exception {
        ActivityMyCreation empty = Robolectric.buildActivity(ActivityMyCreation.class).setup().get();
        // Built before this test writes any video, the screen shows its empty-list message.
        assertEquals(android.view.View.VISIBLE, empty.findViewById(R.id.msg).getVisibility());

        // The older file is stamped 1,000,000 ms and the newer 2,000,000 ms; with the text file
        // beside them left out, the list holds 2 items and position 0 is the newer one.
        File older = video("Video_1.mp4", 1_000_000L);
        File newer = video("Video_2.mp4", 2_000_000L);
        new File(older.getParentFile(), "notes.txt").createNewFile();
        ActivityMyCreation creation = Robolectric.buildActivity(ActivityMyCreation.class).setup().get();
        RecyclerView list = creation.findViewById(R.id.myCreationRv);
        assertEquals(2, list.getAdapter().getItemCount());
        pastTapGuard();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A short idle lets a start posted by the click run before the started intent is read.
        idleFor(10);
        assertEquals(newer.getAbsolutePath(), started(creation, ActivityPreview.class).getStringExtra("Path"));
    }

    @Test
    public void previewSharesTheFileThroughTheProviderAndDeletesItOnceConfirmed() throws Exception {
        File video = video("Video_3.mp4", 3_000_000L);
        ActivityPreview preview = Robolectric.buildActivity(ActivityPreview.class,
                new Intent(app, ActivityPreview.class).putExtra("Path", video.getAbsolutePath())).setup().get();
        pastTapGuard();
        // The more button shares the video; the Uri's authority is the package name plus
        // ".fileProvider" and its last segment is the file name, so the file goes out through
        // FileProvider, whose cached roots the base class clears before each test.
        preview.findViewById(R.id.more).performClick();
        Uri shared = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".fileProvider", shared.getAuthority());
        assertEquals(video.getName(), shared.getLastPathSegment());

        // With activity checking on, Robolectric throws ActivityNotFoundException for a start that
        // no installed activity resolves, so the wh button takes that path and shows the ars_34
        // toast.
        shadowOf(app).checkActivities(true);
        pastTapGuard();
        preview.findViewById(R.id.wh).performClick();
        assertEquals(app.getString(R.string.ars_34), ShadowToast.getTextOfLatestToast());

        pastTapGuard();
        preview.findViewById(R.id.delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation dialog has its own delete button with the same id as the screen's;
        // tapping it removes the file and finishes the screen.
        confirm.findViewById(R.id.delete).performClick();
        assertFalse(video.exists());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void previewTimeFollowsPlaybackToItsEndAndStopsWithTheScreen() throws Exception {
        File video = video("Video_4.mp4", 4_000_000L);
        ActivityController<ActivityPreview> screen = Robolectric.buildActivity(ActivityPreview.class,
                new Intent(app, ActivityPreview.class).putExtra("Path", video.getAbsolutePath())).setup();
        VideoView player = screen.get().findViewById(R.id.fullScreeVideo);
        SeekBar bar = screen.get().findViewById(R.id.seekbar);
        TextView now = screen.get().findViewById(R.id.current_duration);
        // No media is decoded, so the duration is set on the shadow and onPrepared is called by
        // hand; 65,500 ms shows as "01:05", whole seconds only.
        shadowOf(player).setDuration(65_500);
        shadowOf(player).getOnPreparedListener().onPrepared(null);
        assertEquals("01:05", ((TextView) screen.get().findViewById(R.id.total_duration)).getText().toString());

        // playing through the last second
        player.seekTo(65_100);
        // Seeking to 65,100 and idling lets the screen's periodic update read the position: the
        // label reads 65 s as "01:05" and the bar holds 65,100, so its progress is in
        // milliseconds.
        idleFor(20);
        assertEquals("01:05", now.getText().toString());
        assertEquals(65_100, bar.getProgress());
        // stopped at the end: back to the start
        player.seekTo(65_500);
        // At the full duration and paused, the next update sets the bar back to 0.
        player.pause();
        idleFor(20);
        assertEquals(0, bar.getProgress());

        // After the screen is destroyed, a seek to 30,000 would read "00:30" if updates still ran;
        // the label staying "00:00" shows they stop with the screen.
        screen.pause().stop().destroy();
        player.seekTo(30_000);
        idleFor(20);
        assertEquals("00:00", now.getText().toString());
    }
}
