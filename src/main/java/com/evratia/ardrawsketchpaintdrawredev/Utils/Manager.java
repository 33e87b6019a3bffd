/*
 * Stores app settings (language, guide, sound, animation choice and a duration) in the private
 * preferences file named find_my_phone. The SharedPreferences handle is static, so every Manager
 * reads and writes the same file, and each construction only replaces that shared handle. Setters
 * write asynchronously with apply, so a getter in the same process sees the new value at once
 * while the disk write finishes later.
 */
package com.evratia.ardrawsketchpaintdrawredev.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Manager {
    private static SharedPreferences shp;
    private String keyDuration="duration";
    private String keyDataAnime="data";
    private String keySound="sound";
    private String keyAnime="anime";
    private String keyFind="find_my_phone";
    private String keyFlash="flash_light";
    private String keyVibrate="vibrator";
    private String keyLanguageCode="language_code";
    private String keyLanguageName="language_name";
    private String keyLanguageSet="language_set";
    private String keyGuide="guide";


    public Manager(Context context) {
        shp = context.getSharedPreferences("find_my_phone", Context.MODE_PRIVATE);
    }

    public void setFlash(boolean flash) {
        SharedPreferences.Editor editor = shp.edit();
        editor.putBoolean(keyFlash, flash);
        editor.apply();
    }

    public void setVibrate(boolean vibrate) {
        SharedPreferences.Editor editor = shp.edit();
        editor.putBoolean(keyVibrate, vibrate);
        editor.apply();
    }

    public void setLanguageCode(String lang) {
        SharedPreferences.Editor editor = shp.edit();
        editor.putString(keyLanguageCode, lang);
        editor.apply();
    }

    /**
     * Returns "en" until a code has been stored, so callers always get a non-null code.
     */
    public String getLanguageCode() {
        return shp.getString(keyLanguageCode, "en");
    }

    public void setLanguageName(String lang) {
        SharedPreferences.Editor editor = shp.edit();
        editor.putString(keyLanguageName, lang);
        editor.apply();
    }

    /**
     * Unlike the code, the name defaults to an empty string when unset.
     */
    public String getLanguageName() {
        return shp.getString(keyLanguageName, "");
    }

    public void setLanguage(boolean setLanguage) {
        SharedPreferences.Editor editor = shp.edit();
        editor.putBoolean(keyLanguageSet, setLanguage);
        editor.apply();
    }

    /**
     * Stays false until setLanguage(true) has been stored.
     */
    public boolean getLanguage() {
        return shp.getBoolean(keyLanguageSet, false);
    }

    public void setGuide(boolean guide) {
        SharedPreferences.Editor editor = shp.edit();
        editor.putBoolean(keyGuide, guide);
        editor.apply();
    }

    public boolean getGuide() {
        return shp.getBoolean(keyGuide, false);
    }

    public void setSound(boolean sound) {
        SharedPreferences.Editor editor = shp.edit();
        editor.putBoolean(keySound, sound);
        editor.apply();
    }

    public boolean getSound() {
        return shp.getBoolean(keySound, false);
    }

    public void setAnime(int pos) {

        SharedPreferences.Editor editor = shp.edit();
        editor.putInt(keyAnime, pos);
        editor.apply();
    }

    public int getAnime() {
        return shp.getInt(keyAnime, 0);
    }

    public void setDuration(long duration) {
        SharedPreferences.Editor editor = shp.edit();
        editor.putLong(keyDuration, duration);
        editor.apply();
    }

    /**
     * Falls back to 15000 when nothing has been saved. The unit is whatever the callers of
     * setDuration store.
     */
    public long getDuration() {
        return shp.getLong(keyDuration, 15000);
    }
}
