/*
 * Splash screen that sizes the logo, logs a screen event and hands control to AdsSplashUtils,
 * which answers through two callbacks. callNativePreload preloads a small native ad for the next
 * screen, and nextActivity triggers routeToNextScreen. Both callbacks read the
 * "FirstScreenFirstTime" flag with a default of true, choosing ActivityLanguage on a first run and
 * MainActivity afterwards. Routing waits three seconds, except when the splash ad setting is not
 * "11" and the network is connected.
 */
package com.evratia.ardrawsketchpaintdrawredev.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.evratia.ardrawsketchpaintdrawredev.Utils.Android11FolderUtils;
import com.evratia.ardrawsketchpaintdrawredev.Utils.FirebaseEventLogger;
import com.evratia.ardrawsketchpaintdrawredev.Utils.Manager;
import com.evratia.ardrawsketchpaintdrawredev.Utils.NewHelperResizer;
import com.evratia.ardrawsketchpaintdrawredev.Utils.SP_RATE;
import com.evratia.ardrawsketchpaintdrawredev.ads.AdsPreloadUtils;
import com.evratia.ardrawsketchpaintdrawredev.ads.AdsSplashUtils;
import com.evratia.ardrawsketchpaintdrawredev.ads.AdsVariable;
import com.evratia.ardrawsketchpaintdrawredev.databinding.ActivitySplashBinding;

public class ActivitySplash extends BaseActivity {
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    Manager manager;
    Context context;

    AdsSplashUtils adsSplashUtils;

    ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before any content is set, or Android throws, so it comes
        // before the binding becomes the content view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;


        manager = new Manager(this);
        FirebaseEventLogger.getInstance(this).logEvent("screen_name", "ARDrawing_Splase_Screen");

        //shared pref for check first time
        sharedPreferences = context.getSharedPreferences("initPref", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        NewHelperResizer.getheightandwidth(this);


        NewHelperResizer.setSize(binding.splashLogo, 785, 876, true);

        // AdsSplashUtils drives the splash ad, and the screen only leaves when it calls
        // nextActivity, so routing depends on that callback arriving.
        adsSplashUtils = new AdsSplashUtils(this, new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {
                routeToNextScreen();
            }

            @Override
            public void callNativePreload() {
                // Uses the same key and default (true) as routeToNextScreen, so the preloaded
                // native ad matches the screen that actually opens. A missing key counts as first
                // run.
                if (SP_RATE.get_boolean_value_from_sp(ActivitySplash.this, "FirstScreenFirstTime", true)) {
                    AdsVariable.adsPreloadUtilsLanguage = new AdsPreloadUtils(ActivitySplash.this);
                    AdsVariable.adsPreloadUtilsLanguage.callPreloadSmallNative(AdsVariable.native_launguage);

                } else {
                    AdsVariable.adsPreloadUtilsMain = new AdsPreloadUtils(ActivitySplash.this);
                    AdsVariable.adsPreloadUtilsMain.callPreloadSmallNative(AdsVariable.native_main);

                }
            }
        });

    }

    /**
     * Starts the next screen and finishes the splash, so pressing back from that screen does not
     * return here. A missing "FirstScreenFirstTime" value counts as true and opens
     * ActivityLanguage with extra "from" = 1; false opens MainActivity.
     */
    private void routeToNextScreen() {

        Log.i(Android11FolderUtils.TAG, "routeToNextScreen: SSS Next");
        // When full_Splash_Activity_normal equals "11", ignoring case, routing always waits 3000
        // ms whatever the network state.
        if (AdsVariable.full_Splash_Activity_normal.equalsIgnoreCase("11")) {
            Handler handler = new Handler();
            // The no-argument Handler binds to the current thread's Looper, here the main thread,
            // so the delayed start runs on the UI thread.
            handler.postDelayed(() -> {

                if (SP_RATE.get_boolean_value_from_sp(ActivitySplash.this, "FirstScreenFirstTime", true)) {
                    startActivity(new Intent(context, ActivityLanguage.class).putExtra("from", 1));
                    finish();

                } else {
                    startActivity(new Intent(context, MainActivity.class));
                    finish();
                }

            }, 3000);
        } else {
            // Any other setting routes at once when a connected network exists, and falls back to
            // the same 3000 ms wait when it does not.
            if (isNetworkAvailable()) {
                if (SP_RATE.get_boolean_value_from_sp(ActivitySplash.this, "FirstScreenFirstTime", true)) {
                    startActivity(new Intent(context, ActivityLanguage.class).putExtra("from", 1));
                    finish();
                    Log.i(Android11FolderUtils.TAG, "routeToNextScreen: SSS Next lll");
                } else {
                    startActivity(new Intent(context, MainActivity.class));
                    finish();
                    Log.i(Android11FolderUtils.TAG, "routeToNextScreen: SSS Next hhh");
                }
            } else {
                Handler handler = new Handler();
                handler.postDelayed(() -> {

                    if (SP_RATE.get_boolean_value_from_sp(ActivitySplash.this, "FirstScreenFirstTime", true)) {
                        startActivity(new Intent(context, ActivityLanguage.class).putExtra("from", 1));
                        finish();

                    } else {
                        startActivity(new Intent(context, MainActivity.class));
                        finish();

                    }

                }, 3000);
            }
        }


    }

    /**
     * Returns true only when an active network exists and is connected; a null result from
     * getActiveNetworkInfo means there is none.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
