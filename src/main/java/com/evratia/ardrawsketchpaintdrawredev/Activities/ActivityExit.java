/*
 * Shows the exit screen with a five-star rating row and Home, Rate and Exit buttons. Star taps
 * repaint the row and collapse the choice into the shared stars field. The Rate button reads that
 * field to open either the web store page or a mail composer, then resets it. Home and Exit both
 * close the task stack through finishAffinity. All three buttons share one mLastClickTime, so a
 * tap on any of them blocks the others for one second.
 */
package com.evratia.ardrawsketchpaintdrawredev.Activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.evratia.ardrawsketchpaintdrawredev.R;
import com.evratia.ardrawsketchpaintdrawredev.Utils.NewHelperResizer;
import com.evratia.ardrawsketchpaintdrawredev.databinding.ActivityExitBinding;

public class ActivityExit extends BaseActivity {

    ActivityExitBinding binding;
    Context context;
    // -1 = nothing selected, 0 = low rating (feedback mail), 1 = high rating (store page)
    int stars = -1;
    /**
     * Holds the SystemClock.elapsedRealtime of the last accepted tap on Home, Rate or Exit.
     * Starting at 0 lets the first tap pass once uptime exceeds one second.
     */
    long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before content is added, which is why it comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = ActivityExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = ActivityExit.this;

        // Each star listener fills the stars up to its own index, empties the rest and maps the
        // choice to a two-way code: stars one to three set 0 and stars four and five set 1. For
        // example, tapping the third star fills three icons and sets 0, so Rate opens the mail
        // composer.
        binding.star1.setOnClickListener(v -> {
            binding.star1.setImageResource(R.drawable.star_fill);
            binding.star2.setImageResource(R.drawable.star_unfill);
            binding.star3.setImageResource(R.drawable.star_unfill);
            binding.star4.setImageResource(R.drawable.star_unfill);
            binding.star5.setImageResource(R.drawable.star_unfill);
            stars = 0;
        });

        binding.star2.setOnClickListener(v -> {
            binding.star1.setImageResource(R.drawable.star_fill);
            binding.star2.setImageResource(R.drawable.star_fill);
            binding.star3.setImageResource(R.drawable.star_unfill);
            binding.star4.setImageResource(R.drawable.star_unfill);
            binding.star5.setImageResource(R.drawable.star_unfill);
            stars = 0;
        });

        binding.star3.setOnClickListener(v -> {
            binding.star1.setImageResource(R.drawable.star_fill);
            binding.star2.setImageResource(R.drawable.star_fill);
            binding.star3.setImageResource(R.drawable.star_fill);
            binding.star4.setImageResource(R.drawable.star_unfill);
            binding.star5.setImageResource(R.drawable.star_unfill);
            stars = 0;
        });

        binding.star4.setOnClickListener(v -> {
            binding.star1.setImageResource(R.drawable.star_fill);
            binding.star2.setImageResource(R.drawable.star_fill);
            binding.star3.setImageResource(R.drawable.star_fill);
            binding.star4.setImageResource(R.drawable.star_fill);
            binding.star5.setImageResource(R.drawable.star_unfill);
            stars = 1;
        });

        binding.star5.setOnClickListener(v -> {
            binding.star1.setImageResource(R.drawable.star_fill);
            binding.star2.setImageResource(R.drawable.star_fill);
            binding.star3.setImageResource(R.drawable.star_fill);
            binding.star4.setImageResource(R.drawable.star_fill);
            binding.star5.setImageResource(R.drawable.star_fill);
            stars = 1;
        });

        binding.goToHome.setOnClickListener(view -> {
            // Debounce: with the last accepted tap at 5000 ms, a tap at 5600 ms returns early
            // because 600 < 1000. A tap at 6000 ms passes and records 6000.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // finishAffinity closes this activity and every activity below it in the task with the
            // same affinity, so the app leaves instead of returning to an earlier screen.
            finishAffinity();
        });

        binding.rate.setOnClickListener(view -> {
            // This is the same one-second gate as Home and Exit, written as a positive test. A
            // gated tap does nothing, not even show the no-star toast.
            if (SystemClock.elapsedRealtime() - mLastClickTime >= 1000) {
                mLastClickTime = SystemClock.elapsedRealtime();
                if (stars == 1) {
                    // A high rating opens the web store page for this app's own package. Then
                    // stars is reset and the row is cleared, so the next Rate tap needs a fresh
                    // choice.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(browserIntent);
                    stars = -1;
                    deselect();
                } else if (stars == 0) {
                    // The row is cleared first, and stars is reset only after the chooser call.
                    // Because the ActivityNotFoundException is caught, the reset still happens
                    // when no mail client exists.
                    deselect();

                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setType("text/plain");
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Response For AR Draw Sketch: Sketch & Paint Application");
                    intent.putExtra(Intent.EXTRA_TEXT, "Thank you For your Response. If you have Any Suggestion then You may type Here. \n");
                    intent.setPackage("com.google.android.gm");
                    try {
                        startActivity(Intent.createChooser(intent, "Send mail..."));
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(ActivityExit.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                    }

                    stars = -1;
                } else {
                    // This branch runs while stars is still -1, either before any star tap or
                    // after a finished rating reset it.
                    Toast.makeText(this, "Please Select at least one Star.", Toast.LENGTH_SHORT).show();
                }
            }

        });

        binding.btnExit.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            finishAffinity();
        });

        resize();

    }

    /**
     * Empties all five icons without touching stars; each caller resets that field itself.
     */
    private void deselect() {
        binding.star1.setImageResource(R.drawable.star_unfill);
        binding.star2.setImageResource(R.drawable.star_unfill);
        binding.star3.setImageResource(R.drawable.star_unfill);
        binding.star4.setImageResource(R.drawable.star_unfill);
        binding.star5.setImageResource(R.drawable.star_unfill);
    }

    private void resize() {
        NewHelperResizer.getheightandwidth(context);

        NewHelperResizer.setSize(binding.exitBottomLayout, 1000, 580, true);
        NewHelperResizer.setSize(binding.exitAlert, 150, 150, true);
        NewHelperResizer.setSize(binding.exitText, 627, 142, true);
        NewHelperResizer.setSize(binding.btnExit, 540, 170, true);

        NewHelperResizer.setSize(binding.rateLogo, 652, 621, true);
        NewHelperResizer.setSize(binding.rateText, 503, 97, true);
        NewHelperResizer.setSize(binding.star1, 105, 101, true);
        NewHelperResizer.setSize(binding.star2, 105, 101, true);
        NewHelperResizer.setSize(binding.star3, 105, 101, true);
        NewHelperResizer.setSize(binding.star4, 105, 101, true);
        NewHelperResizer.setSize(binding.star5, 105, 101, true);

        NewHelperResizer.setSize(binding.goToHome, 440, 170, true);
        NewHelperResizer.setSize(binding.rate, 440, 170, true);
    }

    /**
     * Opens the store listing for the given context's package through the market scheme first. If
     * no app handles that scheme, the caught ActivityNotFoundException falls back to the web store
     * URL.
     */
    public static void rate_app(Context mContext) {
        try {
            mContext.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + mContext.getPackageName())));
        } catch (ActivityNotFoundException exception) {
            mContext.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + mContext.getPackageName())));
        }

    }

    /**
     * Builds a mail intent like the low-rating branch of Rate but with its own recipient and
     * subject. It shows a toast through the context field when no client is found.
     */
    private void openMail() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setType("text/plain");
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Response For AR Drawing Sketch & Paint Application");
        intent.putExtra(Intent.EXTRA_TEXT, "Thank you For your Response. If you have Any Suggestion then You may type Here. \n");

        intent.setPackage("com.google.android.gm");
        try {
            startActivity(Intent.createChooser(intent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
