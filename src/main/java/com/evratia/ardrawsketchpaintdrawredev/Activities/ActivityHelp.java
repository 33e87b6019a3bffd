/*
 * Shows a looping help video before the camera drawing screen. The image path and gallery flag
 * from the launching intent are kept in fields and passed unchanged to ActivityCamera when
 * Continue is tapped. The back control and the back press both just finish. Continue and back
 * share one one-second tap gate.
 */
package com.evratia.ardrawsketchpaintdrawredev.Activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.evratia.ardrawsketchpaintdrawredev.R;
import com.evratia.ardrawsketchpaintdrawredev.Utils.FirebaseEventLogger;
import com.evratia.ardrawsketchpaintdrawredev.Utils.NewHelperResizer;
import com.evratia.ardrawsketchpaintdrawredev.databinding.ActivityHelpBinding;

public class ActivityHelp extends BaseActivity {

    private static final String TAG = "ActivityHelp";
    public static String help_click_AdFlagOnline = "1";
    public static int help_click_AdFlag = 0;
    ActivityHelpBinding binding;
    Context context;
    Animation animation;
    boolean fromGallery;

    long mLastClickTime = 0;

    String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = ActivityHelp.this;

        FirebaseEventLogger.getInstance(ActivityHelp.this).logEvent("screen_name", "ARDrawing_Video_Guide_Screen");

        // imagePath is null when the extra is absent. Continue then does nothing except move the
        // tap gate.
        imagePath = getIntent().getStringExtra("image_path");
        fromGallery = getIntent().getBooleanExtra("from_gallery", false);

        // Looping is turned on in the prepared callback, because that callback is where the
        // MediaPlayer is handed over.
        binding.helpVideoView.setOnPreparedListener(mp -> {
            Log.d(TAG, "onPrepared: ");
            mp.setLooping(true);
        });

        String path = "android.resource://" + getPackageName() + "/raw/paywall_video";
        binding.helpVideoView.setVideoURI(Uri.parse(path));
        binding.helpVideoView.start();

        animation = AnimationUtils.loadAnimation(context, R.anim.view_push);

        binding.btnContinue.setOnClickListener(view -> {
            // This reset runs before the debounce check, so even a gated tap clears the drawing
            // list ad flag.
            ActivityDrawingList.drawing_list_click_AdFlag = 0;
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Only a non-empty path is forwarded. finish removes this screen, so going back from
            // the camera skips the video.
            if (imagePath != null && !imagePath.isEmpty()) {
                Intent intent = new Intent(context, ActivityCamera.class);
                intent.putExtra("image_path", imagePath);
                intent.putExtra("from_gallery", fromGallery);
                startActivity(intent);
                finish();
            }
        });

        binding.backHelp.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });

        resize();

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void resize() {
        NewHelperResizer.getheightandwidth(context);
        NewHelperResizer.setSize(binding.actionBarHelp, 1080, 170, true);
        NewHelperResizer.setSize(binding.backImg, 64, 57, true);
        NewHelperResizer.setSize(binding.labelHelp, 700, 70, true);
        NewHelperResizer.setSize(binding.btnContinue, 600, 150, true);
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected(); // connected to the internet
    }
}
