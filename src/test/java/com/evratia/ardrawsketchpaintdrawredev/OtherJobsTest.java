/*
 * Robolectric tests for the privacy policy screen, the exit screen's star rating, the static image
 * filters and the older language list adapter. The screen tests build each activity, call
 * pastTapGuard() before each click on back, rate or exit, and then read the started intents or the
 * finishing state through Robolectric shadows. The filter tests use 8x8 single-colour bitmaps, so
 * the expected value of any pixel is plain.
 */
package com.evratia.ardrawsketchpaintdrawredev;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratia.ardrawsketchpaintdrawredev.Activities.ActivityExit;
import com.evratia.ardrawsketchpaintdrawredev.Activities.ActivityPrivacyPolicy;
import com.evratia.ardrawsketchpaintdrawredev.Activities.ImageProcessing;
import com.evratia.ardrawsketchpaintdrawredev.Adapter.AdapterLanguage;
import com.evratia.ardrawsketchpaintdrawredev.model.ModelLanguage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 12 to 14: privacy policy, exit and rate, image processing and the older language list. */
public class OtherJobsTest extends AppTestSupport {

    @Test
    public void privacyPolicyShowsThePolicyPageAndBackReturns() {
        ActivityPrivacyPolicy privacy = Robolectric.buildActivity(ActivityPrivacyPolicy.class).setup().get();
        WebView page = privacy.findViewById(R.id.privacy);
        // The WebView must load exactly the URL held in the privacy_link string resource.
        assertEquals(app.getString(R.string.privacy_link), shadowOf(page).getLastLoadedUrl());
        pastTapGuard();
        privacy.findViewById(R.id.back_ll).performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void exitRatesWithTheStoreForHighStarsAMailForLowOnesAndClosesTheApp() {
        ActivityExit exit = Robolectric.buildActivity(ActivityExit.class).setup().get();
        pastTapGuard();
        exit.findViewById(R.id.rate).performClick();
        // Rating with no star chosen only shows this toast and starts no activity.
        assertEquals("Please Select at least one Star.", ShadowToast.getTextOfLatestToast());

        // Five stars lead to a store page: an ACTION_VIEW intent whose data ends in details?id=
        // plus this package name.
        exit.findViewById(R.id.star5).performClick();
        pastTapGuard();
        exit.findViewById(R.id.rate).performClick();
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("details?id=" + app.getPackageName()));
        // After rating, the fifth star shows its unfilled drawable again, so the choice is reset.
        assertEquals(R.drawable.star_unfill, shadowOf(((ImageView) exit.findViewById(R.id.star5)).getDrawable()).getCreatedFromResId());

        // Tapping the second star fills it and leaves the third unfilled; rating with two stars
        // then opens a chooser instead of the store.
        exit.findViewById(R.id.star2).performClick();
        assertEquals(R.drawable.star_fill, shadowOf(((ImageView) exit.findViewById(R.id.star2)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.star_unfill, shadowOf(((ImageView) exit.findViewById(R.id.star3)).getDrawable()).getCreatedFromResId());
        pastTapGuard();
        exit.findViewById(R.id.rate).performClick();
        Intent chooser = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real mail intent in EXTRA_INTENT, which carries a mailto Uri and
        // the feedback address.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getData().getScheme());
        assertArrayEquals(new String[]{"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        pastTapGuard();
        // The exit button finishes the screen.
        exit.findViewById(R.id.btn_exit).performClick();
        assertTrue(exit.isFinishing());
    }

    /**
     * Builds an 8x8 ARGB bitmap with every pixel set to one colour, so any position can be
     * sampled.
     */
    private static Bitmap filled(int color) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Test
    public void imageProcessingTurnsPicturesGrayNegativeBlurredAndIntoASketch() {
        // blackAndWhite must give equal red, green and blue values; the gray level itself is not
        // pinned.
        int gray = ImageProcessing.blackAndWhite(filled(Color.RED)).getPixel(3, 3);
        assertEquals(Color.red(gray), Color.green(gray));
        assertEquals(Color.green(gray), Color.blue(gray));
        // Invert takes each channel from 255: (200, 100, 0) becomes (55, 155, 255).
        assertEquals(Color.rgb(55, 155, 255), ImageProcessing.applyInvert(filled(Color.rgb(200, 100, 0))).getPixel(0, 0));
        // Blur with radius 5 keeps the bitmap's width of 8.
        assertEquals(8, ImageProcessing.blur(app, filled(Color.GREEN), 5f).getWidth());
        // With a tolerance of 5, a value of 253 on every channel counts as near white and 252 does
        // not, so the cutoff lies between them.
        assertTrue(ImageProcessing.isColorCloseToWhite(253, 253, 253, 5));
        assertFalse(ImageProcessing.isColorCloseToWhite(252, 252, 252, 5));

        // a plain picture has no edges: its sketch is clear paper
        assertEquals(0, Color.alpha(ImageProcessing.changeToSketch(app, filled(Color.rgb(120, 120, 120))).getPixel(4, 4)));

        ImageView view = new ImageView(app);
        view.setImageBitmap(filled(Color.BLUE));
        // The bitmap read back from the view carries the colour that was set on it.
        assertEquals(Color.BLUE, ImageProcessing.getBitmapFromImageView(view).getPixel(1, 1));
    }

    @Test
    public void olderLanguageListBindsItsRowsAndKeepsOneChoice() {
        // Collects each row the adapter hands to its listener, in click order.
        List<ModelLanguage> chosen = new ArrayList<>();
        ArrayList<ModelLanguage> rows = new ArrayList<>(Arrays.asList(
                new ModelLanguage(R.drawable.lan_icon_english, "English"), new ModelLanguage(R.drawable.lan_icon_french, "French")));
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(new AdapterLanguage(rows, chosen::add));
        FrameLayout screen = new FrameLayout(app);
        // The list is measured and laid out at 540x960 so that view holders exist; before layout,
        // findViewHolderForAdapterPosition finds none.
        screen.addView(list, new FrameLayout.LayoutParams(540, 960));
        screen.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 540, 960);

        View french = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("French", ((android.widget.TextView) french.findViewById(R.id.text_language)).getText().toString());
        french.performClick();
        // A click passes the very row object (assertSame) to the listener, marks it selected and
        // clears the English row, so only one row stays chosen.
        assertSame(rows.get(1), chosen.get(0));
        assertTrue(rows.get(1).isSelected());
        assertFalse(rows.get(0).isSelected());
    }
}
