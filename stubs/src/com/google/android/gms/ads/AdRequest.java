/*
 * Stand-in for Google Mobile Ads (not served here): no ad ever loads, every load reports "no fill"
 * on the main thread, so each ad path of the app goes on to its next screen.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
