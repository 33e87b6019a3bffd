/*
 * Runs the home screen: it shows a category list and a native ad, and routes taps to the sketch
 * list, My Creation, camera, gallery, privacy policy and language screens. Actions that need
 * access first call checkPermission; when that fails they request PERMISSIONS with a request code,
 * and onRequestPermissionsResult resumes the same action using the from or categoryPosition value
 * the tap stored beforehand. Picked images arrive two ways: gallery picks through
 * someActivityResultLauncher, capped at 3 MB, and ImagePicker camera or gallery requests handled
 * in onActivityResult, capped at 5 MB. Both routes end in goToDrawingScreen, which passes the file
 * path to ActivityHelp.
 */
package com.evratia.ardrawsketchpaintdrawredev.Activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.evratia.ardrawsketchpaintdrawredev.Adapter.AdapterCategories;
import com.evratia.ardrawsketchpaintdrawredev.R;
import com.evratia.ardrawsketchpaintdrawredev.Utils.Constants;
import com.evratia.ardrawsketchpaintdrawredev.Utils.FileUtils;
import com.evratia.ardrawsketchpaintdrawredev.Utils.FirebaseEventLogger;
import com.evratia.ardrawsketchpaintdrawredev.Utils.NewHelperResizer;
import com.evratia.ardrawsketchpaintdrawredev.ads.AdsNativeSmallUtils;
import com.evratia.ardrawsketchpaintdrawredev.ads.AdsVariable;
import com.evratia.ardrawsketchpaintdrawredev.ads.MyApplication;
import com.evratia.ardrawsketchpaintdrawredev.databinding.ActivityMainBinding;
import com.evratia.ardrawsketchpaintdrawredev.model.CategoryModel;

import java.io.File;
import java.util.ArrayList;

public class MainActivity extends BaseActivity implements AdapterCategories.CategoryClickListener {

    public static boolean isSplashItrestialshow = false;
    private static final String TAG = "MainActivity";
    ActivityMainBinding binding;
    Context context;
    /**
     * Registered in the constructor; its callback handles only the gallery picks started directly
     * from the galleryMain button.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher;
    AdapterCategories adapter;
    ArrayList<CategoryModel> arrayList = new ArrayList<>();
    /**
     * Index into arrayList of the last tapped category, read back after a PERMISSION_CODE_CATEGORY
     * grant.
     */
    int categoryPosition = 0;
    /**
     * Request codes passed to ImagePicker.start and matched in onActivityResult.
     */
    private final int GALLERY_IMAGE_PICKER = 102;
    private final int CAMERA_IMAGE_PICKER = 103;
    /**
     * Request codes that tell onRequestPermissionsResult which action to resume; PERMISSION_CODE
     * is shared by the sketch list and My Creation buttons and told apart by from.
     */
    private static final int PERMISSION_CODE = 2000;
    private static final int PERMISSION_CODE_CATEGORY = 2100;
    private static final int PERMISSION_CODE_GALLERY = 2200;
    private static final int PERMISSION_CODE_CAMERA = 2300;
    String[] PERMISSIONS;
    /**
     * One debounce timestamp shared by the privacy, language, camera, gallery and sketch list
     * buttons, so a tap on any of them blocks all of them for 1000 ms.
     */
    long mLastClickTime = 0;
    private long firstBackPressTime;

    /**
     * Set by the buttons: 1 sketch list, 2 camera, 3 gallery, 4 My Creation.
     */
    int from = 0;

    /**
     * Launchers must be registered before the activity is started, so registration happens at
     * construction. The callback uses context, which onCreate sets before any launch can happen
     * from this screen.
     */
    public MainActivity() {

        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Cancelled picks end silently; only RESULT_OK with no data shows the
                        // failure toast.
                        if (result.getResultCode() == RESULT_OK) {
                            Intent data = result.getData();

                            if (data != null) {
                                try {
                                    Uri pictureUri = data.getData();
                                    FileUtils.context = context;
                                    String selectedImagePath = FileUtils.getPath(pictureUri);
                                    // The limit is 3 * 1024 * 1024 = 3,145,728 bytes. A null path
                                    // makes new File throw NullPointerException, which the catch
                                    // turns into the failure toast.
                                    if (new File(selectedImagePath).length() <= 3 * 1024 * 1024) {
                                        goToDrawingScreen(selectedImagePath);

                                    } else {
                                        Toast.makeText(context, "This image is to large. Please select UpTo 3MB image.", Toast.LENGTH_LONG).show();

                                    }

                                } catch (Exception e) {
                                    Toast.makeText(context, "Failed to get Image", Toast.LENGTH_SHORT).show();
                                }

                            }
                            else {
                                Toast.makeText(context, "Failed to get Image", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, so it comes ahead of the binding
        // inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // These flags hide the navigation and status bars without an immersive flag, so a touch
        // can bring the bars back.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        context = this;

        FirebaseEventLogger.getInstance(this).logEvent("screen_name", "ARDrawing_Home_Screen");

        // The list is replaced before the adapter is built, so the adapter and onCategoryClick
        // index the same list.
        arrayList = Constants.getCategory();

        // From API 33 the granular media permissions and POST_NOTIFICATIONS replace the storage
        // pair. checkPermission needs every entry but the notification one, so denying any other
        // keeps requesting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PERMISSIONS = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.POST_NOTIFICATIONS
            };
        } else {
            PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        }
        // The shimmer shows while the native ad loads. nextActivity reveals the ad and hides the
        // shimmer, and loadToFail hides the whole ad container.
        AdsNativeSmallUtils adUtils = new AdsNativeSmallUtils(this);
        binding.mainNative.constraintAds.setBackground(adUtils.getRoundRectForBg());

        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        binding.mainNative.shimmerEffect.startShimmer();
        adUtils.callAdMobNative(AdsVariable.adsPreloadUtilsMain, binding.mainNative.nativeView1.flNativeAds,
                AdsVariable.native_main, this, new AdsNativeSmallUtils.AdsInterface() {
                    @Override
                    public void nextActivity() {
                        binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                        binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                    }

                    @Override
                    public void loadToFail() {
                        binding.mainNative.getRoot().setVisibility(View.GONE);
                    }
                });

        adapter = new AdapterCategories(context, arrayList, this);
        binding.sketchListRv.setLayoutManager(new LinearLayoutManager(context));
        binding.sketchListRv.setHasFixedSize(true);
        binding.sketchListRv.setAdapter(adapter);

        binding.privacyPolicyMain.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Intent termsIntent = new Intent(context, ActivityPrivacyPolicy.class);
            startActivity(termsIntent);
        });

        binding.languageMain.setOnClickListener(v -> {
            // The button dims to half alpha and is restored 100 ms later as press feedback. This
            // runs before the debounce check, so even a rejected tap flickers.
            binding.languageMain.setAlpha(0.5f);
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable myRunnable = new Runnable() {
                @Override
                public void run() {
                    binding.languageMain.setAlpha(1.0f);
                }
            };
            handler.postDelayed(myRunnable, 100);


            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();


            Intent languageIntent = new Intent(context, ActivityLanguage.class);

            // This extra is read by ActivityLanguage; the from field of this screen is not changed
            // here.
            languageIntent.putExtra("from",2);
            startActivity(languageIntent);
        });

        binding.myCreation.setOnClickListener(v -> {
            // from records which button asked for permissions. Only the PERMISSION_CODE branch
            // reads it.
            from = 4;
            // This button has no debounce, unlike the others.
            if (!checkPermission(context, PERMISSIONS)) {
                getPermissions(PERMISSIONS, PERMISSION_CODE);
            } else {
                Intent j = new Intent(MainActivity.this, ActivityMyCreation.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(j);
            }
        });

        binding.cameraMain.setOnClickListener(view -> {
            from = 2;
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // needToShow is true only when AdsVariable.app_open_camera equals "1", ignoring case,
            // and is set only after the debounce check passes.
            if (AdsVariable.app_open_camera.equalsIgnoreCase("1") ) {
                MyApplication.needToShow = true;
            }else {
                MyApplication.needToShow = false;
            }

            // With permissions the camera opens at once through ImagePicker, saving into the app's
            // DCIM files directory; otherwise the PERMISSION_CODE_CAMERA result opens the same
            // picker.
            if (checkPermission(context, PERMISSIONS)) {
                ImagePicker.with(this)
                        .cameraOnly()
                        .saveDir(getExternalFilesDir(Environment.DIRECTORY_DCIM))
                        .start(CAMERA_IMAGE_PICKER);
            } else {
                getPermissions(PERMISSIONS, PERMISSION_CODE_CAMERA);
            }
        });

        binding.galleryMain.setOnClickListener(view -> {
            from = 3;
            // Here needToShow is set before the debounce check, so a rejected tap still updates
            // it.
            if (AdsVariable.app_open_gallery.equalsIgnoreCase("1") ) {
                MyApplication.needToShow = true;
            }else {
                MyApplication.needToShow = false;
            }
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            if (checkPermission(context, PERMISSIONS)) {
                Intent ii = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                ii.setType("image/*");
                someActivityResultLauncher.launch(ii);
            } else {
                getPermissions(PERMISSIONS, PERMISSION_CODE_GALLERY);
            }
        });

        binding.textAnimeSketch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Here from is set only after the debounce check passes.
                from = 1;
                if (!checkPermission(context, PERMISSIONS)) {
                    getPermissions(PERMISSIONS, PERMISSION_CODE);
                } else {
                    Intent intent = new Intent(context, ActivitySketchList.class);
                    startActivity(intent);
                }
            }
        });
        resize();
    }

    private void resize() {
        // The screen size is read first, then each view is sized with its two numbers through
        // NewHelperResizer.
        NewHelperResizer.getheightandwidth(context);
        NewHelperResizer.setSize(binding.actionBarMain, 1080, 175, true);
        NewHelperResizer.setSize(binding.labelMain, 472, 70, true);
        NewHelperResizer.setSize(binding.privacyPolicyMain, 100, 100, true);
        NewHelperResizer.setSize(binding.languageMain, 100, 100, true);
        NewHelperResizer.setSize(binding.img, 909, 787, true);
    }

    /**
     * Returns true only if every permission but notifications is granted. An empty array returns
     * true.
     */
    private boolean checkPermission(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED && !permission.equals(Manifest.permission.POST_NOTIFICATIONS)) {
                return false;
            }
        }
        return true;
    }

    private void getPermissions(String[] permissions, int permissionCode) {
        // The result arrives in onRequestPermissionsResult with permissionCode as its requestCode.
        ActivityCompat.requestPermissions(this, permissions, permissionCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Each branch re-runs checkPermission instead of reading grantResults, so an action
        // resumes only if every needed permission is now held, including ones granted earlier.
        switch (requestCode) {
            case PERMISSION_CODE:
                // from 1 is the sketch list and from 4 is My Creation. Other values start nothing,
                // and neither opens while a permission is refused.
                if (!checkPermission(context, PERMISSIONS)) {
                    Toast.makeText(context, "Please grant permissions to proceed", Toast.LENGTH_SHORT).show();
                } else if (from == 1) {
                    Intent intent = new Intent(context, ActivitySketchList.class);
                    startActivity(intent);
                } else if (from == 4) {
                    Intent j = new Intent(MainActivity.this, ActivityMyCreation.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(j);
                }
                break;
            case PERMISSION_CODE_CATEGORY:
                // Opens the category stored by onCategoryClick; the network check is not repeated
                // here.
                if (checkPermission(context, PERMISSIONS)) {
                    Intent intent1 = new Intent(MainActivity.this, ActivityDrawingList.class);
                    intent1.putExtra("category_name", arrayList.get(categoryPosition).listName);
                    startActivity(intent1);
                } else {
                    Toast.makeText(MainActivity.this, "Please grant permissions to proceed", Toast.LENGTH_SHORT).show();
                }
                break;

            case PERMISSION_CODE_GALLERY:
                if (checkPermission(context, PERMISSIONS)) {
                    // This route's result comes to onActivityResult with GALLERY_IMAGE_PICKER, not
                    // to someActivityResultLauncher.
                    ImagePicker.with(MainActivity.this)
                            .galleryOnly()
                            .start(GALLERY_IMAGE_PICKER);
                } else {
                    Toast.makeText(context, "Please grant permissions to proceed", Toast.LENGTH_SHORT).show();
                }
                break;
            case PERMISSION_CODE_CAMERA:
                if (checkPermission(context, PERMISSIONS)) {
                    ImagePicker.with(MainActivity.this)
                            .cameraOnly()
                            .saveDir(getExternalFilesDir(Environment.DIRECTORY_DCIM))
                            .start(CAMERA_IMAGE_PICKER);
                } else {
                    Toast.makeText(context, "Please grant permissions to proceed", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and results that are not RESULT_OK are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == CAMERA_IMAGE_PICKER || requestCode == GALLERY_IMAGE_PICKER) {
                if (data != null) {
                    try {
                        Uri selectedImageUri = data.getData();

                        FileUtils.context = context;
                        // A null path makes new File throw NullPointerException, which is caught
                        // below and shown as the failure toast.
                        String selectedImagePath = FileUtils.getPath(selectedImageUri);

                        // The picker limit (camera, or gallery after a permission grant) is
                        // 5 * 1024 * 1024 = 5,242,880 bytes.
                        if (new File(selectedImagePath).length() <= 5 * 1024 * 1024) {
                            goToDrawingScreen(selectedImagePath);

                        } else {
                            Toast.makeText(context, "This image is to large. Please select UpTo 5MB image.", Toast.LENGTH_LONG).show();

                        }

                    } catch (Exception e) {
                        Toast.makeText(context, "Failed to get Image", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(context, "Failed to get Image", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {

        // The first back press only shows the exit hint. firstBackPressTime is never reset, so any
        // later press closes the whole task affinity, however much time has passed.
        if (firstBackPressTime == 0) {
            firstBackPressTime = SystemClock.elapsedRealtime();
            Toast.makeText(this, R.string.Exit_txt, Toast.LENGTH_SHORT).show();
        } else {
            finishAffinity();
        }
    }

    @Override
    public void onCategoryClick(int pos) {

        // Offline taps stop here, before any permission request and before categoryPosition
        // changes.
        if (!isNetworkAvailable()) {
            Toast.makeText(context, getResources().getString(R.string.ars_24), Toast.LENGTH_SHORT).show();
            return;
        }

        // Stored before requesting permissions so the PERMISSION_CODE_CATEGORY result can open the
        // same category.
        categoryPosition = pos;
        if (checkPermission(context, PERMISSIONS)) {
            Intent intent = new Intent(MainActivity.this, ActivityDrawingList.class);
            // The category's listName goes to ActivityDrawingList as category_name.
            intent.putExtra("category_name", arrayList.get(categoryPosition).listName);
            startActivity(intent);
        } else {
            getPermissions(PERMISSIONS, PERMISSION_CODE_CATEGORY);
        }
    }

    /**
     * Every image route calls this with from_gallery set to true, the camera route included.
     */
    private void goToDrawingScreen(String imagePath) {
        Intent intent = new Intent(MainActivity.this, ActivityHelp.class);
        intent.putExtra("image_path", imagePath);
        intent.putExtra("from_gallery", true);
        startActivity(intent);
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // offline.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
