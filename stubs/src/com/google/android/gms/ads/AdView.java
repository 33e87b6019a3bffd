/*
 * Stand-in for Google Mobile Ads (not served here): no ad ever loads, every load reports "no fill"
 * on the main thread, so each ad path of the app goes on to its next screen.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** A banner that stays empty: its load finds no fill. */
public class AdView extends FrameLayout {
    private AdListener listener = new AdListener() {
    };

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
    }
}
