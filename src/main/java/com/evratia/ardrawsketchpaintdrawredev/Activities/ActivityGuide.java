/*
 * Runs the first-launch onboarding pager and its ad slots. onCreate starts a small native ad and
 * builds the page list, then attaches AdapterGuide to the ViewPager2. A full-screen native ad page
 * is placed just before the final page only when a preloaded ad, a connection and the remote flag
 * all allow it. Page scrolling drives setScroll, which swaps the step image and button label and
 * hides the content and small ad on the ad page. Both the adapter click and the Next button leave
 * from the last page by storing FirstScreenFirstTime as false and opening MainActivity.
 */
package com.evratia.ardrawsketchpaintdrawredev.Activities;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager2.widget.ViewPager2;

import com.evratia.ardrawsketchpaintdrawredev.Adapter.AdapterGuide;
import com.evratia.ardrawsketchpaintdrawredev.R;
import com.evratia.ardrawsketchpaintdrawredev.Utils.Android11FolderUtils;
import com.evratia.ardrawsketchpaintdrawredev.Utils.FirebaseEventLogger;
import com.evratia.ardrawsketchpaintdrawredev.Utils.Manager;
import com.evratia.ardrawsketchpaintdrawredev.Utils.NewHelperResizer;
import com.evratia.ardrawsketchpaintdrawredev.Utils.SP_RATE;
import com.evratia.ardrawsketchpaintdrawredev.ads.AdsNativeSmallUtils;
import com.evratia.ardrawsketchpaintdrawredev.ads.AdsVariable;
import com.evratia.ardrawsketchpaintdrawredev.databinding.ActivityGuideBinding;
import com.evratia.ardrawsketchpaintdrawredev.model.ModelGuide;

import java.util.ArrayList;
import java.util.List;

public class ActivityGuide extends BaseActivity {

    ActivityGuideBinding binding;
    Context context;

    AdapterGuide adapter;
    ArrayList<ModelGuide> list = new ArrayList<>();
    Manager manager;
    /** Set when the small native ad fails, so no page shows its empty container again. */
    boolean smallNativeFailed;

    /**
     * Reads the active network; a null NetworkInfo means no network and returns false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected(); // connected to the internet
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = ActivityGuide.this;
        manager = new Manager(this);

        FirebaseEventLogger.getInstance(ActivityGuide.this).logEvent("screen_name", "ARDrawing_Onbording_Screen");

        // The small ad container is shown with a running shimmer before the load is requested. The
        // success callback swaps the shimmer for the ad view, and the failure callback hides the
        // whole container.
        AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(ActivityGuide.this);
        binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
        binding.mainNative.shimmerEffect.startShimmer();

        adsNativeSmallUtils.callAdMobNative(AdsVariable.adsPreloadUtilsIntroSmall, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_intro_samll, ActivityGuide.this, new AdsNativeSmallUtils.AdsInterface() {
            @Override
            public void nextActivity() {
                binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                binding.mainNative.shimmerEffect.setVisibility(View.GONE);
            }

            @Override
            public void loadToFail() {
                smallNativeFailed = true;
                binding.mainNative.getRoot().setVisibility(View.GONE);
            }
        });

        // These two content pages always come before the optional ad page.
        list.add(new ModelGuide(R.drawable.intro_logo_a, R.string.text_title_a_guide, R.string.text_message_a_guide, R.string.text_next, R.drawable.intro_step_a));
        list.add(new ModelGuide(R.drawable.intro_logo_b, R.string.text_title_c_guide, R.string.text_message_c_guide, R.string.text_next, R.drawable.intro_step_b));

        // The ad page needs all of these: a non-null intro full preload holder with a non-null
        // fullNativeAdmob, an active connection, and native_intro_full not equal to "11".
        // Otherwise the list holds three pages instead of four.
        if (AdsVariable.adsPreloadUtilsIntroFull != null && AdsVariable.adsPreloadUtilsIntroFull.fullNativeAdmob != null) {
            Log.d(Android11FolderUtils.TAG, "onCreate: Intro Load Ads sss ");
            if (isNetworkAvailable() && !AdsVariable.native_intro_full.equals("11")) {
                Log.d(Android11FolderUtils.TAG, "onCreate: Intro Load Ads sss ");
                // page marked with 120 holds the full-screen native ad
                list.add(new ModelGuide(120, 120, 120, 120, 120));
            }
        }

        // This page is added last, so it stays the final page whether or not the ad page was
        // inserted.
        list.add(new ModelGuide(R.drawable.intro_logo_c, R.string.text_title_d_guide, R.string.text_message_d_guide, R.string.text_done, R.drawable.intro_step_c));

        adapter = new AdapterGuide(this, list, new AdapterGuide.onClickItem() {
            @Override
            public void onClick(int position) {
                // On the last index the onboarding flag is stored as false and MainActivity
                // replaces this screen. That index is 3 when the ad page is present and 2 without
                // it.
                if (binding.viewPagerGuide.getCurrentItem() == adapter.getItemCount() - 1) {
                    SP_RATE.put_boolean_value_in_sp(ActivityGuide.this, "FirstScreenFirstTime", false);
                    startActivity(new Intent(ActivityGuide.this, MainActivity.class));
                    finish();
                }
                binding.viewPagerGuide.setCurrentItem(position + 1, false);
            }
        });
        binding.viewPagerGuide.setCurrentItem(0, false);
        binding.viewPagerGuide.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.viewPagerGuide.setAdapter(adapter);

        binding.viewPagerGuide.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // onPageScrolled reports the leftmost visible page during a drag. So setScroll
                // updates the step image and button as soon as movement starts, not only when a
                // page settles.
                setScroll(position);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        binding.textNextGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Dims the Next label to half opacity and restores it 100 ms later on the main
                // looper as tap feedback. The fade runs even when the tap leaves the screen.
                binding.textNextGuide.setAlpha(0.5f);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.textNextGuide.setAlpha(1f);
                    }
                }, 100);
                if (binding.viewPagerGuide.getCurrentItem() == adapter.getItemCount() - 1) {
                    SP_RATE.put_boolean_value_in_sp(ActivityGuide.this, "FirstScreenFirstTime", false);
                    startActivity(new Intent(ActivityGuide.this, MainActivity.class));
                    finish();
                }

                // Smooth-scrolls to the following page; this step runs after the last-page check
                // too.
                binding.viewPagerGuide.setCurrentItem(binding.viewPagerGuide.getCurrentItem() + 1, true);

            }
        });

        resize();

    }


    /**
     * Reads the page at position. A normal page sets the step image and button text and shows
     * centerLay. The 120-marked ad page hides centerLay and the small native. Example: in a
     * four-page list, scrolling onto index 2 hides both, and scrolling back restores them unless
     * the small ad failed or is turned off.
     */
    private void setScroll(int position) {
        if (list.get(position).getStep() != 120) {

            binding.imgStepGuide.setImageResource(list.get(position).getStep());
            binding.textNextGuide.setText(context.getString(list.get(position).getNext()));
            binding.centerLay.setVisibility(View.VISIBLE);
            // When native_intro_samll is "11", or its ad failed, the small native stays hidden on
            // every normal page.
            if (AdsVariable.native_intro_samll.equals("11") || smallNativeFailed) {
                binding.mainNative.getRoot().setVisibility(View.GONE);
            } else {
                binding.mainNative.getRoot().setVisibility(View.VISIBLE);

            }


        } else {
            binding.mainNative.getRoot().setVisibility(View.GONE);
            binding.centerLay.setVisibility(View.GONE);

        }

    }

    private void resize() {
        // Only the measurement call runs here; no view on this screen is resized.
        NewHelperResizer.getheightandwidth(context);

    }


    @Override
    public void onBackPressed() {
        // Back does not return to a previous screen: it finishes and removes every task this app
        // has, which closes the app from onboarding. super is never called, so if the
        // ActivityManager is null or no tasks exist, back does nothing.
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {

            List<ActivityManager.AppTask> tasks = null;
            tasks = am.getAppTasks();

            if (tasks != null && tasks.size() > 0) {

                for (ActivityManager.AppTask task : tasks) {
                    task.finishAndRemoveTask();
                }
            }
        }

    }
}
