/*
 * Static helpers that read and write string, integer and boolean values in the private preferences
 * file named VPN_APP, looking the file up from the given Context on each call. Writes go through
 * apply, so they return before the disk write finishes, while later reads in the same process
 * already see the value.
 */
package com.evratia.ardrawsketchpaintdrawredev.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SP_RATE {

    public static final String MyPREFERENCES = "VPN_APP";


    /**
     * A null val removes the key, because SharedPreferences treats putting a null string as a
     * removal.
     */
    public static void put_string_value_in_sp(Context context, String key, String val){
        SharedPreferences sharedpreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(key, val);
        editor.apply();
    }
    public static String get_string_value_from_sp(Context context, String key, String defaultvalue){
        SharedPreferences sharedpreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedpreferences.getString(key, defaultvalue);
    }
    public static void put_integer_value_in_sp(Context context, String key, int i){
        SharedPreferences sharedpreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt(key, i);
        editor.apply();
    }
    /**
     * A key must be read with the same type it was written with. Reading an int from a key stored
     * as a string throws ClassCastException instead of returning the default.
     */
    public static int get_integer_value_from_sp(Context context, String key, int defaultvalue){
        SharedPreferences sharedpreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedpreferences.getInt(key, defaultvalue);
    }
    public static void put_boolean_value_in_sp(Context context, String key, boolean i){
        SharedPreferences sharedpreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean(key, i);
        editor.apply();
    }
    public static boolean get_boolean_value_from_sp(Context context, String key, boolean defaultvalue){
        SharedPreferences sharedpreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        return sharedpreferences.getBoolean(key, defaultvalue);
    }

}
