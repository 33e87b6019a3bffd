/*
 * Loads the festival category's drawing file names from a sketch server into a two-column grid,
 * and opens ActivityHelp for the tapped name. onCreateView attaches an adapter over drawingList
 * and runs ProcessAsyncTask. On the main thread the task first shows a wait dialog; it then sends
 * a form POST in the background, and back on the main thread swaps the results into drawingList
 * and refreshes the adapter. Tap handling reads and bumps a counter shared through
 * ActivitySketchList to decide when a full-screen ad is shown.
 */
package com.evratia.ardrawsketchpaintdrawredev.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.evratia.ardrawsketchpaintdrawredev.databinding.FragmentFestivalsBinding;
import com.evratia.ardrawsketchpaintdrawredev.databinding.WaitDialogLayoutBinding;
import com.evratia.ardrawsketchpaintdrawredev.model.Post;
import com.evratia.ardrawsketchpaintdrawredev.model.Sketch;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * A simple {@link Fragment} subclass.
 */
public class FestivalsFragment extends Fragment {
    /**
     * The same object is handed to the adapter and refilled in place by ProcessAsyncTask.
     */
    ArrayList<String> drawingList = new ArrayList<>();
    FragmentFestivalsBinding binding;
    private long mLastClickTime = 0;

    public FestivalsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentFestivalsBinding.inflate(getLayoutInflater());

        AdapterDrawingList adapterDrawingList = new AdapterDrawingList(getContext(), drawingList, 2) {
            @Override
            public void onDrawingListClickItem(int position) {
                // Taps closer than 1000 ms to the last accepted one are dropped. For example,
                // after an accepted tap at 2000, a tap at 2999 is ignored and a tap at 3000 goes
                // through.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // A flag of "0", compared ignoring case, zeroes the counter, so the ad path is
                // taken on every tap.
                if (ActivitySketchList.sketchlist_FlagOnline.equalsIgnoreCase("0")) {
                    ActivitySketchList.sketchlist_ActivityFlag = 0;
                }
                // Otherwise the static counter alternates: even counts go through the ad, odd
                // counts open the drawing at once. The count is shared with the other category
                // fragments.
                if (ActivitySketchList.sketchlist_ActivityFlag % 2 == 0) {

                    // Whether the ad shows or fails to load, the same ActivityHelp screen opens.
                    // The name is looked up in drawingList at callback time, using the tapped
                    // position.
                    new AdsLoadUtil(getActivity()).callAdMobAds(AdsVariable.full_image_list, getActivity(), new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            Intent intentSketchList = new Intent(getContext(), ActivityHelp.class);
                            intentSketchList.putExtra("image_path", drawingList.get(position));
                            startActivity(intentSketchList);
                        }

                        @Override
                        public void loadToFail() {
                            Intent intentSketchList = new Intent(getContext(), ActivityHelp.class);
                            intentSketchList.putExtra("image_path", drawingList.get(position));
                            startActivity(intentSketchList);
                        }
                    });
                } else {
                    Intent intentSketchList = new Intent(getContext(), ActivityHelp.class);
                    intentSketchList.putExtra("image_path", drawingList.get(position));
                    startActivity(intentSketchList);
                }

                // Incremented on each accepted tap in either branch, without waiting for the ad
                // callbacks.
                ActivitySketchList.sketchlist_ActivityFlag++;
            }
        };
        binding.drawingListRv.setAdapter(adapterDrawingList);
        binding.drawingListRv.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));

        // Runs after setAdapter, because onPostExecute needs getAdapter() to be non-null. Each
        // onCreateView triggers a new fetch.
        ProcessAsyncTask task = new ProcessAsyncTask();
        task.execute();
        return binding.getRoot();
    }


    class ProcessAsyncTask extends AsyncTask<String, Void, String> {
        /**
         * Created in onPreExecute and closed by the runnable posted from onPostExecute. AsyncTask
         * calls both on the main thread, in that order.
         */
        Dialog dialog;
        /** Filled off the main thread, handed to drawingList in onPostExecute. */
        ArrayList<String> loaded = new ArrayList<>();

        public ProcessAsyncTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cleared before loading begins; the adapter is only notified in onPostExecute.
            drawingList.clear();

            WaitDialogLayoutBinding dialogBinding = WaitDialogLayoutBinding.inflate(getLayoutInflater());
            dialog = new Dialog(getContext());
            dialog.getWindow().requestFeature(1);
            dialog.setContentView(dialogBinding.getRoot());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setCanceledOnTouchOutside(false);
            // Returning true swallows every key, including Back. Together with ignoring outside
            // touches, this leaves the delayed dismiss as the only way the dialog closes.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });

            NewHelperResizer.setSize(dialogBinding.getRoot(), 1000, 683, true);
            NewHelperResizer.setSize(dialogBinding.splashGif, 300, 300, true);
            dialog.show();

        }

        @Override
        protected String doInBackground(String... strings) {
            // A new client per fetch, with 30-second timeouts for connecting, writing and reading.
            OkHttpClient okHttpClient = new OkHttpClient().newBuilder().connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS).build();

            try {
                // The category sent is the cat_6 string resource; the rest of the request matches
                // the sibling fragments.
                MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("package", getString(R.string.cat_6))
                        .addFormDataPart("token", "YOUR_API_TOKEN")
                        .addFormDataPart("password", "YOUR_SERVER_PASSWORD")
                        .build();
                // The endpoint comes from SP_RATE using the key Constants.SKETCH_SERVER_URL, with
                // the literal URL as the third argument.
                Request request = new Request.Builder()
                        .url(SP_RATE.get_string_value_from_sp(getContext(), Constants.SKETCH_SERVER_URL, "http://api.sketchserver.example/getmagicalvideostatus.php"))
                        .method("POST", multipartBody)
                        .build();
                // A synchronous request, then the body is parsed into Sketch; only each post's
                // file_name is kept.
                okhttp3.Response response = okHttpClient.newCall(request).execute();
                Sketch sketch = new Gson().fromJson(response.body().string(), Sketch.class);

                for (Post post : sketch.data.posts) {
                    loaded.add(post.file_name);
                    Log.d("TAG", "doInBackground: " + post.file_name);
                }

            } catch (Exception e) {
                // Failures of any kind, from the network or from a reply lacking data or posts,
                // are logged and nothing else happens. loaded still holds the names added before
                // the failure, often none, and that is what onPostExecute shows.
                Log.d("TAG", "doInBackground: " + e.getMessage());
            }

            return null;


        }

        @Override
        protected void onPostExecute(String s) {
            // The list changes only here, on the main thread, to this fetch's posts alone.
            drawingList.clear();
            drawingList.addAll(loaded);
            binding.drawingListRv.getAdapter().notifyDataSetChanged();
            // Bound to the main looper, since onPostExecute runs on the main thread. The dialog is
            // dismissed 2000 ms after the grid refresh, and exceptions from dismiss are swallowed.
            new Handler().postDelayed(
                    new Runnable() {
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
