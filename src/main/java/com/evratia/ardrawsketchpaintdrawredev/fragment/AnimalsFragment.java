/*
 * Shows a two-column grid of drawing file names fetched from a sketch server, and opens
 * ActivityHelp with the chosen name when a cell is tapped. onCreateView builds the adapter over
 * drawingList and starts ProcessAsyncTask. The task shows a blocking wait dialog and posts a form
 * request off the main thread, collecting each post's file_name. Back on the main thread it
 * replaces drawingList's contents, refreshes the grid and dismisses the dialog two seconds later.
 * A tap may show a full-screen ad first, chosen by a counter kept in static fields of
 * ActivitySketchList.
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

import androidx.annotation.Nullable;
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
import com.evratia.ardrawsketchpaintdrawredev.databinding.FragmentAnimalsBinding;
import com.evratia.ardrawsketchpaintdrawredev.databinding.WaitDialogLayoutBinding;
import com.evratia.ardrawsketchpaintdrawredev.model.Sketch;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AnimalsFragment extends Fragment {
    FragmentAnimalsBinding binding;
    /**
     * Handed to the adapter once at creation; the task only clears and refills this same object,
     * never reassigning the field.
     */
    ArrayList<String> drawingList = new ArrayList<>();
    /**
     * Time of the last accepted tap on the elapsedRealtime clock, used to drop taps less than a
     * second apart.
     */
    private long mLastClickTime = 0;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without the container, since the fragment framework adds the returned root to
        // it.
        binding = FragmentAnimalsBinding.inflate(getLayoutInflater());

        AdapterDrawingList adapter = new AdapterDrawingList(getContext(), drawingList, 2) {

            @Override
            public void onDrawingListClickItem(int position) {
                // Example: taps at 5000 ms and 5600 ms; the second returns here because 600 is
                // under 1000, and mLastClickTime stays 5000.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();


                // With the online flag "0" the counter is forced to 0 before every tap, so every
                // tap takes the ad path.
                if (ActivitySketchList.sketchlist_FlagOnline.equalsIgnoreCase("0")) {
                    ActivitySketchList.sketchlist_ActivityFlag = 0;
                }

                // Otherwise the shared counter alternates: 0 shows the ad, 1 opens directly, 2
                // shows the ad again, and so on, because it is incremented after either branch.
                if (ActivitySketchList.sketchlist_ActivityFlag % 2 == 0) {
                    // Both callbacks open the same screen, so the drawing opens whether the ad
                    // shows or fails to load.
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
                    startActivity(intent);
                }
                ActivitySketchList.sketchlist_ActivityFlag++;

            }
        };
        binding.drawingListRv.setAdapter(adapter);
        binding.drawingListRv.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));

        // Started on every onCreateView, so recreating the view fetches the list again.
        new ProcessAsyncTask().execute();
        return binding.getRoot();
    }

    class ProcessAsyncTask extends AsyncTask<String, Void, String> {

        Dialog dialog;
        /** Filled off the main thread, handed to drawingList in onPostExecute. */
        ArrayList<String> loaded = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            drawingList.clear();
            WaitDialogLayoutBinding binding1 = WaitDialogLayoutBinding.inflate(getLayoutInflater());
            dialog = new Dialog(getContext());
            // requestFeature must run before setContentView, which the next line calls.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(binding1.getRoot());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            // Returns true for every key, back included, so the dialog consumes all keys; with
            // outside touches also disabled, only the delayed dismiss in onPostExecute closes it.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return true;
                }
            });

            NewHelperResizer.setSize(binding1.getRoot(), 1000, 683, true);
            NewHelperResizer.setSize(binding1.splashGif, 300, 300, true);
            dialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {

            // A new client with 30 second connect, write and read timeouts is built for each run
            // of the task.
            OkHttpClient client = new OkHttpClient().newBuilder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            try {
                // The package form field is read from the cat_2 string resource; the URL comes
                // from shared preferences under SKETCH_SERVER_URL, with a built-in default when it
                // is unset.
                MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("package", getString(R.string.cat_2))
                        .addFormDataPart("token", "YOUR_API_TOKEN")
                        .addFormDataPart("password", "YOUR_SERVER_PASSWORD")
                        .build();
                Request request = new Request.Builder()
                        .url(SP_RATE.get_string_value_from_sp(getContext(), Constants.SKETCH_SERVER_URL, "https://sketch-server.example/getmagicalvideostatus.php"))
                        .method("POST", body)
                        .build();
                Response response = client.newCall(request).execute();

                Gson gson = new Gson();
                // body().string() reads the whole response into memory, and Gson then maps it onto
                // Sketch.
                String json = response.body().string();
                Sketch transactionSaveValues = gson.fromJson(json, Sketch.class);

                (transactionSaveValues != null ? transactionSaveValues.data.posts : null).forEach(status -> {
                    loaded.add(status.file_name);
                    Log.d("TAG", "doInBackground: " + status.file_name);
                });
            } catch (Exception e) {
                // Any failure in the request, parsing or iteration ends here; posts added before
                // it stay in loaded, so the grid shows whatever was collected.
                Log.d("TAG", "doInBackground: " + e.getMessage());
            }

            // The result is unused; onPostExecute reads loaded instead.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // Runs on the main thread and refreshes the grid with the list as it stands, which may
            // be empty.
            // The list changes only here, on the main thread, to this fetch's posts alone.
            drawingList.clear();
            drawingList.addAll(loaded);
            binding.drawingListRv.getAdapter().notifyDataSetChanged();
            // The no-argument Handler binds to the current thread's looper, the main thread here,
            // so the dismiss runs on it two seconds after the refresh.
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                try {
                    // Any exception from dismiss is swallowed so the delayed task cannot crash the
                    // app.
                    dialog.dismiss();
                } catch (Exception e) {

                }

            }, 2000);
        }
    }

}
