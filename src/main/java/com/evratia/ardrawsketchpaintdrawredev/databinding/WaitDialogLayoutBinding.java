/*
 * Binds wait_dialog_layout, a ConstraintLayout with a Lottie animation view and two text views,
 * for use as a dialog's content. AnimalsFragment inflates it in its loading task, resizes the root
 * and the animation view, and sets the root as the dialog content. bind resolves splash_gif,
 * textView8 and textView9 in that order and throws with the name of the first id that is missing.
 */
package com.evratia.ardrawsketchpaintdrawredev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evratia.ardrawsketchpaintdrawredev.R;

public final class WaitDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a LottieAnimationView; this class never sets or plays its animation.
   */
  @NonNull
  public final LottieAnimationView splashGif;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  private WaitDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView splashGif, @NonNull TextView textView8,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.splashGif = splashGif;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Used by the fragment's loading dialog: the root is created with no parent and later given to
    // Dialog.setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wait_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.splash_gif;
      LottieAnimationView splashGif = ViewBindings.findChildViewById(rootView, id);
      if (splashGif == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other type throws ClassCastException here
      // rather than the missing-view exception.
      return new WaitDialogLayoutBinding((ConstraintLayout) rootView, splashGif, textView8,
          textView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
