/*
 * Holds process-wide ad settings as mutable static fields: placement switches, native-ad colors,
 * feature flags and the splash countdown length. AdsSplashUtils overwrites them first from
 * SharedPreferences and then from Remote Config, so these initializers apply only until
 * getOnlineIds runs. Several of them differ from the SharedPreferences defaults used there.
 */
package com.evratia.ardrawsketchpaintdrawredev.ads;

public class AdsVariable {
    /**
     * pubId is the only setting AdsSplashUtils writes back to SharedPreferences after a Remote
     * Config fetch.
     */
    public static String pubId ="11" ;
    public static String APP_VERSION ="V2" ;
    public static String ads_loading_flg ="1" ;
    public static String appOpen ="11" ;
    /**
     * Whole seconds; createTimer multiplies it by 1000 for the countdown length.
     */
    public static long appOpenSplashTime=30 ;
    public static String appOpen_on_splash ="11" ;
    public static String fullscreen_preload_high ="1" ;
    public static String full_Splash_Activity_normal ="11" ;
    public static String full_image_list ="11" ;
    public static String full_mycreation_list ="11" ;
    public static String native_launguage ="11" ;

    public static String native_intro_samll ="11" ;
    public static String native_intro_full ="11" ;
    public static String banner_theme_selection ="11" ;
    public static String banner_sketch_screen ="11" ;
    public static String native_main ="11" ;
    public static String native_bg_color = "#ECE9E9";
    public static String native_text_color_title = "#000000";
    public static String native_text_color_body = "#000000";
    public static String native_text_color_app_name = "#000000";
    public static String native_button_color = "#10ACCF";
    public static String native_button_text_color = "#ffffff";
    public static String native_ad_tag_bg = "#10ACCF";
    public static String native_ad_tag_text = "#E6FEFB";


    public static String sketchlist_FlagOnline="1";
    public static String myCreation_FlagOnline="1";
    public static String app_open_final_camera="0";
    public static String app_open_camera="0";
    public static String app_open_gallery="0";



    /**
     * Static holders for AdsPreloadUtils instances that outlive any one activity; they start as
     * null.
     */
    public static AdsPreloadUtils adsPreloadUtilsLanguage;
    public static AdsPreloadUtils adsPreloadUtilsIntroSmall;
    public static AdsPreloadUtils adsPreloadUtilsIntroFull;
    public static AdsPreloadUtils adsPreloadUtilsMain;
}
