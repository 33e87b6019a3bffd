package com.evratia.ardrawsketchpaintdrawredev.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static preference helper for the language choice. MyApplication calls init once, so the static
 * calls need no Context.
 */
public class BOOKER_SpManager {

    private static final String PREFS_NAME = "BOOKER";
    private static final String KEY_LANGUAGE_SELECTED = "language_selected";
    private static final String KEY_LANGUAGE_CODE = "language_code_snip";
    private static Context context;
    private static SharedPreferences preferences;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getLanguageSelected() {
        return preferences.getBoolean(KEY_LANGUAGE_SELECTED, false);
    }

    public static void setLanguageSelected(boolean selected) {
        preferences.edit().putBoolean(KEY_LANGUAGE_SELECTED, selected).apply();
    }

    /**
     * Returns "en" until a language has been chosen.
     */
    public static String getLanguageCodeSnip() {
        return preferences.getString(KEY_LANGUAGE_CODE, "en");
    }

    public static void setLanguageCodeSnip(String code) {
        preferences.edit().putString(KEY_LANGUAGE_CODE, code).apply();
    }

    /**
     * The guide records its end as FirstScreenFirstTime = false in SP_RATE's file.
     */
    public static boolean getGuideCompleted() {
        return !SP_RATE.get_boolean_value_from_sp(context, "FirstScreenFirstTime", true);
    }
}
