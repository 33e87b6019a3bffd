/*
 * Shows one category of drawings in a two-column grid and opens ActivityHelp with the tapped
 * item's file name. onCreateView wires the view binding and the adapter, then starts
 * ProcessAsyncTask. The task shows a wait dialog that neither touches nor keys can close. Off the
 * main thread it posts a multipart form naming the category from R.string.cat_11 and reads each
 * post's file_name from the reply, which Gson parses. Back on the main thread it replaces
 * drawingList with those names, refreshes the grid and dismisses the dialog two seconds later.
 */
package com.evratia.ardrawsketchpaintdrawredev.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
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
import com.evratia.ardrawsketchpaintdrawredev.Adapter.AdapterDrawingList;
import com.evratia.ardrawsketchpaintdrawredev.R;
import com.evratia.ardrawsketchpaintdrawredev.Utils.SP_RATE;
import com.evratia.ardrawsketchpaintdrawredev.Utils.Constants;
import com.evratia.ardrawsketchpaintdrawredev.Utils.NewHelperResizer;
import com.evratia.ardrawsketchpaintdrawredev.databinding.FragmentPropertiesBinding;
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

public class PropertiesFragment extends Fragment {

    FragmentPropertiesBinding binding;
    /**
     * Names behind the grid; the click handler indexes it by adapter position, and only
     * main-thread code clears or refills it.
     */
    ArrayList<String>drawingList=new ArrayList<>();
    public PropertiesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentPropertiesBinding.inflate(getLayoutInflater());
        // A tap at position 2 sends drawingList.get(2), the third name, as the image_path extra.
        AdapterDrawingList drawingListAdapter = new AdapterDrawingList(getContext(),drawingList, 2) {
            @Override
            public void onDrawingListClickItem(int pos) {
                Intent i = new Intent(getContext(), ActivityHelp.class);
                i.putExtra("image_path",drawingList.get(pos));
                startActivity(i);
            }
        };
        binding.drawingListRv.setAdapter(drawingListAdapter);
        binding.drawingListRv.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL ,false));
        // Each onCreateView call starts a new fetch, so recreating the view reloads the list from
        // the server.
        new ProcessAsyncTask().execute();
        return binding.getRoot();
    }

    class ProcessAsyncTask extends AsyncTask<String,Void,String>{

        Dialog dialog;
        /** Filled off the main thread, handed to drawingList in onPostExecute. */
        ArrayList<String> loaded = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The grid's old names are dropped before the wait dialog appears.
            drawingList.clear();
            WaitDialogLayoutBinding dialogLayoutBinding = WaitDialogLayoutBinding.inflate(getLayoutInflater());
            dialog = new Dialog(getContext());
            // Must come before setContentView, because Android rejects window features once
            // content is set.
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
                    // Every other key is consumed as well, so only the delayed dismiss in
                    // onPostExecute closes the dialog.
                    return true;
                }
            });
            NewHelperResizer.setSize(dialogLayoutBinding.getRoot(), 1000, 683, true);
            NewHelperResizer.setSize(dialogLayoutBinding.splashGif, 300, 300, true);
            dialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // A connect, write or read that stalls past 30 seconds throws, and the catch below
            // handles it.
            OkHttpClient client = new OkHttpClient().newBuilder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();

            try {
                // Only the package field, a category string resource, differs between the category
                // fragments' requests.
                RequestBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("package",getString(R.string.cat_11))
                        .addFormDataPart("token","YOUR_TOKEN")
                        .addFormDataPart("password","YOUR_PASSWORD")
                        .build();


                // The address is read through SP_RATE under Constants.SKETCH_SERVER_URL, with the
                // literal address passed as its fallback argument.
                Request request = new Request.Builder()
                        .url(SP_RATE.get_string_value_from_sp(getContext(), Constants.SKETCH_SERVER_URL, "https://api.sketchserver.example/getmagicalvideostatus.php"))
                        .method("POST",requestBody)
                        .build();
                // Blocks this worker thread; the body is read whatever the status code.
                Response response = client.newCall(request).execute();
                String response_data = response.body().string();

                Gson gson = new Gson();
                // An empty body makes Gson return null, and a null result, data or posts throws
                // NullPointerException on the next line.
                Sketch bjok_reponse = gson.fromJson(response_data,Sketch.class);

                for (Post post:bjok_reponse.data.posts)
                {
                    loaded.add(post.file_name);
                    Log.d("TAG", "doInBackground: "+post.file_name);
                }
            }catch (Exception e)
            {
                // Network, timeout and parse failures all end here; loaded keeps whatever names
                // were added before the failure, possibly none, so the grid shows an empty or
                // partial list.
                Log.d("TAG", "doInBackground: "+e.getMessage());
            }
            // The return value is unused; onPostExecute reads loaded instead.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {

            // This runs on the main thread after doInBackground, whether or not the fetch
            // succeeded.
            // The list changes only here, on the main thread, to this fetch's posts alone.
            drawingList.clear();
            // After a failed fetch this may add nothing, leaving the grid empty.
            drawingList.addAll(loaded);
            binding.drawingListRv.getAdapter().notifyDataSetChanged();
            // Handler() binds to the main looper here, so the dismiss runs on the UI thread 2000
            // ms after the refresh.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Any exception thrown by dismiss is swallowed.
                        dialog.dismiss();
                    } catch (Exception e) {
                    }
                }
            },2000);
        }
    }
}
