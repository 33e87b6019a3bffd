/*
 * Shows the privacy policy page, loaded into a web view from the privacy_link string resource,
 * full screen with a back control that closes the screen. Views are sized through NewHelperResizer
 * after getheightandwidth has been called.
 */
package com.evratia.ardrawsketchpaintdrawredev.Activities;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Window;
import android.view.WindowManager;

import com.evratia.ardrawsketchpaintdrawredev.R;
import com.evratia.ardrawsketchpaintdrawredev.Utils.NewHelperResizer;
import com.evratia.ardrawsketchpaintdrawredev.databinding.ActivityPrivacyPolicyBinding;

public class ActivityPrivacyPolicy extends BaseActivity {
    ActivityPrivacyPolicyBinding binding;
    long mLastClickTime = 0;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call stays ahead of the
        // inflate and setContentView calls.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.privacy.loadUrl(getString(R.string.privacy_link));

        context = this;
        // Taps within 1000 ms of the last accepted tap are ignored, so a double tap cannot trigger
        // back twice.
        binding.backLl.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();
        });

        NewHelperResizer.getheightandwidth(context);
        NewHelperResizer.setSize(binding.actionBarPrivacyPolicy, 1080, 170, true);
        NewHelperResizer.setSize(binding.back, 64, 57, true);


    }
}
