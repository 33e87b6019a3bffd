/*
 * Stand-in for Google Mobile Ads (not served here): no ad ever loads, every load reports "no fill"
 * on the main thread, so each ad path of the app goes on to its next screen.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    final int width;

    private AdSize(int width) {
        this.width = width;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }
}
