/*
 * Wraps each screen's base context in a copy of its configuration carrying the saved locale, so
 * strings and layouts looked up afterwards come out in that language.
 */
package com.evratia.ardrawsketchpaintdrawredev.Activities;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import com.evratia.ardrawsketchpaintdrawredev.Utils.BOOKER_SpManager;

import java.util.Locale;

/**
 * Parent of every screen: each one takes on the language chosen in ActivityLanguage.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        Locale locale = new Locale(BOOKER_SpManager.getLanguageCodeSnip());
        Locale.setDefault(locale);
        // A copy, so the system's own configuration object is left unchanged.
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.setLocale(locale);
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }
}
