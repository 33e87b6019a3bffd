/*
 * Lists the drawings of the category named by R.string.cat_14 in a two-column grid and opens
 * ActivityHelp with a tapped item's file name. Taps arriving within a second of the last accepted
 * tap are ignored. Accepted taps go through AdsLoadUtil's full-screen ad call or straight to the
 * screen, depending on two static fields on ActivitySketchList that SportsFragment shares.
 * ProcessAsyncTask shows a wait dialog the user cannot close, fetches a multipart POST reply on a
 * worker thread and takes each post's file_name via Gson. On the main thread it swaps those names
 * into drawingList, notifies the adapter and closes the dialog two seconds on.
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
import com.evratia.ardrawsketchpaintdrawredev.databinding.FragmentVehiclesBinding;
import com.evratia.ardrawsketchpaintdrawredev.databinding.WaitDialogLayoutBinding;
import com.evratia.ardrawsketchpaintdrawredev.model.Post;
import com.evratia.ardrawsketchpaintdrawredev.model.Sketch;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class VehiclesFragment extends Fragment {

    FragmentVehiclesBinding binding;
    /**
     * Backing list of the grid; tap positions index into it, and only the main thread changes it.
     */
    ArrayList<String>drawingList=new ArrayList<>();
    public VehiclesFragment() {
        // Required empty public constructor
    }
    /**
     * Time of the last accepted tap on the elapsed-realtime clock; the initial 0 lets the first
     * tap pass.
     */
    private long mLastClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentVehiclesBinding.inflate(getLayoutInflater());
        AdapterDrawingList drawingListAdapter = new AdapterDrawingList(getContext(),drawingList, 2) {
            @Override
            public void onDrawingListClickItem(int pos) {

                // Example: with the last accepted tap at 8000 ms, a tap at 8400 ms is ignored and
                // one at 9100 ms is accepted; ignored taps leave the stored time alone.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000)  // ignore clicks within 1 second
                {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();  // remember this click's time

                // When the online flag is "0", the counter is reset here on each tap, so every
                // accepted tap goes through the ad call.
                if (ActivitySketchList.sketchlist_FlagOnline.equalsIgnoreCase("0")){
                    ActivitySketchList.sketchlist_ActivityFlag = 0;
                }

                // Otherwise an even counter takes the ad call and an odd one opens directly, e.g.
                // 0, 1, 2 give ad, direct, ad; SportsFragment bumps the same static counter, which
                // shifts the sequence.
                if (ActivitySketchList.sketchlist_ActivityFlag % 2 == 0) {
                    // The tapped item opens from either callback, so it is shown whether
                    // AdsLoadUtil reports the ad as done or as failed to load.
                    new AdsLoadUtil(getActivity()).callAdMobAds(AdsVariable.full_image_list, getActivity(), new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            Intent i = new Intent(getContext(), ActivityHelp.class);
                            i.putExtra("image_path",drawingList.get(pos));
                            startActivity(i);
                        }

                        @Override
                        public void loadToFail() {
                            Intent i = new Intent(getContext(), ActivityHelp.class);
                            i.putExtra("image_path",drawingList.get(pos));
                            startActivity(i);
                        }
                    });
                } else {
                    Intent i = new Intent(getContext(), ActivityHelp.class);
                    i.putExtra("image_path",drawingList.get(pos));
                    startActivity(i);
                }
                // Incremented on both branches once the ad call returns, not inside the callbacks.
                ActivitySketchList.sketchlist_ActivityFlag++;
            }
        };
        binding.drawingListRv.setAdapter(drawingListAdapter);
        binding.drawingListRv.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL ,false));
        // Every time the view is created a new fetch runs, reloading the list.
        new ProcessAsyncTask().execute();
        return binding.getRoot();
    }

    class ProcessAsyncTask extends AsyncTask<String,Void,String> {

        Dialog dialog;
        /** Filled off the main thread, handed to drawingList in onPostExecute. */
        ArrayList<String> loaded = new ArrayList<>();
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Drops the previous names before the dialog is shown.
            drawingList.clear();
            WaitDialogLayoutBinding dialogLayoutBinding = WaitDialogLayoutBinding.inflate(getLayoutInflater());
            dialog = new Dialog(getContext());
            // Android only takes window features before content is set, so this has to come first.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(dialogLayoutBinding.getRoot());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface arg0, int keyCode,
                                     KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        //Back is consumed so the dialog stays open
                        return true;
                    }
                    // All remaining keys are consumed, so the dialog closes only through the
                    // delayed dismiss.
                    return true;
                }
            });
            NewHelperResizer.setSize(dialogLayoutBinding.getRoot(), 1000, 683, true);
            NewHelperResizer.setSize(dialogLayoutBinding.splashGif, 300, 300, true);
            dialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Any connect, write or read stall beyond 30 seconds throws and is caught below.
            OkHttpClient client = new OkHttpClient().newBuilder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();

            try {
                // The package value, this fragment's category string, is the only field that
                // differs from the other category fragments.
                RequestBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("package",getString(R.string.cat_14))
                        .addFormDataPart("token","YOUR_TOKEN")
                        .addFormDataPart("password","YOUR_PASSWORD")
                        .build();


                // The URL is read through SP_RATE by Constants.SKETCH_SERVER_URL, with the literal
                // address as the fallback argument.
                Request request = new Request.Builder()
                        .url(SP_RATE.get_string_value_from_sp(getContext(), Constants.SKETCH_SERVER_URL, "https://api.sketchserver.example/getmagicalvideostatus.php"))
                        .method("POST",requestBody)
                        .build();
                // Synchronous on the worker thread; the body is read regardless of status.
                Response response = client.newCall(request).execute();
                String response_data = response.body().string();

                Gson gson = new Gson();
                // For an empty body Gson returns null, and a null reply, data or posts throws
                // NullPointerException in the loop.
                Sketch bjok_reponse = gson.fromJson(response_data,Sketch.class);

                for (Post post:bjok_reponse.data.posts)
                {
                    loaded.add(post.file_name);
                    Log.d("TAG", "doInBackground: "+post.file_name);
                }
            }catch (Exception e)
            {
                // Failures in the request, timeout or parsing are only logged; loaded keeps any
                // names added before the failure, possibly none.
                Log.d("TAG", "doInBackground: "+e.getMessage());
            }
            // The result goes unused; onPostExecute reads loaded.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {

            // This runs on the main thread once the fetch ends, successful or not.
            // The list changes only here, on the main thread, to this fetch's posts alone.
            drawingList.clear();
            // After a failed fetch nothing may be added, leaving the grid empty.
            drawingList.addAll(loaded);
            binding.drawingListRv.getAdapter().notifyDataSetChanged();
            // Runs on the main looper, so the dialog is dismissed on the UI thread 2000 ms after
            // the refresh.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Exceptions from dismiss are caught and ignored.
                        dialog.dismiss();
                    } catch (Exception e) {
                    }
                }
            },2000);
        }
    }
}
