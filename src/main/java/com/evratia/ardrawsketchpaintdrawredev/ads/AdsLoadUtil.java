package com.evratia.ardrawsketchpaintdrawredev.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads and shows a full-screen ad before the caller moves on. An ad unit of "11" is switched off.
 * Every path leads on: nextActivity once a shown ad is closed, loadToFail when no ad is shown.
 */
public class AdsLoadUtil {
    Activity activity;

    public AdsLoadUtil(Activity activity) {
        this.activity = activity;
    }

    public void callAdMobAds(String adUnit, Activity activity, FullscreenAds fullscreenAds) {
        if (adUnit.equalsIgnoreCase("11")) {
            fullscreenAds.loadToFail();
            return;
        }
        InterstitialAd.load(activity, adUnit, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        fullscreenAds.nextActivity();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        fullscreenAds.loadToFail();
                    }
                });
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                fullscreenAds.loadToFail();
            }
        });
    }

    /**
     * The splash's ad: while it is up the app open ad must not show over it.
     */
    public void callAdMobAdsSplash(String adUnit, Activity activity, FullscreenAds fullscreenAds) {
        MyApplication.needToShow = false;
        callAdMobAds(adUnit, activity, fullscreenAds);
    }

    public interface FullscreenAds {
        void nextActivity();

        void loadToFail();
    }
}
