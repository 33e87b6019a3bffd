package com.evratia.ardrawsketchpaintdrawredev.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The full-screen native ad of the guide: shown like the small one, from the full preload.
 */
public class AdsNativeFullUtils extends AdsNativeSmallUtils {

    public AdsNativeFullUtils(Context context) {
        super(context);
    }

    @Override
    NativeAd preloaded(AdsPreloadUtils adsPreloadUtils) {
        return adsPreloadUtils.fullNativeAdmob;
    }
}
