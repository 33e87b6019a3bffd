/*
 * Loads image file names for one category from a remote sketch endpoint into a two-column grid,
 * and starts ActivityHelp with the tapped name. onCreateView creates an AdapterDrawingList over
 * drawingList and runs ProcessAsyncTask. The task shows a modal wait dialog, makes a blocking
 * multipart POST off the main thread, and decodes the JSON into Sketch with Gson. It then refills
 * drawingList on the main thread and refreshes the adapter. Tap handling combines a one-second
 * debounce with a static counter on ActivitySketchList that routes alternate taps through a
 * fullscreen ad call.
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
import androidx.recyclerview.widget.RecyclerView;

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
import com.evratia.ardrawsketchpaintdrawredev.databinding.FragmentNatureBinding;
import com.evratia.ardrawsketchpaintdrawredev.databinding.WaitDialogLayoutBinding;
import com.evratia.ardrawsketchpaintdrawredev.model.Post;
import com.evratia.ardrawsketchpaintdrawredev.model.Sketch;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NatureFragment extends Fragment {
    /**
     * Filled in onCreateView; ProcessAsyncTask uses it to refresh the grid, so the task depends on
     * inflation having happened.
     */
    FragmentNatureBinding binding;
    /**
     * The adapter keeps this exact list, which is why results are copied into it instead of
     * swapping in a new one.
     */
    ArrayList<String> drawingList =  new ArrayList<>();

    /**
     * Time of the last accepted tap on the elapsed-realtime clock.
     */
    private long mLastClickTime = 0;

    public NatureFragment() {
        // Required empty public constructor
    }

     @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentNatureBinding.inflate(getLayoutInflater());
        // The adapter is subclassed inline to supply the tap behaviour, and it shares the list by
        // reference.
        AdapterDrawingList adapterSketchList = new AdapterDrawingList(getContext(), drawingList, 2) {
            @Override
            public void onDrawingListClickItem(int position) {
                // Ignores a tap within 1000 ms of the previous accepted tap. For example, with a
                // stamp of 2000, a tap at 2500 returns and leaves the stamp at 2000, while a tap
                // at 3100 is accepted.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Resetting the counter to 0 while the online flag is "0" makes the branch below
                // take the ad path on each tap.
                if (ActivitySketchList.sketchlist_FlagOnline.equalsIgnoreCase("0")) {
                    ActivitySketchList.sketchlist_ActivityFlag = 0;
                }

                // The counter is even on the first, third and fifth accepted taps, which get the
                // ad call, since the increment below follows both branches. It is a static value
                // that sibling category screens also advance.
                if ((ActivitySketchList.sketchlist_ActivityFlag % 2) == 0) {
                    // Either callback opens the same screen with the tapped entry, so an ad load
                    // failure still leads to the image.
                    new AdsLoadUtil(getActivity()).
                            callAdMobAds(AdsVariable.full_image_list, getActivity(), new AdsLoadUtil.FullscreenAds() {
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
                    startActivity(intent);
                }
                // Advances as soon as the branch is issued, not after the ad flow finishes.
                ActivitySketchList.sketchlist_ActivityFlag++;

            }
        };
        binding.drawingListRv.setAdapter(adapterSketchList);
        binding.drawingListRv.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));

        // Every view creation repeats the fetch and shows the dialog again.
        new ProcessAsyncTask().execute();
        return binding.getRoot();
    }

    /**
     * The two main-thread callbacks surround a worker-thread doInBackground; no parameters are
     * passed, and the result is null.
     */
    class ProcessAsyncTask extends AsyncTask<String, Void, String> {
        /**
         * A field so the delayed dismiss in onPostExecute can reach it.
         */
        Dialog dialog;
        /** Filled off the main thread, handed to drawingList in onPostExecute. */
        ArrayList<String> loaded = new ArrayList<>();
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Empties the shared list when loading starts.
            drawingList.clear();
            WaitDialogLayoutBinding dialogBinding = WaitDialogLayoutBinding.inflate(getLayoutInflater());
            dialog = new Dialog(getContext());
            // Must come before setContentView, since window features cannot be requested once
            // content exists.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(dialogBinding.getRoot());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            // Returning true swallows every key, including back, so the dialog stays up until the
            // delayed dismiss.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                    return true;
                }
            });

            boolean isImageFitToScreen;
            isImageFitToScreen = true;
            // Integer division gives 1000 * 41 / 60 = 683, not 683.33.
            NewHelperResizer.setSize(dialogBinding.getRoot(), 1000, 1000 * 41 / 60, isImageFitToScreen);
            NewHelperResizer.setSize(dialogBinding.splashGif, 300, 300, true);
            dialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // A fresh client whose 30-second limits apply separately to connecting, writing and
            // reading.
            OkHttpClient client = new OkHttpClient().newBuilder().connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
            try {
                // The package field, the string resource cat_10, is the only field that differs
                // from the sibling category screens.
                MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("package", getString(R.string.cat_10))
                        .addFormDataPart("token", "YOUR_TOKEN")
                        .addFormDataPart("password", "YOUR_PASSWORD").build();
                // The address is fetched via SP_RATE under Constants.SKETCH_SERVER_URL, with the
                // literal one passed as the default.
                Request request = new Request.Builder()
                        .url(SP_RATE.get_string_value_from_sp(getContext(), Constants.SKETCH_SERVER_URL, "https://sketch-api.example/getmagicalvideostatus.php"))
                        .method("POST", body)
                        .build();
                Response response = client.newCall(request).execute();
                String jsonString = response.body().string();
                // A reply without data or posts, a null body, or invalid JSON throws into the
                // catch below.
                Sketch sketchModel = new Gson().fromJson(jsonString, Sketch.class);
                // Keeps each post's file_name in the order received, duplicates included.
                for (Post singleImage : sketchModel.data.posts) {
                    loaded.add(singleImage.file_name);
                    Log.d("TAG", "doInBackground: "+singleImage.file_name);
                }

            }catch (Exception e){
                // Any exception is only logged, so the grid may show nothing or a partial list and
                // the dialog still closes.
                Log.d("TAG", "doInBackground: "+e.getMessage());
            }

            // onPostExecute ignores this null and reads loaded instead.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // Runs on the UI thread and redraws the whole grid from the refilled list.
            // The list changes only here, on the main thread, to this fetch's posts alone.
            drawingList.clear();
            drawingList.addAll(loaded);
            binding.drawingListRv.getAdapter().notifyDataSetChanged();
            // A Handler created on the main thread runs the dismiss there 2000 ms after the grid
            // refresh.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                    }
                }
            }, 2000);
        }
    }
}
