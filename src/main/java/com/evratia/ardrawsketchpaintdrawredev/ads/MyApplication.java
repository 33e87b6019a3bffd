/*
 * Runs app-wide setup and manages one app open ad. onCreate initialises BOOKER_SpManager, creates
 * the AppOpenAdManager and registers itself for activity lifecycle events. onActivityStarted
 * consumes the needToShow flag once and asks the manager to show its ad. The manager shows a
 * loaded ad; without one it completes at once and only starts a load for a later request. The
 * other lifecycle callbacks do nothing.
 */
package com.evratia.ardrawsketchpaintdrawredev.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.evratia.ardrawsketchpaintdrawredev.Utils.BOOKER_SpManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The Application: sets up the static preference helper and keeps the app open ad. needToShow is
 * set before the app hands over to the camera, the gallery or a share target; the ad is then shown
 * when a screen of the app starts again.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public static boolean needToShow = false;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before any activity starts, since BaseActivity reads the language code from
        // the preferences set up here.
        BOOKER_SpManager.init(this);
        appOpenAdManager = new AppOpenAdManager();
        registerActivityLifecycleCallbacks(this);
    }

    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Cleared before showing, so one setting of the flag yields at most one show attempt even
        // if several activities start.
        if (needToShow) {
            needToShow = false;
            showAdIfAvailable(activity, () -> {
            });
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /**
     * Loads one app open ad (unit AdsVariable.appOpen, "11" when switched off) and shows it once.
     */
    public class AppOpenAdManager {
        /**
         * Holds the ad between load and show; it is set to null once the ad has been shown or has
         * failed to show, so each ad is shown at most once.
         */
        private AppOpenAd appOpenAd;
        private boolean isLoadingAd;
        private boolean isShowingAd;
        public boolean isFaildLoadingAd;

        public boolean isAdAvailable() {
            return appOpenAd != null;
        }

        public boolean isFaildLoadingAd() {
            return isFaildLoadingAd;
        }

        public void loadAd(Context context) {
            // Guards against duplicate loads: a load in flight or an ad in hand makes this a
            // no-op.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            if (AdsVariable.appOpen.equalsIgnoreCase("11")) {
                // Records the switch-off unit as a failed load without starting a request.
                isFaildLoadingAd = true;
                return;
            }
            isLoadingAd = true;
            AppOpenAd.load(context, AdsVariable.appOpen, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                    isLoadingAd = false;
                    isFaildLoadingAd = false;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    isLoadingAd = false;
                    isFaildLoadingAd = true;
                }
            });
        }

        public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
            // A request made while an ad is on screen is dropped without calling its listener.
            if (isShowingAd) {
                return;
            }
            if (!isAdAvailable()) {
                // The listener runs before loadAd, so the caller goes on at once and the ad is
                // only ready for a later request.
                listener.onShowAdComplete();
                loadAd(activity);
                return;
            }
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    done();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    done();
                }

                // Dismissal and show failure end the same way: the used ad is dropped, the
                // listener is told, and a new load begins.
                private void done() {
                    appOpenAd = null;
                    isShowingAd = false;
                    listener.onShowAdComplete();
                    loadAd(activity);
                }
            });
            // Set before show so that requests arriving while the ad opens hit the guard above.
            isShowingAd = true;
            appOpenAd.show(activity);
        }
    }
}
