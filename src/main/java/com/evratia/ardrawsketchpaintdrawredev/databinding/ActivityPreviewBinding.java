/*
 * Binds the activity_preview layout to typed fields for its sixteen child views under a
 * RelativeLayout root; among them are a VideoView, a SeekBar and two duration TextViews. The
 * inflate overloads create the tree and pass it to bind, which looks up every child id in
 * declaration order. It constructs an instance only when all are found, and a missing id ends the
 * search with an exception naming it. bind also works on a tree inflated elsewhere.
 */
package com.evratia.ardrawsketchpaintdrawredev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evratia.ardrawsketchpaintdrawredev.R;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView currentDuration;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView fb;

  @NonNull
  public final VideoView fullScreeVideo;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView insta;

  @NonNull
  public final ImageView more;

  @NonNull
  public final LinearLayout optionLl;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView totalDuration;

  /**
   * Typed as RelativeLayout, unlike cardView, which is a CardView; bind enforces this type for id
   * videoCardView.
   */
  @NonNull
  public final RelativeLayout videoCardView;

  @NonNull
  public final RelativeLayout videoRl;

  @NonNull
  public final ImageView wh;

  /**
   * Only bind creates instances, passing views that all passed their null checks.
   */
  private ActivityPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull CardView cardView, @NonNull TextView currentDuration, @NonNull ImageView delete,
      @NonNull ImageView fb, @NonNull VideoView fullScreeVideo, @NonNull RelativeLayout header,
      @NonNull ImageView insta, @NonNull ImageView more, @NonNull LinearLayout optionLl,
      @NonNull ImageView pause, @NonNull SeekBar seekbar, @NonNull TextView totalDuration,
      @NonNull RelativeLayout videoCardView, @NonNull RelativeLayout videoRl,
      @NonNull ImageView wh) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cardView = cardView;
    this.currentDuration = currentDuration;
    this.delete = delete;
    this.fb = fb;
    this.fullScreeVideo = fullScreeVideo;
    this.header = header;
    this.insta = insta;
    this.more = more;
    this.optionLl = optionLl;
    this.pause = pause;
    this.seekbar = seekbar;
    this.totalDuration = totalDuration;
    this.videoCardView = videoCardView;
    this.videoRl = videoRl;
    this.wh = wh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, typed as the root RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params stay unresolved, and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the parent, if any, only supplies layout params.
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind follows addView, a missing view throws after the root has already joined the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_img;
      // findChildViewById returns null when no descendant of rootView has the id; a found view of
      // a different class throws ClassCastException on this assignment instead.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.current_duration;
      TextView currentDuration = ViewBindings.findChildViewById(rootView, id);
      if (currentDuration == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.fb;
      ImageView fb = ViewBindings.findChildViewById(rootView, id);
      if (fb == null) {
        break missingId;
      }

      id = R.id.fullScreeVideo;
      VideoView fullScreeVideo = ViewBindings.findChildViewById(rootView, id);
      if (fullScreeVideo == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.insta;
      ImageView insta = ViewBindings.findChildViewById(rootView, id);
      if (insta == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.optionLl;
      LinearLayout optionLl = ViewBindings.findChildViewById(rootView, id);
      if (optionLl == null) {
        break missingId;
      }

      id = R.id.pause;
      ImageView pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // Found by id only; bind sets no range or listener on the SeekBar, leaving that to the
      // caller.
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.total_duration;
      TextView totalDuration = ViewBindings.findChildViewById(rootView, id);
      if (totalDuration == null) {
        break missingId;
      }

      id = R.id.videoCardView;
      RelativeLayout videoCardView = ViewBindings.findChildViewById(rootView, id);
      if (videoCardView == null) {
        break missingId;
      }

      id = R.id.video_rl;
      RelativeLayout videoRl = ViewBindings.findChildViewById(rootView, id);
      if (videoRl == null) {
        break missingId;
      }

      id = R.id.wh;
      ImageView wh = ViewBindings.findChildViewById(rootView, id);
      if (wh == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException after all
      // sixteen lookups passed.
      return new ActivityPreviewBinding((RelativeLayout) rootView, backImg, cardView,
          currentDuration, delete, fb, fullScreeVideo, header, insta, more, optionLl, pause,
          seekbar, totalDuration, videoCardView, videoRl, wh);
    }
    // Example: if total_duration is missing, id still holds R.id.total_duration after the break,
    // and the message ends with its full resource name, package:id/total_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
