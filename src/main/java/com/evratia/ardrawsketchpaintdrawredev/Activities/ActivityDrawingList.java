/*
 * Shows a grid of drawing file names for one category and opens the help screen for the one
 * tapped. onCreate reads the category and starts ProcessAsyncTask, whose onPreExecute clears
 * drawingList and shows a wait dialog that cannot be dismissed by the user. Its doInBackground
 * posts the category to a server and fills drawingList from the JSON reply, then onPostExecute
 * builds the grid through setAdapter. The grid button later rebuilds the same list with 2 or 3
 * columns.
 */
package com.evratia.ardrawsketchpaintdrawredev.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evratia.ardrawsketchpaintdrawredev.Adapter.AdapterDrawingList;
import com.evratia.ardrawsketchpaintdrawredev.R;
import com.evratia.ardrawsketchpaintdrawredev.Utils.SP_RATE;
import com.evratia.ardrawsketchpaintdrawredev.Utils.Constants;
import com.evratia.ardrawsketchpaintdrawredev.Utils.NewHelperResizer;
import com.evratia.ardrawsketchpaintdrawredev.databinding.ActivityDrawingListBinding;
import com.evratia.ardrawsketchpaintdrawredev.databinding.WaitDialogLayoutBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityDrawingList extends BaseActivity {

    private static final String TAG = "ActivityDrawingList";



    Context context;
    String category_name;

    ActivityDrawingListBinding binding;
    /**
     * File names in the order the server returns them; filled on the background thread and read by
     * setAdapter and the item click handler, which indexes it by adapter position.
     */
    ArrayList<String> drawingList = new ArrayList<>();

    AdapterDrawingList adapter;

    /**
     * Current column count; only ever 2 or 3, starting at 2, and toggled by the grid button.
     */
    int spanCount = 2;
    /**
     * Shared by the grid and back buttons, so a tap on either within 1000 ms of the last accepted
     * tap on either is ignored.
     */
    long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityDrawingListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        /* Context Initialized */
        context = ActivityDrawingList.this;

        /*Get category name from Intent*/
        category_name = getResources().getString(getIntent().getIntExtra("category_name",R.string.cat_1));
        Log.d(TAG, "onCreate: " + category_name);



        // Started only after category_name is set, because doInBackground sends it as the
        // "package" form field; category_name comes from a string resource id passed in the
        // intent, with R.string.cat_1 as the default.
        new ProcessAsyncTask().execute();




        binding.gridDrawingList.setOnClickListener(view -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return;

            mLastClickTime = SystemClock.elapsedRealtime();

            // Each accepted tap flips the layout, e.g. 2 becomes 3, rebuilds the adapter with the
            // new count and swaps the grid icon to the other drawable.
            if(spanCount==2){/*Change RV to 3 columns*/
                spanCount = 3;
                setAdapter(spanCount);
                binding.gridImg.setImageResource(R.drawable.effect_grid_2);
            }
            else{/*Change RV to 2 columns*/
                spanCount = 2;
                setAdapter(spanCount);
                binding.gridImg.setImageResource(R.drawable.effect_grid_3);
            }

        });

        binding.backDrawingList.setOnClickListener(view -> {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return;

            mLastClickTime = SystemClock.elapsedRealtime();

            onBackPressed();

        });

        resize();


    }


    private void resize() {

        NewHelperResizer.getheightandwidth(this);

        NewHelperResizer.setSize(binding.actionBarDrawingList, 1080, 170, true);
        NewHelperResizer.setSize(binding.backImg, 70, 70, true);
        NewHelperResizer.setSize(binding.labelDrawingList, 640, 70, true);
        NewHelperResizer.setSize(binding.gridImg, 64, 64, true);
        NewHelperResizer.setSize(binding.logoNoData, 700, 523, true);

    }

    private void setAdapter(int spanCount) {

        // An empty list, which is what remains after a network or parse failure, hides the grid
        // toggle and the list and shows the message view instead.
        if (drawingList != null && drawingList.size() > 0) {
            // The adapter gets the same list instance, so a position it reports maps directly to
            // an entry in drawingList.
            adapter = new AdapterDrawingList(context, drawingList, spanCount) {
                @Override
                public void onDrawingListClickItem(int position) {
                    String imagePath = ActivityDrawingList.this.drawingList.get(position);
                    Log.d(TAG, "onDrawingListClickItem: "+imagePath);

                    // The path passed on is the raw file_name from the server reply, not an asset
                    // path.
                    goToDrawingScreen(imagePath);


                }
            };


            binding.gridImg.setVisibility(View.VISIBLE);
            binding.msg.setVisibility(View.GONE);
            binding.drawingListRv.setVisibility(View.VISIBLE);

            binding.drawingListRv.setLayoutManager(new GridLayoutManager(context, spanCount));
            binding.drawingListRv.setHasFixedSize(true);
            binding.drawingListRv.setAdapter(adapter);
        } else {
            binding.gridImg.setVisibility(View.GONE);
            binding.msg.setVisibility(View.VISIBLE);
            binding.drawingListRv.setVisibility(View.GONE);
        }


    }

    /*Add all assets sketch images*/
    public ArrayList<String> addAssetsImages(String folderName) {
        // Each entry is the folder name, a separator and the file name, e.g. "sketch" and "a.png"
        // give "sketch/a.png"; if listing fails, the list built so far is returned.
        ArrayList<String> images = new ArrayList<>();

        try {
            for (String f : getAssets().list(folderName)) {
                images.add(folderName + File.separator + f);
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return images;
    }


    private void goToDrawingScreen(String imagePath) {
        Intent in = new Intent(context, ActivityHelp.class);
        in.putExtra("image_path", imagePath);
        startActivity(in);
    }

    /**
     * The dialog field links onPreExecute, which shows it, and onPostExecute, which dismisses it.
     */
    class ProcessAsyncTask extends AsyncTask<String,Void,String> {
        Dialog dialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Cleared on the UI thread before the fetch so that running the task again does not
            // append duplicates.
            drawingList.clear();
            WaitDialogLayoutBinding dialogBindingS = WaitDialogLayoutBinding.inflate(getLayoutInflater());

            dialog = new Dialog(ActivityDrawingList.this);
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(dialogBindingS.getRoot());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode,
                                     KeyEvent event) {
                    // Every key, including Back, is consumed, so the dialog stays until the
                    // delayed dismiss in onPostExecute.
                    return true;  // Consume the event
                }
            });

            NewHelperResizer.setSize(dialogBindingS.getRoot(), 1000, 683, true);
            NewHelperResizer.setSize(dialogBindingS.splashGif, 300, 300, true);
            dialog.show();
        }

        /* Fetch the drawing file names of the category from the server */
        @Override
        protected String doInBackground(String... strings) {

            // Connect, write and read each give up after 30 seconds, which ends in the catch block
            // below.
            OkHttpClient client = new OkHttpClient().newBuilder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30,TimeUnit.SECONDS)
                    .readTimeout(30,TimeUnit.SECONDS)
                    .build();

            MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("package", category_name)
                    .addFormDataPart("token", "YOUR_TOKEN")
                    .addFormDataPart("password", "YOUR_PASSWORD")
                    .build();
            // The server URL is read from shared preferences under Constants.SKETCH_SERVER_URL,
            // and the literal is used only when no value is stored.
            Request request = new Request.Builder()
                    .url(SP_RATE.get_string_value_from_sp(context, Constants.SKETCH_SERVER_URL, "https://api.drawing-server.example/getmagicalvideostatus.php"))
                    .method("POST", body)
                    .build();


            try {
                Response response = client.newCall(request).execute();
                // Expects a body of the form {"data":{"posts":[{"file_name":...}]}}; any
                // exception, such as a network error, a non-JSON body or a missing key, is only
                // logged, and entries added before it stay in the list.
                JSONObject data = new JSONObject(response.body().string()).getJSONObject("data");
                JSONArray jarr = data.getJSONArray("posts");
                for(int i=0;i<jarr.length();i++){
                    JSONObject jsonObj = jarr.getJSONObject(i);
                    drawingList.add(jsonObj.getString("file_name"));
                    Log.d(TAG, "doInBackground: "+ jsonObj.getString("file_name"));
                }
            } catch (Exception e) {
                Log.d(TAG, "doInBackground: "+ e.getMessage());
            }

            // The result is not used; onPostExecute reads drawingList directly.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // Runs on the UI thread after doInBackground returns, so the list is complete before
            // the adapter is built.
            setAdapter(spanCount);

            // Keeps the wait dialog up for 2000 ms after the grid is shown; an exception from
            // dismiss, for example once the activity's window is gone, is ignored.
            new Handler().postDelayed(() -> {
                try {
                    dialog.dismiss();
                }catch (Exception e){

                }

            }, 2000);


        }
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists and reports itself connected; a missing network
        // gives false rather than an exception.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static String drawing_list_click_AdFlagOnline="1";
    public static int drawing_list_click_AdFlag=0;
}
