/*
 * Shows a two-column grid of drawing file names fetched from a sketch server and opens
 * ActivityHelp for the tapped one. onCreateView binds an AdapterDrawingList to drawingList and
 * starts ProcessAsyncTask. The task shows a wait dialog the user cannot close, then posts a
 * multipart form with the cat_1 string as its package field on a background thread. It then swaps
 * the parsed file names into drawingList on the main thread. Taps are limited to one per second,
 * and depending on the static counter in ActivitySketchList some go through a full-screen ad
 * loader first; the image opens whether the ad succeeds or fails.
 */
package com.evratia.ardrawsketchpaintdrawredev.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.evratia.ardrawsketchpaintdrawredev.Activities.ActivityHelp;
import com.evratia.ardrawsketchpaintdrawredev.Activities.ActivitySketchList;
import com.evratia.ardrawsketchpaintdrawredev.Adapter.AdapterDrawingList;
import com.evratia.ardrawsketchpaintdrawredev.R;
import com.evratia.ardrawsketchpaintdrawredev.Utils.SP_RATE;
import com.evratia.ardrawsketchpaintdrawredev.Utils.Constants;
import com.evratia.ardrawsketchpaintdrawredev.Utils.NewHelperResizer;
import com.evratia.ardrawsketchpaintdrawredev.ads.AdsLoadUtil;
import com.evratia.ardrawsketchpaintdrawredev.ads.AdsVariable;
import com.evratia.ardrawsketchpaintdrawredev.databinding.FragmentAnimeBinding;
import com.evratia.ardrawsketchpaintdrawredev.databinding.WaitDialogLayoutBinding;
import com.evratia.ardrawsketchpaintdrawredev.model.Post;
import com.evratia.ardrawsketchpaintdrawredev.model.Sketch;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AnimeFragment extends Fragment {
    /**
     * Set in onCreateView before the task starts, so onPostExecute can reach the grid's adapter
     * through it.
     */
    FragmentAnimeBinding binding;
    /**
     * The same list instance is handed to the adapter, so the grid reads it by reference; it is
     * only cleared and refilled, never replaced.
     */
    ArrayList<String> drawingList = new ArrayList<>();
    /**
     * Per fragment instance, so this fragment limits its own taps separately from the others.
     */
    private long mLastClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAnimeBinding.inflate(getLayoutInflater());
        // The anonymous subclass supplies the tap handler, and position is an index into
        // drawingList.
        AdapterDrawingList adapterDrawingList = new AdapterDrawingList(getContext(), drawingList, 2) {
            @Override
            public void onDrawingListClickItem(int position) {
                // A tap less than 1000 ms after the last accepted one is dropped. For example,
                // with the last tap at 5000 ms, a tap at 5600 (600 < 1000) is ignored and a tap at
                // 6100 (1100) goes through. Dropped taps do not move mLastClickTime.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }

                // Set the current time as the last click time
                mLastClickTime = SystemClock.elapsedRealtime();
                // When sketchlist_FlagOnline is "0" the counter is forced to 0 before the check,
                // so every tap takes the ad branch; the increment below leaves it at 1 until the
                // next tap resets it.
                if (ActivitySketchList.sketchlist_FlagOnline.equalsIgnoreCase("0")) {
                    ActivitySketchList.sketchlist_ActivityFlag = 0;
                }
                // Otherwise even counts go through the ad loader and odd counts open directly: 0
                // ad, 1 direct, 2 ad. The counter is static on ActivitySketchList, so taps in
                // CafeFragment and CartoonsFragment advance the same count.
                if (ActivitySketchList.sketchlist_ActivityFlag % 2 == 0) {

                    // Both callbacks build the same intent, so the image opens whether the ad
                    // shows or fails to load; drawingList is read when the callback runs.
                    new AdsLoadUtil(getActivity()).callAdMobAds(AdsVariable.full_image_list, getActivity(), new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            Intent intent = new Intent(getContext(), ActivityHelp.class);
                            intent.putExtra("image_path", drawingList.get(position));
                            startActivity(intent);
                        }

                        @Override
                        public void loadToFail() {
                            Intent intent = new Intent(getContext(), ActivityHelp.class);
                            intent.putExtra("image_path", drawingList.get(position));
                            startActivity(intent);
                        }
                    });


                } else {
                    Intent intent = new Intent(getContext(), ActivityHelp.class);
                    intent.putExtra("image_path", drawingList.get(position));
                    startActivity(intent);                }

                // Incremented right after the ad request is issued, not when its callback fires.
                ActivitySketchList.sketchlist_ActivityFlag++;
            }
        };
        binding.drawingListRv.setAdapter(adapterDrawingList);
        // Two columns, vertical scroll, not reversed.
        binding.drawingListRv.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        // Runs on every view creation, so coming back to the fragment refetches and shows the wait
        // dialog again.
        new ProcessAsyncTask().execute();
        return binding.getRoot();

    }

    /**
     * onPreExecute and onPostExecute run on the main thread and doInBackground off it; the String
     * result is always null and unused.
     */
    class ProcessAsyncTask extends AsyncTask<String, Void, String> {

        /**
         * Created in onPreExecute and dismissed from onPostExecute, so one instance spans the
         * whole fetch.
         */
        Dialog dialog;
        /** Filled off the main thread, handed to drawingList in onPostExecute. */
        ArrayList<String> loaded = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The grid is not notified here; it refreshes once onPostExecute calls
            // notifyDataSetChanged.
            drawingList.clear();
            WaitDialogLayoutBinding waitDialogLayoutBinding = WaitDialogLayoutBinding.inflate(getLayoutInflater());
            dialog = new Dialog(getContext());
            // FEATURE_NO_TITLE must be requested before setContentView, which is why it comes
            // first.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(waitDialogLayoutBinding.getRoot());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            // Returning true consumes every key, including Back; with outside touches also
            // disabled, only the delayed dismiss in onPostExecute closes the dialog.
            dialog.setOnKeyListener(new Dialog.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
            NewHelperResizer.setSize(waitDialogLayoutBinding.getRoot(), 1000, 683, true);
            NewHelperResizer.setSize(waitDialogLayoutBinding.splashGif, 300, 300, true);
            dialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // Each run builds its own client with 30-second connect, write and read timeouts, so a
            // stalled server keeps the dialog up until a timeout throws into the catch below.
            OkHttpClient client = new OkHttpClient().newBuilder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();

            try {
                // The package value is the only form field that differs between this fragment
                // (cat_1), CafeFragment (cat_3) and CartoonsFragment (cat_4).
                MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("package", getString(R.string.cat_1))
                        .addFormDataPart("token", "YOUR_API_TOKEN")
                        .addFormDataPart("password", "YOUR_API_PASSWORD").build();
                // The URL is read from shared preferences under Constants.SKETCH_SERVER_URL, with
                // the built-in address passed as the default.
                Request request = new Request.Builder()
                        .url(SP_RATE.get_string_value_from_sp(getContext(), Constants.SKETCH_SERVER_URL, "https://sketch-api.example/getmagicalvideostatus.php"))
                        .method("POST", body)
                        .build();

                Response response = null;
                // Blocks this background thread until the response arrives or a timeout throws.
                response = client.newCall(request).execute();
                // The whole body is read as a string and parsed by Gson into Sketch; a null body,
                // empty body, or missing data or posts throws and lands in the catch.
                Sketch sketch = new Gson().fromJson(response.body().string(), Sketch.class);
                // Only each post's file_name is kept, in server order; these strings are what a
                // tap passes as image_path.
                for (Post p : sketch.data.posts) {
                    loaded.add(p.file_name);
                    Log.d("TAG", "doInBackground: " + p.file_name);
                }
            } catch (Exception e) {
                // Network and parse failures end here and are only logged, so onPostExecute still
                // runs with loaded as it stands.
                Log.e("TAG", "doInBackground: " + e.getLocalizedMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // This runs on the main thread and shows whatever was loaded, which is nothing after a
            // failure.
            // The list changes only here, on the main thread, to this fetch's posts alone.
            drawingList.clear();
            drawingList.addAll(loaded);
            // A full refresh, since the whole list was replaced.
            binding.drawingListRv.getAdapter().notifyDataSetChanged();
            // Closes the dialog 2000 ms after the list is filled, whether or not loading
            // succeeded; Handler() binds to the main-thread looper here, and the catch swallows
            // any exception from dismiss.
            new Handler().postDelayed(() -> {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                }
            }, 2000);
        }
    }
}
