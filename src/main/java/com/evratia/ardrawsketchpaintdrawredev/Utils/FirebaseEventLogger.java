/*
 * Sends single-value analytics events through one lazily created FirebaseAnalytics wrapper, which
 * getInstance builds before logEvent can be used.
 */
package com.evratia.ardrawsketchpaintdrawredev.Utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseEventLogger {

    private static FirebaseEventLogger instance;
    private FirebaseAnalytics firebaseAnalytics;

    private FirebaseEventLogger(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Synchronized so that two threads cannot each build an instance. Only the first caller's
     * context is ever used.
     */
    public static synchronized FirebaseEventLogger getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseEventLogger(context);
        }
        return instance;
    }

    /**
     * Every call logs the same event name, and eventName becomes the parameter key inside that
     * event.
     */
    public void logEvent(String eventName, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(eventName, value);
        firebaseAnalytics.logEvent("Firebase_event", bundle);
    }
}
