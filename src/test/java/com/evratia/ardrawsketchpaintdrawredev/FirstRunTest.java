/*
 * Walks the first launch: the splash routing by the FirstScreenFirstTime preference, the language
 * list saving its choice, the three-page guide, and the home screen's cards, permission handling
 * and back-press exit. Each test builds a fresh activity, drives it with clicks, clock advances or
 * direct calls such as onRequestPermissionsResult and onBackPressed, then reads the started
 * intent, the toast and the preference helpers. Values one screen saves, such as the language
 * code, list position and guide completion, are read back by the next screen in the same test.
 */
package com.evratia.ardrawsketchpaintdrawredev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evratia.ardrawsketchpaintdrawredev.Activities.ActivityDrawingList;
import com.evratia.ardrawsketchpaintdrawredev.Activities.ActivityGuide;
import com.evratia.ardrawsketchpaintdrawredev.Activities.ActivityLanguage;
import com.evratia.ardrawsketchpaintdrawredev.Activities.ActivityMyCreation;
import com.evratia.ardrawsketchpaintdrawredev.Activities.ActivityPrivacyPolicy;
import com.evratia.ardrawsketchpaintdrawredev.Activities.ActivitySketchList;
import com.evratia.ardrawsketchpaintdrawredev.Activities.ActivitySplash;
import com.evratia.ardrawsketchpaintdrawredev.Activities.MainActivity;
import com.evratia.ardrawsketchpaintdrawredev.Utils.BOOKER_SpManager;
import com.evratia.ardrawsketchpaintdrawredev.Utils.SP_RATE;
import com.evratia.ardrawsketchpaintdrawredev.ads.AdsVariable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** Jobs 1 to 4: splash, language, onboarding guide and home. */
public class FirstRunTest extends AppTestSupport {

    @Test
    public void splashSendsAFirstRunToTheLanguageScreenAndLaterRunsHome() {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // 5000 ms covers the splash's wait; a first run reaches the language screen with from set
        // to 1.
        idleFor(5000);
        assertEquals(1, started(splash, ActivityLanguage.class).getIntExtra("from", -1));
        assertTrue(splash.isFinishing());

        // Once FirstScreenFirstTime is false the splash goes straight to home.
        SP_RATE.put_boolean_value_in_sp(app, "FirstScreenFirstTime", false);
        splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        idleFor(5000);
        started(splash, MainActivity.class);
    }

    @Test
    public void splashTakesTheCachedAdSettingsAndGoesOnAtOnceWhenTheSplashAdIsOn() {
        // The ad setting is cached in preferences named after app_name; the splash copies it into
        // AdsVariable.
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                .putString("full_Splash_Activity_normal", "splash-unit").commit();
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        idleFor(100);
        assertEquals("splash-unit", AdsVariable.full_Splash_Activity_normal);
        // the stand-in SDK has no ad to show, so the splash routes without its 3 s wait
        started(splash, ActivityLanguage.class);
        // The splash wrote this static field, which outlives the test under Robolectric and which
        // the base class does not reset, so it is set back here.
        AdsVariable.full_Splash_Activity_normal = "11";
    }

    @Test
    public void chosenLanguageIsSavedAndTakenOnByTheNextScreens() {
        ActivityLanguage language = Robolectric.buildActivity(ActivityLanguage.class,
                new Intent(app, ActivityLanguage.class).putExtra("from", 1)).setup().get();
        RecyclerView list = language.findViewById(R.id.recycler_view_language);
        // The list holds 19 languages; tapping position 1 and Done saves code "es" and position 1
        // under key "pos" in the "Positon" preferences.
        assertEquals(19, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        language.findViewById(R.id.img_done_language).performClick();

        assertEquals("es", BOOKER_SpManager.getLanguageCodeSnip());
        assertEquals(1, app.getSharedPreferences("Positon", Context.MODE_PRIVATE).getInt("pos", 0));
        Intent guide = started(language, ActivityGuide.class);
        // The guide built from the started intent comes up with Spanish as its first locale.
        ActivityGuide next = Robolectric.buildActivity(ActivityGuide.class, guide).setup().get();
        assertEquals("es", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void languageFromHomeGoesBackHomeAndBackBeforeAnyChoiceClosesTheApp() {
        // Spanish was chosen before: Done without a tap keeps it
        app.getSharedPreferences("Positon", Context.MODE_PRIVATE).edit().putInt("pos", 1).commit();
        BOOKER_SpManager.setLanguageCodeSnip("es");
        ActivityLanguage fromHome = Robolectric.buildActivity(ActivityLanguage.class,
                new Intent(app, ActivityLanguage.class).putExtra("from", 2)).setup().get();
        // Opened from home, with from set to 2, the screen shows its back button.
        assertEquals(View.VISIBLE, fromHome.findViewById(R.id.img_back_language).getVisibility());

        // One app task is given to the activity manager; back on this screen finishes and removes
        // that task, closing the whole app rather than this screen.
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        shadowOf(app.getSystemService(ActivityManager.class)).setAppTasks(Collections.singletonList(task));
        fromHome.onBackPressed();
        assertTrue(((ShadowAppTask) org.robolectric.shadow.api.Shadow.extract(task)).isFinishedAndRemoved());

        fromHome.findViewById(R.id.img_done_language).performClick();
        assertEquals("es", BOOKER_SpManager.getLanguageCodeSnip());
        started(fromHome, MainActivity.class);
    }

    @Test
    public void guideWalksItsPagesAndTheLastOneOpensHomeForGood() {
        ActivityGuide guide = Robolectric.buildActivity(ActivityGuide.class).setup().get();
        ViewPager2 pager = guide.findViewById(R.id.view_pager_guide);
        TextView next = guide.findViewById(R.id.text_next_guide);
        // Three pages; two Next taps, each with 500 ms for the page change, reach the last page,
        // whose button reads text_done, and a third tap opens home, records the guide as completed
        // and finishes.
        assertEquals(3, pager.getAdapter().getItemCount());
        next.performClick();
        idleFor(500);
        assertEquals(1, pager.getCurrentItem());
        assertNull(shadowOf(guide).getNextStartedActivity());
        next.performClick();
        idleFor(500);
        assertEquals(app.getString(R.string.text_done), next.getText().toString());
        next.performClick();

        started(guide, MainActivity.class);
        assertTrue(BOOKER_SpManager.getGuideCompleted());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void homeShowsTheCategoriesAndAGrantedPermissionResumesTheTappedAction() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cards = home.findViewById(R.id.sketch_list_rv);
        // Home shows 14 category cards, the first being Trending.
        assertEquals(14, cards.getAdapter().getItemCount());
        View first = cards.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Trending", ((TextView) first.findViewById(R.id.text_name_category)).getText().toString());

        first.performClick();
        // The card asks for permissions under code 2100, and Robolectric records the request as a
        // started activity with the REQUEST_PERMISSIONS action.
        assertEquals(2100, shadowOf(home).getLastRequestedPermission().requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());
        grantAllPermissions();
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        // A new int array is all zeros, which is PERMISSION_GRANTED, so every requested permission
        // comes back granted and the pending card opens cat_1.
        home.onRequestPermissionsResult(2100, asked, new int[asked.length]);
        assertEquals(R.string.cat_1, started(home, ActivityDrawingList.class).getIntExtra("category_name", 0));

        home.findViewById(R.id.my_creation).performClick();
        started(home, ActivityMyCreation.class);
        home.findViewById(R.id.privacyPolicyMain).performClick();
        started(home, ActivityPrivacyPolicy.class);
        // The language button is tapped past the tap guard; it opens the language screen with from
        // set to 2.
        pastTapGuard();
        home.findViewById(R.id.languageMain).performClick();
        assertEquals(2, started(home, ActivityLanguage.class).getIntExtra("from", 0));
    }

    @Test
    public void refusedPermissionsOpenNothingButNotificationsAreNotNeeded() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        pastTapGuard();
        home.findViewById(R.id.text_anime_sketch).performClick();
        // Takes the permission request intent off the queue so the null check later sees only new
        // starts.
        shadowOf(home).getNextStartedActivity();
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        int[] refused = new int[asked.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        // The anime sketch button uses code 2000; with every result PERMISSION_DENIED nothing
        // opens and a toast asks for the permissions.
        home.onRequestPermissionsResult(2000, asked, refused);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("Please grant permissions to proceed", ShadowToast.getTextOfLatestToast());

        // Everything except notifications is granted, and the same tap now opens the sketch list.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        pastTapGuard();
        home.findViewById(R.id.text_anime_sketch).performClick();
        started(home, ActivitySketchList.class);
    }

    @Test
    public void firstBackOnHomeShowsTheHintAndTheSecondCloses() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A short idle lets work posted at start-up run; the first back shows the Exit_txt toast
        // and keeps home open, the second finishes it.
        idleFor(10);
        home.onBackPressed();
        assertEquals(app.getString(R.string.Exit_txt), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
