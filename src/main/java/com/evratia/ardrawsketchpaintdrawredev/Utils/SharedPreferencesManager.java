/*
 * Keeps a single first-run flag in the private preferences file MyUniversalCount.
 */
package com.evratia.ardrawsketchpaintdrawredev.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesManager {

    private static final String PREFS_NAME = "MyUniversalCount";
    private static final String FIRST_RUN_KEY = "isFirstRun";

    /**
     * Writes asynchronously with apply.
     */
    public static void setFirstRun(Context context, boolean isFirstRun) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(FIRST_RUN_KEY, isFirstRun);
        editor.apply();
    }

    /**
     * Defaults to true, so a fresh install reports a first run until setFirstRun(context, false)
     * has been called. Clearing app data resets the flag.
     */
    public static boolean isFirstRun(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(FIRST_RUN_KEY, true);
    }
}
