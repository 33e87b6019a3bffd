/*
 * Plays a recorded video named by the "Path" intent extra, with a play/pause button, a seekbar and
 * elapsed and total time text, and offers sharing, deletion and back navigation. onCreate reads
 * the path and sizes the views, then setData starts playback and wires the buttons. Once the video
 * is prepared, setVideoProgress starts a 10 ms poller on the main-thread handler that keeps
 * current_pos, the time text and the seekbar in step. current_pos and total_duration are shared by
 * the poller, the play button, the seekbar and onResume. Deletion first removes the file directly;
 * if that fails it resolves a media Uri, asks the system for consent, and finishes the screen on
 * success.
 */
package com.evratia.ardrawsketchpaintdrawredev.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.evratia.ardrawsketchpaintdrawredev.R;
import com.evratia.ardrawsketchpaintdrawredev.Utils.Android11FolderUtils;
import com.evratia.ardrawsketchpaintdrawredev.Utils.FirebaseEventLogger;
import com.evratia.ardrawsketchpaintdrawredev.Utils.NewHelperResizer;
import com.evratia.ardrawsketchpaintdrawredev.ads.MyApplication;
import com.evratia.ardrawsketchpaintdrawredev.databinding.ActivityPreviewBinding;
import com.evratia.ardrawsketchpaintdrawredev.databinding.DeleteLayoutBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ActivityPreview extends BaseActivity {
    ActivityPreviewBinding binding;
    String path;
    /**
     * Playback position and video length in milliseconds, as reported by the VideoView. When both
     * are 0, progress has not been initialised yet, and setVideoProgress and onResume test for
     * that.
     */
    public long current_pos = 0, total_duration = 0;
    /**
     * Formatted total length, which the poller compares as text with the formatted position to
     * detect the end of the video.
     */
    String totaltime;
    /**
     * Time of the last accepted tap, shared by every button guard, so a tap within 1000 ms of any
     * accepted tap is ignored: an accepted tap at 5000 ms blocks a tap at 5600 ms but not one at
     * 6000 ms, since 6000 - 5000 is not below 1000.
     */
    private long mLastClickTime = 0;
    /**
     * Created while the activity is constructed on the main thread, so its posted runnables run
     * there and may touch views.
     */
    private final Handler handler = new Handler();


    /**
     * Content Uris handed to the system delete request; the list is cleared before each new scan
     * so earlier Uris are not requested again.
     */
    public ArrayList<Uri> uris = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FirebaseEventLogger.getInstance(this).logEvent("screen_name", "ARDrawing_Preview_Screen");
        // Null when the extra is missing; playback, sharing and deletion all use this value.
        path = getIntent().getStringExtra("Path");
        // Views are sized before setData starts playback.
        setResize();
        setData();

    }

    private void setData() {

        playVideo(path);
        binding.fullScreeVideo.setVisibility(View.VISIBLE);
        binding.videoRl.setVisibility(View.VISIBLE);

        binding.pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Resuming seeks to current_pos first, so after the poller resets it to 0 at the
                // end of the video, pressing play restarts from the beginning rather than from the
                // end.
                if (binding.fullScreeVideo.isPlaying()) {
                    binding.pause.setImageResource(R.drawable.play);
                    binding.fullScreeVideo.pause();
                } else {
                    binding.fullScreeVideo.seekTo((int) current_pos);
                    binding.pause.setImageResource(R.drawable.pause);
                    binding.fullScreeVideo.start();
                }

            }
        });

        binding.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set before the tap guard, so even an ignored tap sets it; onResume
                // clears it again when the user returns.
                MyApplication.needToShow = true;
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Uri uri = FileProvider.getUriForFile(ActivityPreview.this, getApplicationContext().getPackageName() + ".fileProvider", new File(path));
                Intent shareintent = new Intent(Intent.ACTION_SEND);
                shareintent.setType("*/*");
                shareintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareintent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                shareintent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(shareintent);
            }
        });

        // Same share as the generic button but limited to one target package; if that app is not
        // installed, startActivity throws and the catch shows a message instead.
        binding.wh.setOnClickListener(view -> {
                    MyApplication.needToShow = true;
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    try {
                        Uri uri = FileProvider.getUriForFile(ActivityPreview.this, getApplicationContext().getPackageName() + ".fileProvider", new File(path));
                        Intent shareintent = new Intent(Intent.ACTION_SEND);
                        shareintent.setType("*/*");
                        shareintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareintent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        shareintent.putExtra(Intent.EXTRA_STREAM, uri);
                        shareintent.setPackage("com.whatsapp");
                        startActivity(shareintent);
                    } catch (Exception e) {
                        Toast.makeText(ActivityPreview.this, getResources().getString(R.string.ars_34), Toast.LENGTH_SHORT).show();
                    }

                }
        );

        // Shares to a second fixed package, with its own message if the share cannot start.
        binding.fb.setOnClickListener(view -> {
            MyApplication.needToShow = true;
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            try {
                Uri uri = FileProvider.getUriForFile(ActivityPreview.this, getApplicationContext().getPackageName() + ".fileProvider", new File(path));
                Intent shareintent = new Intent(Intent.ACTION_SEND);
                shareintent.setType("*/*");
                shareintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareintent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                shareintent.putExtra(Intent.EXTRA_STREAM, uri);
                shareintent.setPackage("com.facebook.katana");
                startActivity(shareintent);
            } catch (Exception e) {
                Toast.makeText(ActivityPreview.this, getResources().getString(R.string.ars_32), Toast.LENGTH_SHORT).show();
            }
        });

        // Shares to a third fixed package, with the same fallback to a message on failure.
        binding.insta.setOnClickListener(view -> {
            MyApplication.needToShow = true;
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            try {
                Uri uri = FileProvider.getUriForFile(ActivityPreview.this, getApplicationContext().getPackageName() + ".fileProvider", new File(path));
                Intent shareintent = new Intent(Intent.ACTION_SEND);
                shareintent.setType("*/*");
                shareintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareintent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                shareintent.putExtra(Intent.EXTRA_STREAM, uri);
                shareintent.setPackage("com.instagram.android");
                startActivity(shareintent);
            } catch (Exception e) {
                Toast.makeText(ActivityPreview.this, getResources().getString(R.string.ars_33), Toast.LENGTH_SHORT).show();
            }
        });

        // Opens the confirmation dialog; the file is only removed from that dialog's delete
        // button.
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                deleteDialog();
            }
        });

        binding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Goes through onBackPressed so playback is paused before the screen finishes.
                onBackPressed();

            }
        });
    }


    /**
     * Builds a title-less dialog with a transparent window background, so only the inflated layout
     * shows. Cancel dismisses it; delete dismisses it and then calls deleteImage with the current
     * path.
     */
    public void deleteDialog() {
        DeleteLayoutBinding deleteLayoutBinding = DeleteLayoutBinding.inflate(getLayoutInflater());
        Dialog deleteDialog = new Dialog(this);
        // A window feature must be requested before setContentView, or the window rejects it.
        deleteDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        deleteDialog.setContentView(deleteLayoutBinding.getRoot());
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        NewHelperResizer.setSize(deleteLayoutBinding.mainCl, 1000, 853, true);
        NewHelperResizer.setSize(deleteLayoutBinding.icon, 327, 327, true);
        NewHelperResizer.setSize(deleteLayoutBinding.cancel, 416, 144, true);
        NewHelperResizer.setSize(deleteLayoutBinding.delete, 416, 144, true);

        deleteLayoutBinding.cancel.setOnClickListener(view -> deleteDialog.cancel());
        deleteLayoutBinding.delete.setOnClickListener(view -> {
            deleteDialog.cancel();
            deleteImage(path);
        });
        deleteDialog.show();
    }


    /**
     * Tries a plain file delete first. On success, the media scanner is told about the removed
     * path so the media store can drop its entry, and the screen closes.
     */
    private void deleteImage(String path) {
        File file = new File(path);
        if (file.delete()) {
            MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);
            onBackPressed();
        } else {
            // Direct delete failed: resolve the media Uri and ask the user to confirm deletion
            uris.clear();
            MediaScannerConnection.scanFile(this, new String[]{path}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            // The scanner answers on its own thread, and with no Uri for a path
                            // it does not know.
                            runOnUiThread(() -> {
                                if (uri == null) {
                                    Toast.makeText(ActivityPreview.this, getResources().getString(R.string.ars_43), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // The Uri feeds a system consent request, and the screen closes
                                // only if that request returns RESULT_OK.
                                uris.add(uri);
                                requestDeletePermission(uris);
                            });
                        }
                    });
        }
    }


    /**
     * From API 30, MediaStore.createDeleteRequest gives a system dialog asking the user to allow
     * deleting the listed media, and its result comes back to onActivityResult under request code
     * 114. Below API 30 no request is made.
     */
    private void requestDeletePermission(List<Uri> uriList) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                startIntentSenderForResult(MediaStore.createDeleteRequest(getContentResolver(), uriList).getIntentSender(), 114, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                Log.d("TAG", "requestDeletePermission: " + e.getMessage());
                Toast.makeText(this, getResources().getString(R.string.ars_43), Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, including the user declining or a different request code, shows the
        // failure message and keeps the screen open.
        if (resultCode == RESULT_OK && requestCode == 114) {
            onBackPressed();
        } else Toast.makeText(this, getResources().getString(R.string.ars_43), Toast.LENGTH_SHORT).show();
    }


    /**
     * getheightandwidth is called before any setSize or setMargins call here, and deleteDialog's
     * setSize calls also run after it because the dialog opens only after onCreate.
     */
    private void setResize() {
        NewHelperResizer.getheightandwidth(ActivityPreview.this);
        NewHelperResizer.setSize(binding.header, 1080, 165, true);
        NewHelperResizer.setSize(binding.backImg, 69, 69, true);
        NewHelperResizer.setSize(binding.videoCardView, 930, 1080, true);
        NewHelperResizer.setSize(binding.videoRl, 900, 171, true);
        NewHelperResizer.setSize(binding.pause, 123, 123, true);
        NewHelperResizer.setSize(binding.wh, 180, 180, true);
        NewHelperResizer.setSize(binding.insta, 180, 180, true);
        NewHelperResizer.setSize(binding.fb, 180, 180, true);
        NewHelperResizer.setSize(binding.more, 180, 180, true);
        NewHelperResizer.setSize(binding.delete, 58, 75, true);


        //Margins
        NewHelperResizer.setMargins(binding.backImg, 30, 0, 30, 0);
        NewHelperResizer.setMargins(binding.delete, 30, 0, 30, 0);

    }


    /**
     * Loads the video from the path string and fixes the view at 930 by 1080 pixels; the same
     * layout params are applied again once the player is prepared. When prepared, progress
     * tracking starts, playback begins and the button shows the pause icon. Exceptions during
     * setup are only printed.
     */
    public void playVideo(String videoUrl) {
        try {
            Uri videoUri = Uri.parse(videoUrl);
            binding.fullScreeVideo.setVideoURI(videoUri);
            binding.fullScreeVideo.requestFocus();
            ViewGroup.LayoutParams lp = binding.fullScreeVideo.getLayoutParams();
            lp.width = 930;
            lp.height = 1080;
            binding.fullScreeVideo.setLayoutParams(lp);
            binding.fullScreeVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    setVideoProgress();
                    binding.fullScreeVideo.setLayoutParams(lp);
                    binding.fullScreeVideo.start();
                    binding.pause.setImageResource(R.drawable.pause);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        // Cleared on every return to this screen; the share buttons set it before leaving.
        MyApplication.needToShow = false;
        // Restores only when progress was initialised and the position is not 0. For example,
        // coming back at 12000 ms of a 30000 ms video sets the texts, the seekbar and the player
        // to 12000 ms.
        if (current_pos != 0 && total_duration != 0) {
            binding.currentDuration.setText(Android11FolderUtils.timeConversion(current_pos));
            binding.totalDuration.setText(Android11FolderUtils.timeConversion(total_duration));
            binding.seekbar.setProgress((int) current_pos);
            binding.fullScreeVideo.seekTo((int) current_pos);

        }
        super.onResume();
    }


    /**
     * Called from onPrepared. The first call reads the duration and start position and sets the
     * seekbar range to the duration in milliseconds. Later calls skip that step because
     * total_duration is then non-zero; they only restart the poller and reattach the seekbar
     * listener.
     */
    public void setVideoProgress() {
        if (current_pos == 0 && total_duration == 0) {
            total_duration = binding.fullScreeVideo.getDuration();
            totaltime = Android11FolderUtils.timeConversion(total_duration);
            current_pos = binding.fullScreeVideo.getCurrentPosition();
            binding.currentDuration.setText(Android11FolderUtils.timeConversion(current_pos));
            binding.totalDuration.setText(Android11FolderUtils.timeConversion(total_duration));
            binding.seekbar.setMax((int) total_duration);
        }
        // Polls playback every 10 ms to update the time text and the seekbar; one poller at a
        // time, stopped when the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // The repost at the end of this block is skipped if anything here throws, so
                    // an exception ends the polling.
                    current_pos = binding.fullScreeVideo.getCurrentPosition();
                    String ctime = Android11FolderUtils.timeConversion(current_pos);
                    binding.currentDuration.setText(ctime);
                    // The end is detected by comparing formatted text, not raw milliseconds, once
                    // playback has stopped there. On a match the position resets to 0 and the play
                    // icon shows.
                    if (ctime.equalsIgnoreCase(totaltime) && !binding.fullScreeVideo.isPlaying()) {
                        current_pos = 0;
                        binding.currentDuration.setText(Android11FolderUtils.timeConversion(current_pos));
                        binding.pause.setImageResource(R.drawable.play);

                    }
                    binding.seekbar.setProgress((int) current_pos);
                    handler.postDelayed(this, 10);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 10);
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek is applied only when the user lets go, not on each progress change, and
                // the poller then continues from the new position.
                current_pos = seekBar.getProgress();
                binding.fullScreeVideo.seekTo((int) current_pos);
            }
        });

    }


    @Override
    protected void onDestroy() {
        // Stops the poller so it no longer reads the player and views after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Pauses and shows the play icon before finishing; any exception from the player is
        // ignored so finish still runs.
        try {
            if (binding.fullScreeVideo.isPlaying()) {
                binding.pause.setImageResource(R.drawable.play);
                binding.fullScreeVideo.pause();
            }
        } catch (Exception e) {
        }
        finish();
    }

    /**
     * Returns true only when ConnectivityManager reports an active network that is connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null, otherwise check if we are connected
        return activeNetwork != null && activeNetwork.isConnected();
    }

}
