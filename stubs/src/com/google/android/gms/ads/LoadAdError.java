/*
 * Stand-in for Google Mobile Ads (not served here): no ad ever loads, every load reports "no fill"
 * on the main thread, so each ad path of the app goes on to its next screen.
 */
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
