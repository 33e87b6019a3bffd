/*
 * Lists the image files in the app's output folder in a two-column grid, newest first, and reloads
 * the list on every resume so files added or deleted elsewhere show up. Tapping an item opens
 * ActivityPreview with that file's path, with a fullscreen ad shown first on alternate taps. The
 * alternation is kept in a static counter, so it carries across instances of this screen within
 * the process.
 */
package com.evratia.ardrawsketchpaintdrawredev.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evratia.ardrawsketchpaintdrawredev.Adapter.AdapterCreation;
import com.evratia.ardrawsketchpaintdrawredev.R;
import com.evratia.ardrawsketchpaintdrawredev.Utils.Android11FolderUtils;
import com.evratia.ardrawsketchpaintdrawredev.Utils.FirebaseEventLogger;
import com.evratia.ardrawsketchpaintdrawredev.Utils.NewHelperResizer;
import com.evratia.ardrawsketchpaintdrawredev.ads.AdsLoadUtil;
import com.evratia.ardrawsketchpaintdrawredev.ads.AdsVariable;
import com.evratia.ardrawsketchpaintdrawredev.databinding.ActivityMyCreationBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ActivityMyCreation extends BaseActivity implements AdapterCreation.CreationInterface {

    /**
     * Time of the last accepted tap, used for a one-second debounce.
     */
    private long mLastClickTime = 0;
    /**
     * Starts at 0, so the first tap in the process takes the ad path.
     */
    public static int myCreation_ActivityFlag;
    /**
     * When this is "0", the counter is reset on every tap, so every tap takes the ad path.
     */
    public static String myCreation_FlagOnline = "1";
    ArrayList<String> arrayList = new ArrayList<>();
    ActivityMyCreationBinding binding;
    AdapterCreation adapterCreation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyCreationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FirebaseEventLogger.getInstance(this).logEvent("screen_name", "ARDrawing_MyCreation_Screen");

        // The adapter starts with the empty list; onResume supplies the real contents.
        adapterCreation = new AdapterCreation(this, arrayList, this);
        binding.myCreationRv.setHasFixedSize(true);
        binding.myCreationRv.setLayoutManager(new GridLayoutManager(this, 2));
        binding.myCreationRv.setAdapter(adapterCreation);

        NewHelperResizer.getheightandwidth(this);
        NewHelperResizer.setSize(binding.header, 1080, 170, true);
        NewHelperResizer.setSize(binding.back, 64, 57, true);
        NewHelperResizer.setSize(binding.logoNoData, 700, 523, true);
        binding.backLl.setOnClickListener(v -> {
            onBackPressed();
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The field is replaced with a new list each time, so clickItem indexes whatever was
        // loaded on the latest resume.
        arrayList = Android11FolderUtils.getfolderdata(Android11FolderUtils.create_folder(getResources().getString(R.string.folder_name)));
        if (arrayList != null && arrayList.size() > 0) {
            // Newest files first
            Collections.sort(arrayList, new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    // A path whose file no longer exists reports lastModified 0 and therefore
                    // sorts last.
                    if (new File(o1).lastModified() > new File(o2).lastModified()) {
                        return -1;
                    } else if (new File(o1).lastModified() < new File(o2).lastModified()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });
            binding.msg.setVisibility(View.GONE);
            binding.myCreationRv.setVisibility(View.VISIBLE);
            // Only the non-empty case updates the adapter; when the folder is empty the old items
            // stay in the adapter but the grid is hidden.
            adapterCreation.notifyAdapter(arrayList);
        } else {
            binding.myCreationRv.setVisibility(View.GONE);
            binding.msg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void clickItem(int pos) {
        // Example: a tap 500 ms after the previous accepted one is dropped, and mLastClickTime is
        // not moved by dropped taps.
        if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000)
            return;
        mLastClickTime = SystemClock.elapsedRealtime();

        if (myCreation_FlagOnline.equalsIgnoreCase("0")) {
            myCreation_ActivityFlag = 0;
        }

        // Show a fullscreen ad on every other click
        if (myCreation_ActivityFlag % 2 == 0) {

            AdsLoadUtil adsLoadUtil = new AdsLoadUtil(this);
            // Both callbacks open the same preview, so a failed ad load still leads to the file.
            adsLoadUtil.callAdMobAds(AdsVariable.full_mycreation_list, this, new AdsLoadUtil.FullscreenAds() {
                @Override
                public void nextActivity() {
                    Intent i = new Intent(ActivityMyCreation.this, ActivityPreview.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    i.putExtra("Path", arrayList.get(pos));
                    startActivity(i);
                }

                @Override
                public void loadToFail() {
                    Intent i = new Intent(ActivityMyCreation.this, ActivityPreview.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    i.putExtra("Path", arrayList.get(pos));
                    startActivity(i);
                }
            });
        } else {

            Intent i = new Intent(ActivityMyCreation.this, ActivityPreview.class);
            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            i.putExtra("Path", arrayList.get(pos));
            startActivity(i);
        }
        // Incremented right after the call, even when the ad path is still waiting on its
        // callback.
        ++myCreation_ActivityFlag;
    }
}
