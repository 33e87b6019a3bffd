/*
 * Starts background ad loads whose results land in public fields, which AdsNativeSmallUtils and
 * AdsNativeFullUtils read through preloaded. Callers check a field rather than wait, since no
 * callback reports completion or failure.
 */
package com.evratia.ardrawsketchpaintdrawredev.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Loads ads ahead of the screen that shows them. A field stays null until its ad has loaded; an ad
 * unit of "11" loads nothing.
 */
public class AdsPreloadUtils {
    /**
     * Used as the context for every load started here.
     */
    Activity activity;
    public NativeAd smallNativeAdmob;
    public NativeAd fullNativeAdmob;
    public InterstitialAd interstitialAdmob;

    public AdsPreloadUtils(Activity activity) {
        this.activity = activity;
    }

    public void callPreloadSmallNative(String adUnit) {
        loadNative(adUnit, nativeAd -> smallNativeAdmob = nativeAd);
    }

    public void callPreloadFullNative(String adUnit) {
        loadNative(adUnit, nativeAd -> fullNativeAdmob = nativeAd);
    }

    public void callPreloadInterstitial(String adUnit) {
        if (adUnit.equalsIgnoreCase("11")) {
            return;
        }
        // Only success is handled: on failure interstitialAdmob keeps its previous value, which is
        // null if nothing loaded before.
        InterstitialAd.load(activity, adUnit, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                interstitialAdmob = interstitialAd;
            }
        });
    }

    /**
     * Shared by both native preloads; the listener decides which field receives the ad, and a
     * later load overwrites it.
     */
    private void loadNative(String adUnit, NativeAd.OnNativeAdLoadedListener onLoaded) {
        if (adUnit.equalsIgnoreCase("11")) {
            return;
        }
        new AdLoader.Builder(activity, adUnit).forNativeAd(onLoaded).build().loadAd(new AdRequest.Builder().build());
    }
}
