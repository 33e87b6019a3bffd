/*
 * Shows a chosen picture as a see-through overlay on a live camera preview so the user can trace
 * it. It also gives controls for opacity, mirroring, locking the overlay, the torch, video
 * recording and a switch between the picture and an edge-detected sketch of it. onCreate loads the
 * starting picture named in the intent extras, wires the buttons and sizes the views. onResume
 * opens the camera once checkPermission passes; otherwise it asks for permissions, and
 * onRequestPermissionsResult then resumes the camera or the picker that was waiting. bmOriginal
 * holds the unfiltered picture that the pickers, flipping and the sketch toggle replace or read,
 * and is_edit_sketch records which of the two the overlay shows.
 */
package com.evratia.ardrawsketchpaintdrawredev.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.evratia.ardrawsketchpaintdrawredev.R;
import com.evratia.ardrawsketchpaintdrawredev.Utils.Android11FolderUtils;
import com.evratia.ardrawsketchpaintdrawredev.Utils.AppConstant;
import com.evratia.ardrawsketchpaintdrawredev.Utils.FileUtils;
import com.evratia.ardrawsketchpaintdrawredev.Utils.FirebaseEventLogger;
import com.evratia.ardrawsketchpaintdrawredev.Utils.NewHelperResizer;
import com.evratia.ardrawsketchpaintdrawredev.ads.AdsVariable;
import com.evratia.ardrawsketchpaintdrawredev.ads.MyApplication;
import com.evratia.ardrawsketchpaintdrawredev.databinding.ActivityCameraBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageThresholdEdgeDetectionFilter;

public class ActivityCamera extends BaseActivity {
    private static final String TAG = "ActivityCamera";
    ActivityCameraBinding binding;
    String imagePath;
    /**
     * Request codes: PERMISSIONS_CODE for requests started from the camera and gallery buttons,
     * PERMISSIONS_CODE_CAMERA for the request made in onResume; onRequestPermissionsResult
     * branches on them.
     */
    private final int PERMISSIONS_CODE = 1200;
    private final int PERMISSIONS_CODE_CAMERA = 2200;
    /**
     * Passed to ImagePicker.start; onActivityResult never reads requestCode, so results under
     * either code are handled the same way.
     */
    private final int CAMERA_IMAGE_PICKER = 103;
    private final int GALLERY_IMAGE_PICKER = 102;
    /**
     * Picks how onCreate decodes imagePath: through AppConstant.getBitmap with orientation fixing
     * when true, through Glide when false.
     */
    boolean fromGallery;
    /**
     * The unfiltered overlay picture; pickers and flipping replace it, and the sketch toggle
     * restores it when leaving sketch view.
     */
    Bitmap bmOriginal;
    Animation pushanim;
    private boolean isFlashSupported;
    /**
     * Tracks this screen's own torch toggle; switchFlash reads it rather than asking the camera
     * for its flash mode.
     */
    private boolean isTorchOn = false;
    boolean is_lock = false;
    /**
     * True while the overlay shows the sketch instead of bmOriginal; every new picture resets it
     * to false.
     */
    boolean is_edit_sketch = false;
    /**
     * Remembers which button started a permission request, so a grant in
     * onRequestPermissionsResult opens the matching picker.
     */
    boolean getPhotoFromGallery = false;
    Dialog dialog;
    Context context;
    String[] PERMISSIONS;
    private RewardedInterstitialAd rewardedInterstitialAd;

    /**
     * A single thread, so sketch conversions run one at a time in the order they were asked for.
     */
    ExecutorService executorService;

    /**
     * Written on the main thread by a task the worker posts, and read by the progress dialog's
     * dismiss listener.
     */
    Bitmap convertedBitmap = null;
    /**
     * Static, so its queue is shared by every instance; onBackPressed clears everything pending on
     * it.
     */
    public static Handler handler1 = new Handler();

    public static Runnable runnable1;
    ProgressDialog ringProgressDialog;


    /**
     * One timestamp shared by the camera, gallery, sketch and back buttons, so a tap on any of
     * them within 1000 ms of a tap on another is dropped too.
     */
    long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context=this;

        // Created once per activity and shut down in onDestroy.
        executorService = Executors.newSingleThreadExecutor();

        FirebaseEventLogger.getInstance(ActivityCamera.this).logEvent("screen_name", "ARDrawing_Sketch_Screen");

        // checkPermission needs every entry granted but the notification one, which is asked for
        // on API 33 and up along with the media permissions. Below 33 it includes both storage
        // permissions. RECORD_AUDIO is required on every level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PERMISSIONS =  new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.POST_NOTIFICATIONS
            };
        } else {
            PERMISSIONS = new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }


        pushanim = AnimationUtils.loadAnimation(context, R.anim.view_push);

            binding.objImage.setEnabled(true);

        loadBannerAd();

        is_lock = false;
        binding.relLock.setImageResource(R.drawable.unlock);
        // getExtras() is assumed non-null here; a missing "image_path" gives null, which skips the
        // loading below and leaves the overlay empty until a picker supplies one.
        imagePath = getIntent().getExtras().getString("image_path");
        fromGallery = getIntent().getBooleanExtra("from_gallery", false);

        if (imagePath != null) {
            if (!fromGallery) {
                // Glide decodes in the background and calls onResourceReady on the main thread
                // later; unlike the other branch, no orientation rotation is applied here.
                Glide.with(this)
                        .asBitmap()
                        .load(imagePath)
                        .into(new CustomTarget<Bitmap>() {


                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (resource != null) {
                                    bmOriginal = resource;
                                    binding.objImage.setImageBitmap(resource);
                                    is_edit_sketch = false;
                                    binding.relEditRound.setImageResource(R.drawable.sketch_off);
                                } else {
                                    Toast.makeText(context, "Some issue with this image try another one.", Toast.LENGTH_SHORT).show();
                                }

                                // Progress 4 gives the label "40 %", and alpha 0.6 equals the seek
                                // listener's (max - 4) / 10 when the bar's max is 10.
                                binding.objImage.setAlpha(0.6f);
                                binding.alphaSeek.setProgress(4);
                                binding.opacityText.setText(binding.alphaSeek.getProgress() * 10 + " %");

                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            } else {

                // Decodes synchronously on the main thread; a landscape result is turned 90
                // degrees by fixOrientation.
                bmOriginal = AppConstant.getBitmap(imagePath);
                if (bmOriginal != null) {
                    binding.objImage.setImageBitmap(bmOriginal);
                    binding.objImage.setRotation(fixOrientation(bmOriginal));
                    is_edit_sketch = false;
                    binding.relEditRound.setImageResource(R.drawable.sketch_off);
                } else {
                    Toast.makeText(context, "Some issue with this image try another one.", Toast.LENGTH_SHORT).show();
                }
                // The seek listener is attached further down, so alpha and label are set by hand
                // to the same values as the Glide branch.
                binding.objImage.setAlpha(0.6f);
                binding.alphaSeek.setProgress(4);
                binding.opacityText.setText(binding.alphaSeek.getProgress() * 10 + " %");
            }
        }
        binding.animationView.setVisibility(View.VISIBLE);
        // The hint animation is hidden after 5000 ms whether or not it has finished.
        new Handler(Looper.getMainLooper()).postDelayed(() -> binding.animationView.setVisibility(View.GONE), 5000);

        binding.relCamera.setOnClickListener(v -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Cleared before the permission check, so that a grant in onRequestPermissionsResult
            // starts the camera picker rather than the gallery one.
            getPhotoFromGallery = false;
            if (checkPermission(context, PERMISSIONS)) {
                // The captured photo comes back through onActivityResult, which accepts files up
                // to 5 MB.
                ImagePicker.with(this)
                        .cameraOnly()
                        .saveDir(getExternalFilesDir(Environment.DIRECTORY_DCIM))
                        .start(CAMERA_IMAGE_PICKER);
            } else {
                getPermissions(PERMISSIONS, PERMISSIONS_CODE);
            }

        });

        binding.relGallery.setOnClickListener(v -> {
            // Sets MyApplication.needToShow from whether AdsVariable.app_open_final_camera equals
            // "1", ignoring case; this runs before the debounce, so ignored taps still update it.
            if (AdsVariable.app_open_final_camera.equalsIgnoreCase("1")) {
                MyApplication.needToShow = true;
            } else {
                MyApplication.needToShow = false;
            }
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            getPhotoFromGallery = true;

            if (checkPermission(context, PERMISSIONS)) {


                // The result is handled by someActivityResultLauncher with a 3 MB limit; after a
                // fresh grant, onRequestPermissionsResult uses ImagePicker instead, whose result
                // goes to onActivityResult with a 5 MB limit.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                someActivityResultLauncher.launch(intent);


            } else {
                getPermissions(PERMISSIONS, PERMISSIONS_CODE);
            }

        });

        binding.relFlip.setOnClickListener(v -> {
            // Type 2 mirrors left to right; with no picture, flip returns null, so bmOriginal
            // stays null and the view keeps its image. The rotation set on the view is left as it
            // was.
            bmOriginal = flip(bmOriginal, 2);
            if (bmOriginal != null) {
                binding.objImage.setImageBitmap(bmOriginal);
            }
        });

        binding.relEditRound.setOnClickListener(v -> {


            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            convertBorderBitmap();
        });

        binding.relLock.setOnClickListener(v -> {
            // Disabling the overlay view while locked; the icon follows is_lock so the two stay in
            // step on every tap.
            if (!is_lock) {
                binding.objImage.setEnabled(false);
                is_lock = true;
                binding.relLock.setImageResource(R.drawable.lock);
            } else {
                binding.objImage.setEnabled(true);
                is_lock = false;
                binding.relLock.setImageResource(R.drawable.unlock);
            }
        });

        binding.alphaSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Opacity is (max - progress) / 10 while the label shows progress * 10; with max
                // 10 and progress 7, alpha is 0.3 and the label reads "70 %", so the label gives
                // transparency.
                binding.objImage.setAlpha((float) (binding.alphaSeek.getMax() - progress) / 10);
                binding.opacityText.setText(progress * 10 + " %");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        binding.relFlash.setOnClickListener(v -> switchFlash());

        binding.backCamera.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });

        binding.recording.setOnClickListener(v -> recordingTimer());

        // Runs after the listeners are set and sizes the views through NewHelperResizer.
        resize();
    }
    /**
     * Landscape bitmaps get 90 degrees, others 0; for example 4000x3000 gives 90 and 3000x3000
     * gives 0. A null bitmap throws here, which in the picker handlers reaches their catch and
     * shows the failure toast.
     */
    private static float fixOrientation(Bitmap mBitmap) {
        if (mBitmap.getWidth() > mBitmap.getHeight()) {
            return 90;
        }
        return 0;
    }
    // for recording the video
    public void recordingTimer() {
        // Does nothing unless the camera view is in VIDEO mode; each tap either stops the current
        // recording or starts a new one.
        if (binding.cameraView.getMode() == Mode.VIDEO) {
            if (binding.cameraView.isTakingVideo()) {
                binding.cameraView.stopVideo();
                binding.recording.setImageDrawable(getResources().getDrawable(R.drawable.video_start));
                Toast.makeText(context, getResources().getString(R.string.ars_16), Toast.LENGTH_SHORT).show();
            } else {
                // Names the file from the current local time as yyyyMMdd_HHmmss, so two recordings
                // started in the same second get the same name.
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd'_'HHmmss");
                String currentTimeStamp = sdf.format(new Date(System.currentTimeMillis()));
                String fileName = "Video_" + currentTimeStamp + ".mp4";

                // The file goes under the path returned by Android11FolderUtils.create_folder for
                // the app's folder name.
                File videoFile = new File(Android11FolderUtils.create_folder(getResources().getString(R.string.folder_name)) + "/" + fileName);
                binding.cameraView.takeVideo(videoFile);
                binding.recording.setImageDrawable(getResources().getDrawable(R.drawable.video_stop));
                Toast.makeText(context, getResources().getString(R.string.ars_15), Toast.LENGTH_SHORT).show();
            }
        }
    }


    private void loadBannerAd() {

        // The ad unit id is set before the view is added and loaded; the size comes from
        // getAdSize.
        AdView mAdView = new AdView(this);
        mAdView.setAdUnitId(AdsVariable.banner_sketch_screen);
        binding.adViewContainer.addView(mAdView);

        mAdView.setAdSize(getAdSize());

        // Request a collapsible banner anchored at the bottom
        Bundle bundle = new Bundle();
        // A fresh random id is attached to every banner request.
        bundle.putString("collapsible_request_id", UUID.randomUUID().toString());
        bundle.putString("collapsible", "bottom");

        AdRequest request =
                new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, bundle)

                        .build();

        mAdView.loadAd(request);

    }

    /**
     * Converts the full display width to dp for an adaptive anchored banner.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // For example, 1080 px at density 2.75 gives an ad width of 392 dp after the int cast
        // truncates.
        float adWidthPixels = outMetrics.widthPixels;


        // Convert the ad width to density independent pixels.
        int adWidth = (int) (adWidthPixels / density);

        // Return the optimal size depends on the orientation (landscape or portrait).
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    // for resizing all views
    private void resize() {
        // getheightandwidth runs before any setSize call, which then sets each view from the width
        // and height numbers given.
        NewHelperResizer.getheightandwidth(context);
        NewHelperResizer.setSize(binding.actionBarCamera, 1080, 150, true);
        NewHelperResizer.setSize(binding.backImg, 64, 57, true);
        NewHelperResizer.setSize(binding.labelCamera, 600, 70, true);
        NewHelperResizer.setSize(binding.toolsLayoutCamera, 920, 200, true);
        NewHelperResizer.setSize(binding.relFlash, 140, 140, true);
        NewHelperResizer.setSize(binding.relLock, 140, 140, true);
        NewHelperResizer.setSize(binding.relEditRound, 140, 140, true);
        NewHelperResizer.setSize(binding.relFlip, 140, 140, true);
        NewHelperResizer.setSize(binding.recording, 140, 140, true);
        NewHelperResizer.setSize(binding.cameraGalleryBg, 324, 172, true);
        NewHelperResizer.setSize(binding.relCamera, 132, 132, true);
        NewHelperResizer.setSize(binding.relGallery, 132, 132, true);
        NewHelperResizer.setSize(binding.bottomLayer, 900, 160, true);
        NewHelperResizer.setSize(binding.opacityZero, 61, 108, true);
        NewHelperResizer.setSize(binding.opacityHundred, 98, 108, true);

    }

    private void getPermissions(String[] permissions, int permissionCode) {
        // The outcome arrives in onRequestPermissionsResult under the same code.
        ActivityCompat.requestPermissions(ActivityCamera.this, permissions, permissionCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Rechecks the whole PERMISSIONS set rather than reading grantResults, so a permission
        // denied earlier still blocks the picker.
        if (requestCode == PERMISSIONS_CODE) {

            if (checkPermission(context, PERMISSIONS)) {
                // After a grant, the gallery route uses ImagePicker galleryOnly, not the
                // ACTION_PICK launcher used when permissions were already held.
                if (getPhotoFromGallery) {
                    // Image from Gallery
                    ImagePicker.with(this)
                            .galleryOnly()
                            .start(GALLERY_IMAGE_PICKER);
                } else {
                    ImagePicker.with(this)
                            .cameraOnly()
                            .saveDir(getExternalFilesDir(Environment.DIRECTORY_DCIM))
                            .start(CAMERA_IMAGE_PICKER);
                }
            } else {
                Toast.makeText(context, "Please grant the permission to proceed", Toast.LENGTH_SHORT).show();
            }
        }
        // Denial on the onResume request closes the screen, because the preview cannot run without
        // the camera.
        if (requestCode == PERMISSIONS_CODE_CAMERA) {
            if (checkPermission(context, PERMISSIONS)) {
                binding.cameraView.open();
                binding.cameraView.clearFocus();
                setupCameraCallbacks();
            } else {
                Toast.makeText(context, "Please grant permissions to proceed ", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, which
     * registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();

                        if (data != null) {
                            try {
                                Uri selectedImage = data.getData();
                                // FileUtils keeps its context in a static field that must be set
                                // before getPath runs.
                                FileUtils.context = context;
                                String picturePath = null;

                                picturePath = FileUtils.getPath(selectedImage);


                                // A path that cannot be resolved is dropped without a message.
                                if (picturePath != null) {
                                    File file = new File(picturePath);
                                    long size = file.length();

                                    // 3145728 bytes is 3 × 1024 × 1024, the 3 MB the toast names;
                                    // anything larger is refused before decoding.
                                    if (size <= 3145728) {
                                        Bitmap original = AppConstant.getBitmap(picturePath);
                                        bmOriginal = original;
                                        binding.objImage.setImageBitmap(original);
                                        binding.objImage.setRotation(fixOrientation(original));
                                        is_edit_sketch = false;
                                        binding.relEditRound.setImageResource(R.drawable.sketch_off);
                                    } else {
                                        Toast.makeText(context, "This image is to large. Please select UpTo 3MB image.", Toast.LENGTH_LONG).show();
                                    }
                                }
                            } catch (Exception e) {
                                Toast.makeText(context, "Failed to get Image", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(context, "Failed to get Image", Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            });


    // Toggles between the original image and its threshold edge-detected sketch
    public void convertBorderBitmap()
    {

        // A fresh GPUImage and progress dialog are made on every call.
        GPUImage gpuImage = new GPUImage(context);


        ringProgressDialog = new ProgressDialog(this);
        ringProgressDialog.setMessage(getResources().getString(R.string.ars_20));
        ringProgressDialog.setCancelable(false);

        // Called on the main thread, so the dialog is shown right away.
        runOnUiThread(() -> ringProgressDialog.show());
        // A sketch of an earlier picture must not stand in for this one.
        convertedBitmap = null;

        // The worker filters only when the original is showing; when the sketch is showing it does
        // nothing, and the dismiss listener switches back to bmOriginal.
        executorService.execute(() -> {
            try{
                if (!is_edit_sketch) {
                    if (bmOriginal != null) {
                        gpuImage.setImage(bmOriginal);
                        gpuImage.setFilter(new GPUImageThresholdEdgeDetectionFilter());
                        // Runs the threshold edge-detection filter on bmOriginal off the main
                        // thread.
                        Bitmap bitmap = gpuImage.getBitmapWithFilterApplied();
                        if (bitmap != null){
                            runOnUiThread(() -> {
                                // The transparency pass runs on the main thread. It is posted
                                // before the dismiss in finally, and the main queue runs posts in
                                // order, so convertedBitmap is set before the dismiss listener
                                // reads it.
                                convertedBitmap = getBitmapWithTransparentBG(bitmap, Color.WHITE);
                            });
                        }else {
                            runOnUiThread(() -> {
                                Toast.makeText(this, "Can't convert this image, try with another", Toast.LENGTH_SHORT).show();
                            });
                        }
                    } else {
                        runOnUiThread(() -> {
                            Toast.makeText(this, "Original bitmap is null", Toast.LENGTH_SHORT).show();
                        });
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }finally {
                // The finally block makes sure the dialog is dismissed even after an exception, so
                // the listener below always gets to run.
                runOnUiThread(() -> {
                    ringProgressDialog.dismiss();
                });
            }
        });

        // Set after execute, yet in time: the worker's dismiss is posted to the main thread, which
        // cannot run it until this method returns. Dismissing the dialog in onPause also runs this
        // listener.
        ringProgressDialog.setOnDismissListener(dialogInterface ->
        {
            // is_edit_sketch is read and changed only on the main thread, so the worker and this
            // listener see the same state.
            if (!is_edit_sketch) {
                if (convertedBitmap!=null) {
                    is_edit_sketch = true;
                    binding.objImage.setImageBitmap(convertedBitmap);
                    binding.relEditRound.setImageResource(R.drawable.sketch_on);
                }else {
                    Toast.makeText(this, "Can't convert this image, try with another", Toast.LENGTH_SHORT).show();
                }
            } else {
                if (bmOriginal != null) {
                    is_edit_sketch = false;
                    binding.objImage.setImageBitmap(bmOriginal);
                    binding.relEditRound.setImageResource(R.drawable.sketch_off);
                }else {
                    Toast.makeText(this, "Can't convert this image, try with another", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * All or nothing, but for notifications, which the camera does not need. The first missing
     * permission is logged and ends the check. An empty array passes.
     */
    private boolean checkPermission(Context context, String[] permissions) {
        for (String permission : permissions) {
            int result = ContextCompat.checkSelfPermission(context, permission);
            if (result != PackageManager.PERMISSION_GRANTED && !permission.equals(Manifest.permission.POST_NOTIFICATIONS)) {
                Log.e("TAG", "checkPermission: " + permission);
                return false;
            }
        }
        return true;
    }


    /**
     * Type 1 flips top to bottom and type 2 left to right; any other type gives null, and a null
     * source gives null. The result is a new bitmap, with filtering on.
     */
    public static Bitmap flip(Bitmap src, int type) {
        Bitmap bitmap = null;
        if (src != null) {
            Matrix matrix = new Matrix();
            if (type == 1) {
                matrix.preScale(1.0f, -1.0f);
            } else if (type == 2) {
                matrix.preScale(-1.0f, 1.0f);
            } else {
                return null;
            }
            // The full-size source is drawn through the mirroring matrix into a new bitmap.
            bitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        }
        return bitmap;
    }


    /**
     * Only pixels exactly equal to the given color become transparent. With Color.WHITE that means
     * opaque pure white, so a near-white such as 0xFFFEFEFE is kept.
     */
    public static Bitmap getBitmapWithTransparentBG(Bitmap srcBitmap, int color_transparent) {
        // Copy the original bitmap into new one

        Bitmap result = srcBitmap.copy(Bitmap.Config.ARGB_8888, true);

        int w = result.getWidth();
        int h = result.getHeight();
        // One getPixel call per pixel, so a 4000x3000 picture takes 12 million calls.
        for (int i = 0; i < h; i++) {//height
            for (int j = 0; j < w; j++) {//width

                if (result.getPixel(j, i) == color_transparent) {
                    result.setPixel(j, i, Color.TRANSPARENT);
                }

            }
        }
        return result;
    }

    // here is the work with the flash on off
    public void setupFlashButton() {
        // Does this camera have flash?
        if (isFlashSupported) {
            // The icon shows whether the camera is currently in TORCH mode; isTorchOn is not
            // updated here.
            binding.relFlash.setVisibility(View.VISIBLE);
            // Current flash mode
            if (binding.cameraView.getFlash() != Flash.TORCH) {
                binding.relFlash.setImageResource(R.drawable.flash_off);
            } else {
                binding.relFlash.setImageResource(R.drawable.flash_on);
            }
        } else {
            binding.relFlash.setVisibility(View.GONE);
        }
    }

    // here is the on and off from flash
    public void switchFlash() {
        // Switches only between OFF and TORCH, using this screen's own flag rather than the
        // camera's current mode.
        if (isTorchOn) {
            isTorchOn = false;
            binding.relFlash.setImageResource(R.drawable.flash_off);
            binding.cameraView.setFlash(Flash.OFF);
        } else {
            isTorchOn = true;
            binding.relFlash.setImageResource(R.drawable.flash_on);
            binding.cameraView.setFlash(Flash.TORCH);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles ImagePicker results for both request codes alike; anything other than RESULT_OK
        // is ignored.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {

            if (data != null) {
                try {
                    Uri selectedImage = data.getData();
                    FileUtils.context = context;
                    String picturePath = null;

                    picturePath = FileUtils.getPath(selectedImage);


                    if (picturePath != null) {
                        File file = new File(picturePath);
                        long size = file.length();

                        // 5242880 bytes is 5 × 1024 × 1024, the 5 MB the toast names.
                        if (size <= 5242880) {
                            Bitmap original = AppConstant.getBitmap(picturePath);
                            bmOriginal = original;
                            binding.objImage.setImageBitmap(original);
                            binding.objImage.setRotation(fixOrientation(original));
                            is_edit_sketch = false;
                            binding.relEditRound.setImageResource(R.drawable.sketch_off);
                        } else {
                            Toast.makeText(context, "This image is to large. Please select UpTo 5MB image.", Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(context, "Failed to get Image", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, "Failed to get Image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera is opened and the listener set up again on every resume, since onPause closes
        // it.
        if (checkPermission(context, PERMISSIONS)) {
            binding.cameraView.open();
            binding.cameraView.clearFocus();
            setupCameraCallbacks();
        } else {
            // Uses the camera code so that a denial closes the screen instead of only showing a
            // toast.
            getPermissions(PERMISSIONS, PERMISSIONS_CODE_CAMERA);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closing the camera here pairs with the open in onResume; a showing progress dialog is
        // dismissed, which runs its dismiss listener.
        binding.cameraView.close();
        if (ringProgressDialog != null){
            if (ringProgressDialog.isShowing()) {
                ringProgressDialog.dismiss();
            }
        }
    }

    private void setupCameraCallbacks() {
        // One listener at a time: every resume sets it up again.
        binding.cameraView.clearCameraListeners();
        binding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(@NonNull CameraOptions options) {
                super.onCameraOpened(options);
                // Flash counts as supported only when TORCH is offered, since switchFlash uses
                // only TORCH and OFF.
                isFlashSupported = options.getSupportedFlash().contains(Flash.TORCH);
                // This might be the first time we open the camera, it's useless to calculate
                // flash support before. When we open one time, it's good to always update the UI
                setupFlashButton();
            }

            @Override
            public void onCameraClosed() {
                super.onCameraClosed();
            }

            @Override
            public void onCameraError(@NonNull CameraException exception) {
                super.onCameraError(exception);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // shutdown lets a conversion that is already running finish but accepts no new tasks.
        executorService.shutdown();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        try {
            // Any recording in progress is stopped and its icon reset before leaving; failures
            // here are ignored so leaving still goes ahead.
            if (binding.cameraView.isTakingVideo()){
                binding.cameraView.stopVideo();
                binding.recording.setImageDrawable(getResources().getDrawable(R.drawable.video_start));
                Toast.makeText(context, getResources().getString(R.string.ars_16), Toast.LENGTH_SHORT).show();

            }
        }catch (Exception e){}
        try {
            // Clears all pending work on the shared static handler, whichever instance posted it.
            if (handler1 != null) {
                handler1.removeCallbacksAndMessages(null);
            }
        }catch (Exception e){}

        // Ends the activity directly instead of calling super.onBackPressed.
        finish();
    }

}
