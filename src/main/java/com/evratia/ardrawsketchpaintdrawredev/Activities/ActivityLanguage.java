/*
 * Shows 19 languages in a vertical list, with the row index saved in the "Positon" preferences
 * pre-selected, and records the chosen language when the done icon is tapped. Row taps arrive
 * through onClickItem, which only updates selectedPosition and globalLanguage; the done listener
 * set up in init reads both, saves them and then opens MainActivity or ActivityGuide. The "from"
 * extra decides the route: 2 shows a back button and always leads to MainActivity, while any other
 * value belongs to the first-run flow. A small native ad is loaded into the mainNative block, with
 * a shimmer showing until it arrives.
 */
package com.evratia.ardrawsketchpaintdrawredev.Activities;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evratia.ardrawsketchpaintdrawredev.Adapter.AdapterLanguage_new;
import com.evratia.ardrawsketchpaintdrawredev.R;
import com.evratia.ardrawsketchpaintdrawredev.Utils.BOOKER_SpManager;
import com.evratia.ardrawsketchpaintdrawredev.Utils.FirebaseEventLogger;
import com.evratia.ardrawsketchpaintdrawredev.Utils.Manager;
import com.evratia.ardrawsketchpaintdrawredev.Utils.NewHelperResizer;
import com.evratia.ardrawsketchpaintdrawredev.ads.AdsNativeSmallUtils;
import com.evratia.ardrawsketchpaintdrawredev.ads.AdsPreloadUtils;
import com.evratia.ardrawsketchpaintdrawredev.ads.AdsVariable;
import com.evratia.ardrawsketchpaintdrawredev.databinding.ActivityLanguageBinding;
import com.evratia.ardrawsketchpaintdrawredev.model.LanguageModel_new;

import java.util.ArrayList;
import java.util.List;

public class ActivityLanguage extends BaseActivity implements AdapterLanguage_new.OnClickItemListener {
    FrameLayout flNativeAds;
    ImageView imgBack;
    ImageView imgDone;
    AdapterLanguage_new adapter;
    ActivityLanguageBinding binding;
    Context context;
    LanguageModel_new globalLanguage;
    boolean isHome;
    Manager manager;
    Resources resources;
    RecyclerView recyclerView;
    RelativeLayout constraintAds;
    SharedPreferences sharedPreferences;
    ShimmerFrameLayout shimmerEffect;
    /**
     * Overwritten in onCreate from Manager.
     */
    String languageCode = "en";
    ArrayList<LanguageModel_new> languageList = new ArrayList<>();
    /**
     * Holds the "from" intent extra; it stays -1 when the extra is absent.
     */
    int from = -1;
    /**
     * Index into languageList, not a language code; the default of 0 is the English row.
     */
    int selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        sharedPreferences = getSharedPreferences("Positon", Context.MODE_PRIVATE);
        // Because a row index is stored rather than a code, reordering addList would make a saved
        // index point at a different language.
        selectedPosition = sharedPreferences.getInt("pos", 0);
        context = this;
        manager = new Manager(this);
        resources = context.getResources();
        FirebaseEventLogger.getInstance(this).logEvent("screen_name", "ARDrawing_Language_Screen");
        imgBack = findViewById(R.id.img_back_language);
        imgDone = findViewById(R.id.img_done_language);
        recyclerView = findViewById(R.id.recycler_view_language);

        constraintAds = findViewById(R.id.constraintAds);
        flNativeAds = findViewById(R.id.flNativeAds);
        shimmerEffect = findViewById(R.id.shimmerEffect);


        languageCode = manager.getLanguageCode();
        // These preloaders are stored in static AdsVariable fields, so they outlive this activity;
        // they are only created while the guide is not completed.
        if (!BOOKER_SpManager.getGuideCompleted()) {
            AdsVariable.adsPreloadUtilsIntroSmall = new AdsPreloadUtils(this);
            AdsVariable.adsPreloadUtilsIntroSmall.callPreloadSmallNative(AdsVariable.native_intro_samll);
            AdsVariable.adsPreloadUtilsIntroFull = new AdsPreloadUtils(this);
            AdsVariable.adsPreloadUtilsIntroFull.callPreloadFullNative(AdsVariable.native_intro_full);
        }
        NewHelperResizer.getheightandwidth(this);
        NewHelperResizer.setSize(findViewById(R.id.constraint_action_bar_layout), 1080, 150, true);
        NewHelperResizer.setSize(findViewById(R.id.img_back_language), 70, 70, true);
        NewHelperResizer.setSize(findViewById(R.id.img_done_language), 90, 90, true);




        // Only 2 counts as the in-app entry, so -1 or any other value hides the back icon and
        // takes the first-run routes.
        this.from = getIntent().getIntExtra("from", -1);
        if (this.from == 2) {
            this.imgBack.setVisibility(View.VISIBLE);
            this.imgBack.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ActivityLanguage.this.onBackPressed();
                }
            });
        } else {
            this.imgBack.setVisibility(View.GONE);
        }
        init();

        if (from == 2) {
            this.imgBack.setVisibility(View.VISIBLE);
        }

        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(this);

        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        binding.mainNative.shimmerEffect.startShimmer();
        // Uses the preloader in AdsVariable.adsPreloadUtilsLanguage; on success the ad frame is
        // shown and the shimmer hidden, on failure the whole ad block is hidden.
        adsNativeSmallUtils.callAdMobNative(AdsVariable.adsPreloadUtilsLanguage, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_launguage, this, new AdsNativeSmallUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                binding.mainNative.shimmerEffect.setVisibility(View.GONE);
            }

            @Override
            public void loadToFail() {
                binding.mainNative.getRoot().setVisibility(View.GONE);
            }
        });


        // The list has to be filled before setAdapter, because the adapter is given this same list
        // and the saved selectedPosition indexes into it.
        addList();
        setAdapter();
    }

    private void setAdapter() {
        // selectedPosition is a position in languageList order, so it must stay within 0..18 for
        // the 19 entries.
        adapter = new AdapterLanguage_new(languageList, this, this, selectedPosition);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }


    public void init() {
        // The position is saved before the branch, so tapping done without choosing a row still
        // rewrites the stored index with its current value.
        imgDone.setOnClickListener(view -> {


            Log.d("TAG", "init: " + selectedPosition);
            sharedPreferences.edit().putInt("pos", selectedPosition).apply();
            // A non-null globalLanguage means a row was tapped in this session; for example,
            // tapping Hindi at index 3 on first launch saves pos 3 and code "hi", and because
            // INFO_SHOWN is still false it opens ActivityGuide.
            if (globalLanguage != null) {

                BOOKER_SpManager.setLanguageSelected(true);
                BOOKER_SpManager.setLanguageCodeSnip(globalLanguage.lan_code);
                // Only this branch sets RESULT_OK; the untapped branch finishes without setting a
                // result.
                setResult(RESULT_OK);
                if (from == 2) {
                    startActivity(new Intent(ActivityLanguage.this, MainActivity.class));
                } else if (!getAlreadyShown()) {
                    startActivity(new Intent(ActivityLanguage.this, ActivityGuide.class));

                } else {
                    startActivity(new Intent(ActivityLanguage.this, MainActivity.class));
                }


                finish();
            } else {

                // With no tap, the highlighted row's language is kept (English on a first run).
                // Outside the in-app flow this branch always opens the guide, without checking
                // INFO_SHOWN.
                BOOKER_SpManager.setLanguageSelected(true);
                BOOKER_SpManager.setLanguageCodeSnip(languageList.get(selectedPosition).lan_code);

                if (from == 2) {

                    startActivity(new Intent(ActivityLanguage.this, MainActivity.class));
                    finish();
                } else {

                    startActivity(new Intent(ActivityLanguage.this, ActivityGuide.class));
                    finish();
                }


            }
        });
    }

    /**
     * Reads a separate preferences file; a missing key yields false, so a fresh install goes to
     * the guide.
     */
    private boolean getAlreadyShown() {
        SharedPreferences preferences = getSharedPreferences("PREF_INFO_SHOWN", MODE_PRIVATE);
        return preferences.getBoolean("INFO_SHOWN", false);
    }

    private void addList() {


        languageList.add(new LanguageModel_new(R.drawable.lan_icon_english, "English (Default)", "en"));
        languageList.add(new LanguageModel_new(R.drawable.lan_icon_spanish, "Spanish (Española)", "es"));
        languageList.add(new LanguageModel_new(R.drawable.lan_icon_brazilian_portuguese, "Portuguese (Português)", "pt"));


        languageList.add(new LanguageModel_new(R.drawable.lan_icon_hindi, "Hindi (हिंदी)", "hi"));
        languageList.add(new LanguageModel_new(R.drawable.lan_icon_french, "French (Français)", "fr"));
        languageList.add(new LanguageModel_new(R.drawable.lan_icon_german, "German (Deutsch)", "de"));
        languageList.add(new LanguageModel_new(R.drawable.lan_icon_panjabi, "Punjabi (ਪੰਜਾਬੀ)", "pa"));

        languageList.add(new LanguageModel_new(R.drawable.lan_icon_russian, "Russian (Русский)", "ru"));
        languageList.add(new LanguageModel_new(R.drawable.lan_icon_indonesian, "Indonesian (bahasa Indonesia)", "in"));
        languageList.add(new LanguageModel_new(R.drawable.lan_icon_japanese, "Japanese (日本語)", "ja"));
        languageList.add(new LanguageModel_new(R.drawable.lan_icon_arabic, "Arabic (عربي)", "ar"));


        languageList.add(new LanguageModel_new(R.drawable.lan_icon_chinese, "Chinese (中文)", "zh"));
        languageList.add(new LanguageModel_new(R.drawable.lan_icon_dutch, "Dutch (Nederlands)", "nl"));
        languageList.add(new LanguageModel_new(R.drawable.lan_icon_italian, "Italian (Italiana)", "it"));
        languageList.add(new LanguageModel_new(R.drawable.lan_icon_korean, "Korean (한국인)", "ko"));
        languageList.add(new LanguageModel_new(R.drawable.lan_icon_malayalam, "Malaysian (Malaysia)", "ms"));

        languageList.add(new LanguageModel_new(R.drawable.lan_icon_thai, "Thai (แบบไทย)", "th"));
        languageList.add(new LanguageModel_new(R.drawable.lan_icon_turkic, "Turkish (Türkçe)", "tr"));
        languageList.add(new LanguageModel_new(R.drawable.lan_icon_vietnamese, "Vietnamese (Tiếng Việt)", "vi"));


    }

    @Override
    public void onBackPressed() {
        // Before a language has been chosen, back closes the whole app
        if (!BOOKER_SpManager.getLanguageSelected()) {
            // The back icon also comes here, so in this state it removes every task of the app
            // rather than going back one screen.
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.AppTask> tasks = am.getAppTasks();
                if (tasks != null && tasks.size() > 0) {
                    for (ActivityManager.AppTask task : tasks) {
                        task.finishAndRemoveTask();
                    }
                }
            }
        } else {
            // Once a language is stored, back behaves normally and discards any tap that has not
            // been confirmed with done.
            super.onBackPressed();
        }
    }

    @Override
    public void onClickItem(LanguageModel_new lanModel, int selectedPosition) {

        Log.d("TAG", "onClick:12 " + selectedPosition);
        Log.d("TAG", "onClick:12 " + lanModel.lan_code);
        this.selectedPosition = selectedPosition;
        globalLanguage = lanModel;


    }
}
