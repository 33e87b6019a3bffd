/*
 * Shows twelve category pages in a ViewPager under a row of tappable category labels, with a
 * collapsible adaptive banner ad in adViewContainer. A tap on a label moves the pager to that
 * label's fixed index. Every pager scroll calls setPos with the visible index, which highlights
 * the one matching label and scrolls the label row, so both paths rely on the same 0–11 ordering.
 * onCreate leaves the screen when no connected network exists, logs a screen event, loads the
 * banner and wires the labels and pager. The static isInternetAvailable lets any Context run the
 * same connectivity check.
 */
package com.evratia.ardrawsketchpaintdrawredev.Activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.evratia.ardrawsketchpaintdrawredev.Adapter.AdapterPage;
import com.evratia.ardrawsketchpaintdrawredev.R;
import com.evratia.ardrawsketchpaintdrawredev.Utils.FirebaseEventLogger;
import com.evratia.ardrawsketchpaintdrawredev.ads.AdsVariable;
import com.evratia.ardrawsketchpaintdrawredev.databinding.ActivitySketchListBinding;

import java.util.UUID;

/**
 * The context and binding fields are set in onCreate and stay null until then, so the listeners
 * and setPos, which all read binding, only work once onCreate has run.
 */
public class ActivitySketchList extends BaseActivity {
    public static int sketchlist_ActivityFlag = 0;
    public static String sketchlist_FlagOnline = "1";
    Context context;
    ActivitySketchListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window so the label row and pages get the full screen
        // height.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The generated binding gives typed access to every label, the pager, the label scroll row
        // and the ad container used below.
        binding = ActivitySketchListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        // Without a connected network a short toast is shown and the activity finishes. finish()
        // only marks the activity to close, so the rest of onCreate still runs and sets up the ad
        // and pager before it is destroyed.
        if (!isInternetAvailable(this)) {
            Toast.makeText(context, getString(R.string.text_no_internet), Toast.LENGTH_SHORT).show();
            finish();
        }

        // Logs a "screen_name" event so analytics records each time this screen opens.
        FirebaseEventLogger.getInstance(this).logEvent("screen_name", "ARDrawing_Theme_Select_Screen");
        // The banner is requested before the listeners and adapter are set. loadAd works
        // asynchronously, so this does not hold up the rest of onCreate.
        loadBannerAd();

        // The back arrow goes through onBackPressed, so any back handling defined by this activity
        // or its base class applies here too.
        binding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Each label jumps to a fixed page with smooth scrolling: textAnime 0, textAnimals 1, and
        // so on up to textVehicles 11. These indexes must match the page order AdapterPage builds
        // and the cases in setPos, or a tap would open one category while a different label lights
        // up.
        binding.textAnime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(0, true);
            }
        });
        binding.textAnimals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(1, true);
            }
        });
        binding.textCafe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(2, true);
            }
        });
        binding.textCartoons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(3, true);
            }
        });
        binding.textChristmas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(4, true);
            }
        });
        binding.textFestivals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(5, true);
            }
        });
        binding.textFlowers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(6, true);
            }
        });
        binding.textGeneral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(7, true);
            }
        });
        binding.textMehndi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(8, true);
            }
        });
        binding.textNature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(9, true);
            }
        });
        binding.textSports.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(10, true);
            }
        });
        binding.textVehicles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(11, true);
            }
        });


        // The last argument gives the pager twelve pages, matching indexes 0–11 used by the labels
        // and setPos. BEHAVIOR_SET_USER_VISIBLE_HINT is the older FragmentPagerAdapter mode in
        // which off-screen page fragments are still resumed and learn their visibility through
        // setUserVisibleHint.
        AdapterPage adapterPage = new AdapterPage(context, getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, 12);

        binding.viewPager.setAdapter(adapterPage);
        // setOnPageChangeListener holds a single listener, so setting another one the same way
        // later would replace this one. Only onPageScrolled does any work here.
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the index of the leftmost page currently shown, not the target page.
                // Dragging from page 2 toward 3 keeps calling setPos(2) until page 3 fills the
                // view, while dragging back from 3 toward 2 reports 2 at once. This runs on every
                // scroll frame, so setPos repeats the same selection many times during one swipe.
                setPos(position);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Builds the banner view in code, places it in adViewContainer and requests an ad. The unit id
     * comes from AdsVariable.banner_theme_selection, and both the unit id and size are set before
     * loadAd, because AdMob needs both before it can load.
     */
    private void loadBannerAd() {
        AdView adView = new AdView(this);
        adView.setAdUnitId(AdsVariable.banner_theme_selection);
        binding.adViewContainer.addView(adView);
        // An AdView accepts its size only once, so the size is computed and set a single time,
        // after the view is in its container and before loading.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        Bundle extras = new Bundle();
        // These AdMob network extras ask for a collapsible banner anchored at the bottom. A fresh
        // random UUID gives each call its own collapsible request id.
        extras.putString("collapsible_request_id", UUID.randomUUID().toString());
        extras.putString("collapsible", "bottom");
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        adView.loadAd(adRequest);
    }

    /**
     * Computes an anchored adaptive banner size for the current orientation from the screen width
     * in dp. widthPixels / density converts pixels to dp. For example, 1080 px at density 2.75
     * gives 392.7, which the int cast truncates to 392 dp, and AdMob then picks a banner height
     * suited to that width.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Marks the label for page pos as selected and clears every other label, including
     * textProperties and textRangoli, which no case selects and no listener here targets. It then
     * scrolls the label row toward the chosen label. A pos outside 0–11 matches no case and
     * changes nothing. Each case lists all fourteen labels by hand, so adding a category means a
     * new case here plus a deselect line in every existing case.
     */
    private void setPos(int pos) {
        int x;
        int y;
        switch (pos) {
            case 0:
                binding.textAnime.setSelected(true);
                binding.textAnimals.setSelected(false);
                binding.textCafe.setSelected(false);
                binding.textCartoons.setSelected(false);
                binding.textChristmas.setSelected(false);
                binding.textFestivals.setSelected(false);
                binding.textFlowers.setSelected(false);
                binding.textGeneral.setSelected(false);
                binding.textMehndi.setSelected(false);
                binding.textNature.setSelected(false);
                binding.textProperties.setSelected(false);
                binding.textRangoli.setSelected(false);
                binding.textSports.setSelected(false);
                binding.textVehicles.setSelected(false);
                // getLeft is the label's left edge inside its parent, so scrolling scrollLayout to
                // x moves that label toward the start of the visible row. The label's right edge
                // is passed as the second coordinate. Before the row has been laid out both values
                // are 0, and the row stays at its start.
                x = binding.textAnime.getLeft();
                y = binding.textAnime.getRight();
                binding.scrollLayout.scrollTo(x, y);
                break;
            case 1:
                binding.textAnimals.setSelected(true);
                binding.textAnime.setSelected(false);
                binding.textCafe.setSelected(false);
                binding.textCartoons.setSelected(false);
                binding.textChristmas.setSelected(false);
                binding.textFestivals.setSelected(false);
                binding.textFlowers.setSelected(false);
                binding.textGeneral.setSelected(false);
                binding.textMehndi.setSelected(false);
                binding.textNature.setSelected(false);
                binding.textProperties.setSelected(false);
                binding.textRangoli.setSelected(false);
                binding.textSports.setSelected(false);
                binding.textVehicles.setSelected(false);
                x = binding.textAnimals.getLeft();
                y = binding.textAnimals.getRight();
                binding.scrollLayout.scrollTo(x, y);
                break;
            case 2:
                binding. textCafe.setSelected(true);
                binding. textAnime.setSelected(false);
                binding. textAnimals.setSelected(false);
                binding.textCartoons.setSelected(false);
                binding. textChristmas.setSelected(false);
                binding.textFestivals.setSelected(false);
                binding.textFlowers.setSelected(false);
                binding.textGeneral.setSelected(false);
                binding.textMehndi.setSelected(false);
                binding. textNature.setSelected(false);
                binding.textProperties.setSelected(false);
                binding.textRangoli.setSelected(false);
                binding.textSports.setSelected(false);
                binding.textVehicles.setSelected(false);
                x = binding.textCafe.getLeft();
                y = binding.textCafe.getRight();
                binding.scrollLayout.scrollTo(x, y);
                break;
            case 3:
                binding.textCartoons.setSelected(true);
                binding.textAnime.setSelected(false);
                binding.textAnimals.setSelected(false);
                binding. textCafe.setSelected(false);
                binding. textChristmas.setSelected(false);
                binding.textFestivals.setSelected(false);
                binding.textFlowers.setSelected(false);
                binding.textGeneral.setSelected(false);
                binding.textMehndi.setSelected(false);
                binding.textNature.setSelected(false);
                binding.textProperties.setSelected(false);
                binding.textRangoli.setSelected(false);
                binding.textSports.setSelected(false);
                binding.textVehicles.setSelected(false);
                x = binding.textCartoons.getLeft();
                y = binding.textCartoons.getRight();
                binding.scrollLayout.scrollTo(x, y);
                break;
            case 4:
                binding.textChristmas.setSelected(true);
                binding.textAnime.setSelected(false);
                binding.textAnimals.setSelected(false);
                binding. textCafe.setSelected(false);
                binding.textCartoons.setSelected(false);
                binding.textFestivals.setSelected(false);
                binding.textFlowers.setSelected(false);
                binding.textGeneral.setSelected(false);
                binding.textMehndi.setSelected(false);
                binding.textNature.setSelected(false);
                binding.textProperties.setSelected(false);
                binding.textRangoli.setSelected(false);
                binding.textSports.setSelected(false);
                binding.textVehicles.setSelected(false);
                x = binding.textChristmas.getLeft();
                y = binding.textChristmas.getRight();
                binding.scrollLayout.scrollTo(x, y);
                break;
            case 5:
                binding.textFestivals.setSelected(true);
                binding.textAnime.setSelected(false);
                binding.textAnimals.setSelected(false);
                binding. textCafe.setSelected(false);
                binding.textCartoons.setSelected(false);
                binding.textChristmas.setSelected(false);
                binding.textFlowers.setSelected(false);
                binding.textGeneral.setSelected(false);
                binding.textMehndi.setSelected(false);
                binding.textNature.setSelected(false);
                binding.textProperties.setSelected(false);
                binding.textRangoli.setSelected(false);
                binding.textSports.setSelected(false);
                binding.textVehicles.setSelected(false);
                x = binding.textFestivals.getLeft();
                y = binding.textFestivals.getRight();
                binding.scrollLayout.scrollTo(x, y);
                break;
            case 6:
                binding.textFlowers.setSelected(true);
                binding.textAnime.setSelected(false);
                binding.textAnimals.setSelected(false);
                binding. textCafe.setSelected(false);
                binding.textCartoons.setSelected(false);
                binding.textChristmas.setSelected(false);
                binding.textFestivals.setSelected(false);
                binding.textGeneral.setSelected(false);
                binding.textMehndi.setSelected(false);
                binding.textNature.setSelected(false);
                binding.textProperties.setSelected(false);
                binding.textRangoli.setSelected(false);
                binding.textSports.setSelected(false);
                binding.textVehicles.setSelected(false);
                x = binding.textFlowers.getLeft();
                y = binding.textFlowers.getRight();
                binding.scrollLayout.scrollTo(x, y);
                break;
            case 7:
                binding.textGeneral.setSelected(true);
                binding.textAnime.setSelected(false);
                binding.textAnimals.setSelected(false);
                binding. textCafe.setSelected(false);
                binding.textCartoons.setSelected(false);
                binding.textChristmas.setSelected(false);
                binding.textFestivals.setSelected(false);
                binding.textFlowers.setSelected(false);
                binding.textMehndi.setSelected(false);
                binding.textNature.setSelected(false);
                binding.textProperties.setSelected(false);
                binding.textRangoli.setSelected(false);
                binding.textSports.setSelected(false);
                binding.textVehicles.setSelected(false);
                x = binding.textGeneral.getLeft();
                y = binding.textGeneral.getRight();
                binding.scrollLayout.scrollTo(x, y);
                break;
            case 8:
                binding.textMehndi.setSelected(true);
                binding.textAnime.setSelected(false);
                binding.textAnimals.setSelected(false);
                binding. textCafe.setSelected(false);
                binding.textCartoons.setSelected(false);
                binding.textChristmas.setSelected(false);
                binding.textFestivals.setSelected(false);
                binding.textFlowers.setSelected(false);
                binding.textGeneral.setSelected(false);
                binding.textNature.setSelected(false);
                binding.textProperties.setSelected(false);
                binding.textRangoli.setSelected(false);
                binding.textSports.setSelected(false);
                binding.textVehicles.setSelected(false);
                x = binding.textMehndi.getLeft();
                y = binding.textMehndi.getRight();
                binding.scrollLayout.scrollTo(x, y);
                break;
            case 9:
                binding.textNature.setSelected(true);
                binding.textAnime.setSelected(false);
                binding.textAnimals.setSelected(false);
                binding. textCafe.setSelected(false);
                binding.textCartoons.setSelected(false);
                binding.textChristmas.setSelected(false);
                binding.textFestivals.setSelected(false);
                binding.textFlowers.setSelected(false);
                binding.textGeneral.setSelected(false);
                binding.textMehndi.setSelected(false);
                binding.textProperties.setSelected(false);
                binding.textRangoli.setSelected(false);
                binding.textSports.setSelected(false);
                binding.textVehicles.setSelected(false);
                x = binding.textNature.getLeft();
                y = binding.textNature.getRight();
                binding.scrollLayout.scrollTo(x, y);
                break;
            case 10:
                binding.textSports.setSelected(true);
                binding.textAnime.setSelected(false);
                binding.textAnimals.setSelected(false);
                binding. textCafe.setSelected(false);
                binding.textCartoons.setSelected(false);
                binding.textChristmas.setSelected(false);
                binding.textFestivals.setSelected(false);
                binding.textFlowers.setSelected(false);
                binding.textGeneral.setSelected(false);
                binding.textMehndi.setSelected(false);
                binding.textNature.setSelected(false);
                binding.textProperties.setSelected(false);
                binding.textRangoli.setSelected(false);
                binding.textVehicles.setSelected(false);
                x = binding.textSports.getLeft();
                y = binding.textSports.getRight();
                binding.scrollLayout.scrollTo(x, y);
                break;
            case 11:
                binding.textVehicles.setSelected(true);
                binding.textAnime.setSelected(false);
                binding.textAnimals.setSelected(false);
                binding. textCafe.setSelected(false);
                binding.textCartoons.setSelected(false);
                binding.textChristmas.setSelected(false);
                binding.textFestivals.setSelected(false);
                binding.textFlowers.setSelected(false);
                binding.textGeneral.setSelected(false);
                binding.textMehndi.setSelected(false);
                binding.textNature.setSelected(false);
                binding.textProperties.setSelected(false);
                binding.textRangoli.setSelected(false);
                binding.textSports.setSelected(false);
                x = binding.textVehicles.getLeft();
                y = binding.textVehicles.getRight();
                binding.scrollLayout.scrollTo(x, y);
                break;
        }

    }


    /**
     * Static so any Context can use it without an activity instance. Returns false when there is no
     * active network, or when it is not connected.
     */
    public static boolean isInternetAvailable(Context context) {

        // getActiveNetworkInfo returns null when there is no default network, for example with
        // mobile data and Wi-Fi both off, and that case returns false before isConnected is
        // reached. Reading network state needs the ACCESS_NETWORK_STATE permission.
        ConnectivityManager connService = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connService.getActiveNetworkInfo();

        if (networkInfo == null) {
            Log.d("TAG", "no internet connection");
            return false;
        } else {
            // A network can exist without being connected yet, for instance while it is still
            // connecting; only a connected one counts as available. Every branch logs under the
            // tag "TAG".
            if (networkInfo.isConnected()) {
                Log.d("TAG", " internet connection available...");
                return true;
            } else {
                Log.d("TAG", " internet connection");
                return false;
            }

        }

    }

    /**
     * Runs the same check as isInternetAvailable without logging, using this activity as the
     * Context. It returns false for a missing or unconnected network.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
