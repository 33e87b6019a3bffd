/*
 * Binds the activity_exit layout, which holds eleven ImageViews, one LottieAnimationView and two
 * ConstraintLayouts, with the five star images in separate fields. inflate creates the tree and
 * passes its root to bind. bind looks up the fourteen views by id in field order and builds the
 * binding only when all are present, so each public field is non-null. The first absent id is
 * turned into its resource name and thrown as a NullPointerException. The root must be a
 * ConstraintLayout for the final cast.
 */
package com.evratia.ardrawsketchpaintdrawredev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evratia.ardrawsketchpaintdrawredev.R;

public final class ActivityExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final LottieAnimationView exitAlert;

  @NonNull
  public final ConstraintLayout exitBottomLayout;

  /**
   * Typed as ImageView despite its name, so changing what it shows goes through its drawable
   * rather than setText.
   */
  @NonNull
  public final ImageView exitText;

  @NonNull
  public final ImageView goToHome;

  @NonNull
  public final ImageView rate;

  @NonNull
  public final ImageView rateLogo;

  /**
   * Also an ImageView, like exitText; it carries no text API.
   */
  @NonNull
  public final ImageView rateText;

  /**
   * star1 to star5 are five separate fields, not an array. Code that treats them as a row must
   * name each one, and bind checks them in order, starting with star1.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final ConstraintLayout starsLayout;

  /**
   * Private and called only from bind once all fourteen lookups succeed; the fields are final, so
   * a binding never changes which views it points at.
   */
  private ActivityExitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnExit,
      @NonNull LottieAnimationView exitAlert, @NonNull ConstraintLayout exitBottomLayout,
      @NonNull ImageView exitText, @NonNull ImageView goToHome, @NonNull ImageView rate,
      @NonNull ImageView rateLogo, @NonNull ImageView rateText, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5, @NonNull ConstraintLayout starsLayout) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.exitAlert = exitAlert;
    this.exitBottomLayout = exitBottomLayout;
    this.exitText = exitText;
    this.goToHome = goToHome;
    this.rate = rate;
    this.rateLogo = rateLogo;
    this.rateText = rateText;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starsLayout = starsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and added to parent by hand, so bind always
   * receives the layout's own root. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if star3 is missing, star1 and star2 are found, id becomes R.id.star3, and the
   * message ends in id/star3. star4, star5 and stars_layout are never searched, so a second
   * missing view surfaces only after the first one is restored.
   */
  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_exit;
      ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.exit_alert;
      LottieAnimationView exitAlert = ViewBindings.findChildViewById(rootView, id);
      if (exitAlert == null) {
        break missingId;
      }

      id = R.id.exit_bottom_layout;
      ConstraintLayout exitBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitBottomLayout == null) {
        break missingId;
      }

      id = R.id.exit_text;
      ImageView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.go_to_home;
      ImageView goToHome = ViewBindings.findChildViewById(rootView, id);
      if (goToHome == null) {
        break missingId;
      }

      id = R.id.rate;
      ImageView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rate_logo;
      ImageView rateLogo = ViewBindings.findChildViewById(rootView, id);
      if (rateLogo == null) {
        break missingId;
      }

      id = R.id.rate_text;
      ImageView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.stars_layout;
      ConstraintLayout starsLayout = ViewBindings.findChildViewById(rootView, id);
      if (starsLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last check; a root of any other type throws a
      // ClassCastException here instead of the missing-id exception.
      return new ActivityExitBinding((ConstraintLayout) rootView, btnExit, exitAlert,
          exitBottomLayout, exitText, goToHome, rate, rateLogo, rateText, star1, star2, star3, star4,
          star5, starsLayout);
    }
    // getResourceName gives the package:id/name form, which is what the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
