/*
 * Wraps the splash screen layout in an object that holds typed references to its root
 * ConstraintLayout, a Material LinearProgressIndicator, an ImageView and a TextView. Both inflate
 * methods inflate the layout and pass it to bind, which looks up each child by id and throws a
 * NullPointerException naming the first missing one. Because of that check, an instance that bind
 * returns holds all three views.
 */
package com.evratia.ardrawsketchpaintdrawredev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.evratia.ardrawsketchpaintdrawredev.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator linearProgressIndicator;

  @NonNull
  public final ImageView splashLogo;

  @NonNull
  public final TextView splashText;

  /**
   * Private; bind is the only caller, so every field is non-null once construction is reached.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator linearProgressIndicator, @NonNull ImageView splashLogo,
      @NonNull TextView splashText) {
    this.rootView = rootView;
    this.linearProgressIndicator = linearProgressIndicator;
    this.splashLogo = splashLogo;
    this.splashText = splashText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout_ attributes are not applied and the caller
    // attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the addView below does the attaching and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The progress indicator is checked first, so its id is the one reported if it and the logo
      // are both absent.
      id = R.id.linearProgressIndicator;
      LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressIndicator == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.splash_text;
      TextView splashText = ViewBindings.findChildViewById(rootView, id);
      if (splashText == null) {
        break missingId;
      }

      // The bound view must itself be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySplashBinding((ConstraintLayout) rootView, linearProgressIndicator,
          splashLogo, splashText);
    }
    // id still holds the child that came back null; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
