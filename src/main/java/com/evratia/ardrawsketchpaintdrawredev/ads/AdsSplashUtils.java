/*
 * Runs the splash startup sequence. Cached ad settings are loaded from SharedPreferences into the
 * static fields of AdsVariable and refreshed from a Remote Config JSON when online. Then user
 * consent is requested through the User Messaging Platform, the Mobile Ads SDK is initialized and
 * a splash ad is attempted. The steps chain through callbacks in a fixed order (getOnlineIds,
 * next, initializeMobileAdsSdk, goToMain), and each error branch shown moves on to the next step.
 * goToMain either shows a full-screen ad through AdsLoadUtil or polls with a countdown for the
 * app-open ad held by MyApplication, and every exit to the host goes through
 * SplashInterface.nextActivity.
 */
package com.evratia.ardrawsketchpaintdrawredev.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.evratia.ardrawsketchpaintdrawredev.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance drives a single pass of the sequence for the activity it is given; that activity is
 * used for preferences, connectivity checks, consent and every ad call.
 */
public class AdsSplashUtils {

    /**
     * Set in next and read again inside the consent form callback, so the same object answers
     * canRequestAds after the form closes.
     */
    private ConsentInformation consentInformation;
    Activity activity ;
    AdsLoadUtil adsLoadUtil;
    /**
     * Seconds left on the countdown, rounded up by onTick and reset to zero in goToMain and
     * onFinish; only onTick reads it.
     */
    private long secondsRemaining;
    SplashInterface splashInterface;
    /**
     * Construction starts the whole sequence at once by calling getOnlineIds, so splashInterface
     * must be ready to receive callbacks as soon as this constructor is called.
     */
    public AdsSplashUtils(Activity mActivity,SplashInterface splashInterface){
        activity =mActivity;
        this.splashInterface = splashInterface;
        adsLoadUtil=new AdsLoadUtil(activity);
        getOnlineIds();
    }
    /**
     * The preference file is named after the app_name string resource; myEdit is created once in
     * getOnlineIds and reused later by the fetch callback.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor myEdit;
    /**
     * Loads cached settings first, so every AdsVariable field has a value even offline or when the
     * fetch fails. Only when a network is connected does it fetch Remote Config and overwrite
     * them. Every outcome (no network, a failed fetch, bad JSON or an exception while setting up)
     * continues with next().
     */
    public void getOnlineIds(){
        sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();

        // These defaults apply only when a key has never been stored, and they can differ from the
        // initializers in AdsVariable: ads_loading_flg falls back to "11" here but starts as "1"
        // there.
        AdsVariable.ads_loading_flg=  sharedPreferences.getString("ads_loading_flg", "11");
        AdsVariable.appOpen=  sharedPreferences.getString("appOpen", "11");
        AdsVariable.appOpen_on_splash=  sharedPreferences.getString("appOpen_on_splash", "11");
        AdsVariable.pubId=  sharedPreferences.getString("pubId", "11");
        AdsVariable.fullscreen_preload_high=  sharedPreferences.getString("fullscreen_preload_high", "11");
        AdsVariable.full_Splash_Activity_normal=  sharedPreferences.getString("full_Splash_Activity_normal", "11");
        AdsVariable.full_image_list=  sharedPreferences.getString("full_image_list", "11");
        AdsVariable.full_mycreation_list=  sharedPreferences.getString("full_mycreation_list", "11");
        AdsVariable.native_launguage=  sharedPreferences.getString("native_launguage", "11");
        AdsVariable.native_intro_samll=  sharedPreferences.getString("native_intro_samll", "11");
        AdsVariable.native_intro_full=  sharedPreferences.getString("native_intro_full", "11");
        AdsVariable.banner_theme_selection=  sharedPreferences.getString("banner_theme_selection", "11");
        AdsVariable.banner_sketch_screen=  sharedPreferences.getString("banner_sketch_screen", "11");
        AdsVariable.native_main=  sharedPreferences.getString("native_main", "11");
        // getLong throws ClassCastException if the value stored under this key is not a long.
        AdsVariable.appOpenSplashTime=  sharedPreferences.getLong("appOpenSplashTime", 30);

        AdsVariable.native_bg_color=  sharedPreferences.getString("native_bg_color", "#e6fefb");
        AdsVariable.native_text_color_title=  sharedPreferences.getString("native_text_color_title", "#168DFB");
        AdsVariable.native_text_color_body=  sharedPreferences.getString("native_text_color_body", "#787676");
        AdsVariable.native_text_color_app_name=  sharedPreferences.getString("native_text_color_app_name", "#ACACAC");
        AdsVariable.native_button_color=  sharedPreferences.getString("native_button_color", "#1199E5");
        AdsVariable.native_button_text_color=  sharedPreferences.getString("native_button_text_color", "#ffffff");
        AdsVariable.native_ad_tag_bg=  sharedPreferences.getString("native_ad_tag_bg", "#7E88FB");
        AdsVariable.native_ad_tag_text=  sharedPreferences.getString("native_ad_tag_text", "#E6FEFB");
        AdsVariable.sketchlist_FlagOnline=  sharedPreferences.getString("sketchlist_FlagOnline", "1");
        AdsVariable.myCreation_FlagOnline=  sharedPreferences.getString("myCreation_FlagOnline", "1");
        AdsVariable.app_open_camera=  sharedPreferences.getString("app_open_camera", "1");
        AdsVariable.app_open_gallery=  sharedPreferences.getString("app_open_gallery", "1");
        AdsVariable.app_open_final_camera=  sharedPreferences.getString("app_open_final_camera", "1");
        AdsVariable.APP_VERSION=  sharedPreferences.getString("APP_VERSION", "V2");



        if (isNetworkAvailable()) {
            try {
                FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
                // With a minimum interval of 3600 seconds, a fetch within an hour of the last
                // successful one is answered from Remote Config's local cache instead of the
                // network.
                FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                        .setMinimumFetchIntervalInSeconds(3600)
                        .build();
                mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
                Log.d("TAG", "getOnlineIds: OK " );

                // The listener is not tied to the activity, so the flow goes on even if the splash
                // stops before the fetch completes.
                mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            Log.d("TAG", "Remote Config fetch successful"+mFirebaseRemoteConfig);
                            try {
                                JSONObject jsonObject = new JSONObject();
                                if (jsonObject.has("Ar_Draw_Sketch_V3")) {
                                    Log.d("TAG", "getOnlineIds: OKS");
                                }
                                // The whole configuration is one JSON string under this single
                                // key. When no value is set, getString gives an empty string, the
                                // isEmpty check skips parsing and the cached values stay.
                                String remoteConfigJson = mFirebaseRemoteConfig.getString("Ar_Draw_Sketch_V3");
                                Log.d("TAG", "Retrieved JSON: " + remoteConfigJson);
                                if (remoteConfigJson != null && !remoteConfigJson.isEmpty()) {
                                    // A malformed string throws JSONException here, before any
                                    // field is touched. The catch below then continues with
                                    // next(), keeping the cached values and skipping the pubId
                                    // save.
                                    JSONObject remoteValues = new JSONObject(remoteConfigJson);
                                    // optString without a fallback yields an empty string for a
                                    // key missing from the JSON, so a partial config clears the
                                    // fields it omits instead of keeping cached ones. Only
                                    // appOpenSplashTime below keeps its previous value.
                                    AdsVariable.pubId = remoteValues.optString("pubId");
                                    AdsVariable.native_bg_color = remoteValues.optString("native_bg_color");
                                    AdsVariable.native_text_color_title = remoteValues.optString("native_text_color_title");
                                    AdsVariable.native_text_color_body = remoteValues.optString("native_text_color_body");
                                    AdsVariable.native_text_color_app_name = remoteValues.optString("native_text_color_app_name");
                                    AdsVariable.native_button_color = remoteValues.optString("native_button_color");
                                    AdsVariable.native_button_text_color = remoteValues.optString("native_button_text_color");
                                    AdsVariable.native_ad_tag_bg = remoteValues.optString("native_ad_tag_bg");
                                    AdsVariable.native_ad_tag_text = remoteValues.optString("native_ad_tag_text");
                                    // appOpenSplashTime is a whole number of seconds, e.g. "30",
                                    // which gives the 30000 ms countdown in createTimer. A missing
                                    // or non-numeric value keeps the cached one.
                                    AdsVariable. appOpenSplashTime=remoteValues.optLong("appOpenSplashTime", AdsVariable.appOpenSplashTime);
                                    AdsVariable. ads_loading_flg=remoteValues.optString("ads_loading_flg");
                                    AdsVariable. sketchlist_FlagOnline=remoteValues.optString("sketchlist_FlagOnline");
                                    AdsVariable. myCreation_FlagOnline=remoteValues.optString("myCreation_FlagOnline");
                                    AdsVariable. app_open_camera=remoteValues.optString("app_open_camera");
                                    AdsVariable. app_open_gallery=remoteValues.optString("app_open_gallery");
                                    AdsVariable. app_open_final_camera=remoteValues.optString("app_open_final_camera");
                                    AdsVariable. APP_VERSION=remoteValues.optString("APP_VERSION");
                                    AdsVariable.banner_theme_selection = remoteValues.optString("banner_theme_selection");
                                    AdsVariable.banner_sketch_screen = remoteValues.optString("banner_sketch_screen");
                                    AdsVariable.fullscreen_preload_high = remoteValues.optString("fullscreen_preload_high");
                                    AdsVariable.full_Splash_Activity_normal = remoteValues.optString("full_Splash_Activity_normal");
                                    AdsVariable.full_image_list = remoteValues.optString("full_image_list");
                                    AdsVariable.full_mycreation_list = remoteValues.optString("full_mycreation_list");
                                    AdsVariable.native_launguage = remoteValues.optString("native_launguage");
                                    AdsVariable.native_intro_samll = remoteValues.optString("native_intro_samll");
                                    AdsVariable.native_intro_full = remoteValues.optString("native_intro_full");
                                    AdsVariable.native_main = remoteValues.optString("native_main");
                                    AdsVariable.appOpen_on_splash = remoteValues.optString("appOpen_on_splash");
                                    AdsVariable.appOpen = remoteValues.optString("appOpen");


                                }
                                // Only pubId is written back, and commit writes synchronously
                                // before next() is posted. The other keys read at the top of this
                                // method are not stored by this class.
                                myEdit.putString("pubId", AdsVariable.pubId);
                                myEdit.commit();
                                // Update UI on the main thread
                                activity.runOnUiThread(() -> {
                                    next();// Call the next method to continue the flow
                                });

                            }
                            catch (JSONException e) {
                                Log.e("TAG", "JSON Parsing error: ", e);
                                next();
                            }
                        } else {
                            // A failed fetch continues the flow with the cached values.
                            next();
                        }
                    }
                });
            }
            catch (Exception e){
                // Any exception while getting the Remote Config instance or registering the
                // listener skips the fetch and moves on with the cached values.
                next();

            }
        } else {
            next();
        }


    }
    /**
     * Requests the current consent status, shows the consent form only when the platform reports
     * one is required, and then hands off to initializeMobileAdsSdk. Both error paths still
     * initialize the SDK. When the form closes without error but canRequestAds is false,
     * initializeMobileAdsSdk is not called from here and goToMain is not reached.
     */
    void next(){
        // Set tag for under age of consent. false means consent info is not for users
        // under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(activity, params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {

                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, loadAndShowError -> {
                            if (loadAndShowError != null) {
                                // Handle the error
                                initializeMobileAdsSdk();
                                return;
                            }
                            if (consentInformation.canRequestAds()) {
                                initializeMobileAdsSdk();
                            }
                        });
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {

                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        // Handle the error
                        initializeMobileAdsSdk();
                    }
                });



    }



    /**
     * Initialization completes asynchronously. goToMain runs from the completion listener, or
     * directly if initialize throws, so the splash continues either way.
     */
    public void initializeMobileAdsSdk() {
        try {
            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    goToMain();

                }


            });

        }
        catch (Exception e){

            goToMain();
        }

    }

    /**
     * Decides how the splash ends. Offline, it goes straight to the next activity. Online, it
     * first asks the host to preload native ads, then either shows a full-screen ad at once or
     * makes sure an app-open ad is loading and waits for it with createTimer.
     */
    public void goToMain(){
        if (isNetworkAvailable()) {
            splashInterface.callNativePreload();

            secondsRemaining = 0L;

            // Any value other than "11" (case ignored), including an empty string from a partial
            // remote config, takes the app-open path with the countdown.
            if(AdsVariable.appOpen_on_splash.equalsIgnoreCase("11")){
                // goToMain is reached from SDK callbacks, so the ad call is posted to the UI
                // thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Both callbacks lead to the next activity, so a failed load does not
                        // leave the splash stuck on this path.
                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal,activity, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                nextactivity();
                            }

                            @Override
                            public void loadToFail() {
                                nextactivity();
                            }
                        });
                    }});


            }else {
                // Starts a load only when no app-open ad is available; the countdown then polls
                // the manager for the result.
                if (!((MyApplication) activity.getApplication()).appOpenAdManager.isAdAvailable()) {
                    ((MyApplication) activity.getApplication()).appOpenAdManager.loadAd(activity);
                }

                // appOpenSplashTime is the longest wait in seconds for the app-open ad; onTick
                // ends the wait early as soon as it sees a usable state.
                createTimer(AdsVariable.appOpenSplashTime);
            }

        }
        else {
            nextactivity();
        }

    }
    /**
     * Polls once a second for up to the given number of seconds. Each tick after the first checks,
     * in order, for lost connectivity, a failed app-open load and an available app-open ad. A
     * matching branch starts an ad and stops the timer. If nothing matches before time runs out,
     * onFinish decides with the state at that moment.
     */
    private void createTimer(long seconds) {


        // A value of 0 or less, which a remote config could set, makes start() call onFinish at
        // once with no ticks.
        new CountDownTimer(seconds * 1000, 1000) {

            public void onTick(long millisUntilFinished) {

                // Rounds up to whole seconds. With seconds = 30, the first tick reports about
                // 29999 ms left, giving 29 + 1 = 30, which is not below 30, so the first tick
                // never acts. The next tick, at about 28999 ms, gives 29 and the checks begin.
                secondsRemaining = ((millisUntilFinished / 1000) + 1);
                // If the connection drops during the wait, needToShow is cleared and the regular
                // full-screen splash ad is tried instead of the app-open ad.
                if (secondsRemaining < seconds && !isNetworkAvailable()) {

                    MyApplication.needToShow = false;

                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal,activity, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            nextactivity();
                        }

                        @Override
                        public void loadToFail() {
                            nextactivity();
                        }
                    });
                    // cancel() stops further ticks and also suppresses onFinish, so this branch
                    // makes the only ad call for this countdown.
                    cancel();

                } else if (secondsRemaining < seconds && ((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                    // Reached when the app-open load has failed. The manager's failure flag is
                    // reset so it does not carry over to later checks, and the full-screen splash
                    // ad is shown in its place.
                    MyApplication.needToShow = false;


                    ((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd = false;
                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal,activity, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            nextactivity();
                        }

                        @Override
                        public void loadToFail() {
                            nextactivity();
                        }
                    });

                    cancel();

                }
                else if (secondsRemaining < seconds && ((MyApplication) activity.getApplication()).appOpenAdManager.isAdAvailable()) {
                    // An app-open ad is ready. If a load failure is also flagged, this falls back
                    // to the splash ad. Otherwise it starts the high-priority interstitial preload
                    // with fullscreen_preload_high and then shows the app-open ad.
                    Application application = activity.getApplication();
                    if (!(application instanceof MyApplication)) {
                        MyApplication.needToShow =false;

                        if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {

                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal,activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    nextactivity();
                                }
                            });

                        }else {
                            nextactivity();
                        }
                        cancel();

                    }
                    else {
                        if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {

                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal,activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    nextactivity();
                                }
                            });

                        } else {
                            AdsPreloadUtils adsPreloadUtils = new AdsPreloadUtils(activity);
                            adsPreloadUtils.callPreloadInterstitial(AdsVariable.fullscreen_preload_high);

                            ((MyApplication) application).showAdIfAvailable(
                                    activity,
                                    new MyApplication.OnShowAdCompleteListener() {
                                        @Override
                                        public void onShowAdComplete() {
                                            MyApplication.needToShow = false;
                                            nextactivity();
                                        }
                                    });

                            // The timer is cancelled right after the show request, not on
                            // completion, so onFinish cannot fire while the app-open ad is on
                            // screen.
                            cancel();
                        }
                    }


                }

            }


            // Reached when no tick matched within the wait. Without a MyApplication instance it
            // leaves at once. After a failed app-open load it falls back to the splash ad.
            // Otherwise it preloads an interstitial and calls showAdIfAvailable, moving on through
            // onShowAdComplete.
            public void onFinish() {
                secondsRemaining = 0;
                Application application = activity.getApplication();
                if (!(application instanceof MyApplication)) {
                    MyApplication.needToShow = false;

                    nextactivity();
                    return;

                }
                else if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {


                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal,activity, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            nextactivity();
                        }

                        @Override
                        public void loadToFail() {
                            nextactivity();
                        }
                    });

                } else

                {

                    AdsPreloadUtils adsPreloadUtils=new AdsPreloadUtils(activity);
                    adsPreloadUtils.callPreloadInterstitial(AdsVariable.fullscreen_preload_high);



                    ((MyApplication) application).showAdIfAvailable(
                            activity,
                            new MyApplication.OnShowAdCompleteListener() {
                                public void onShowAdComplete() {
                                    MyApplication.needToShow = false;

                                    nextactivity();

                                }
                            });}



            }


        }.start();


    }

    /**
     * Every exit from the splash in this class goes through this method to the host.
     */
    private void nextactivity() {
        splashInterface.nextActivity();
    }



    /**
     * True only when an active network exists and reports itself connected; getActiveNetworkInfo
     * needs the ACCESS_NETWORK_STATE permission. onTick calls it every second, so a dropped
     * connection is noticed within about a second.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        return isConnected;
    }

    /**
     * callNativePreload runs once per goToMain call when online, before any full-screen ad;
     * nextActivity is how the host is told the splash is over.
     */
    public  interface SplashInterface{
        void nextActivity();
        void callNativePreload();
    }
}
