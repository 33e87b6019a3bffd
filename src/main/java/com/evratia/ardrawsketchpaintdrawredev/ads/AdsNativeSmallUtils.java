/*
 * Puts a native ad into a frame and reports the outcome through AdsInterface. callAdMobNative
 * first checks the switch-off unit, then asks the overridable preloaded method for an ad already
 * held by AdsPreloadUtils, and starts a fresh load only when there is none. Either source ends in
 * show, which builds the ad view and calls nextActivity. AdsNativeFullUtils changes only which
 * preloaded ad is taken.
 */
package com.evratia.ardrawsketchpaintdrawredev.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows a small native ad in a frame: the one preloaded, else a fresh load. An ad unit of "11" is
 * switched off. nextActivity once the ad is in the frame, loadToFail when there is none.
 */
public class AdsNativeSmallUtils {
    /**
     * Context given at construction; loading uses the context passed to callAdMobNative, and show
     * uses the frame's context.
     */
    Context context;

    public AdsNativeSmallUtils(Context context) {
        this.context = context;
    }

    /**
     * Rounded background in the native ad colour of AdsVariable.
     */
    public GradientDrawable getRoundRectForBg() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(24f);
        drawable.setColor(Color.parseColor(AdsVariable.native_bg_color));
        return drawable;
    }

    public void callAdMobNative(AdsPreloadUtils adsPreloadUtils, FrameLayout frameLayout, String adUnit, Context context, AdsInterface adsInterface) {
        if (adUnit.equalsIgnoreCase("11")) {
            adsInterface.loadToFail();
            return;
        }
        // A null AdsPreloadUtils skips the preload and goes straight to a fresh load.
        NativeAd preloaded = adsPreloadUtils == null ? null : preloaded(adsPreloadUtils);
        if (preloaded != null) {
            show(preloaded, frameLayout, adsInterface);
            return;
        }
        // The freshly loaded ad is not stored, so a later call loads again.
        new AdLoader.Builder(context, adUnit).forNativeAd(nativeAd -> show(nativeAd, frameLayout, adsInterface))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        adsInterface.loadToFail();
                    }
                }).build().loadAd(new AdRequest.Builder().build());
    }

    NativeAd preloaded(AdsPreloadUtils adsPreloadUtils) {
        return adsPreloadUtils.smallNativeAdmob;
    }

    /**
     * Builds a NativeAdView holding only a headline text and registers that view before
     * setNativeAd, then replaces whatever the frame held.
     */
    private void show(NativeAd nativeAd, FrameLayout frameLayout, AdsInterface adsInterface) {
        NativeAdView adView = new NativeAdView(frameLayout.getContext());
        TextView headline = new TextView(frameLayout.getContext());
        headline.setText(nativeAd.getHeadline());
        headline.setTextColor(Color.parseColor(AdsVariable.native_text_color_title));
        adView.addView(headline);
        adView.setHeadlineView(headline);
        adView.setNativeAd(nativeAd);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        adsInterface.nextActivity();
    }

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }
}
