/*
 * Wraps the privacy-policy screen layout in an object that holds typed references to its root
 * ConstraintLayout and five child views, among them a WebView and a TextView. Both inflate methods
 * inflate the layout and then pass it to bind, or a caller can hand an already inflated view
 * straight to bind. bind looks up each child by id and throws a NullPointerException naming the
 * first id it cannot find, so any instance it returns holds all five views.
 */
package com.evratia.ardrawsketchpaintdrawredev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evratia.ardrawsketchpaintdrawredev.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBarPrivacyPolicy;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final WebView privacy;

  @NonNull
  public final TextView titlePrivacyPolicy;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; all fields are
   * final and set once here.
   */
  private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBarPrivacyPolicy, @NonNull ImageView back,
      @NonNull LinearLayout backLl, @NonNull WebView privacy,
      @NonNull TextView titlePrivacyPolicy) {
    this.rootView = rootView;
    this.actionBarPrivacyPolicy = actionBarPrivacyPolicy;
    this.back = back;
    this.backLl = backLl;
    this.privacy = privacy;
    this.titlePrivacyPolicy = titlePrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; because no parent is supplied, the inflater
    // cannot turn the root element's layout_ attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // done by the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, so if both back and privacy were absent, the loop would stop
    // at back and only that id would appear in the error.
    missingId: {
      id = R.id.action_bar_privacy_policy;
      ConstraintLayout actionBarPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (actionBarPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_ll;
      LinearLayout backLl = ViewBindings.findChildViewById(rootView, id);
      if (backLl == null) {
        break missingId;
      }

      id = R.id.privacy;
      WebView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.title_privacy_policy;
      TextView titlePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (titlePrivacyPolicy == null) {
        break missingId;
      }

      // The bound view itself must be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, actionBarPrivacyPolicy,
          back, backLl, privacy, titlePrivacyPolicy);
    }
    // Reached only through a break, when id still holds the child that came back null;
    // getResourceName turns that int into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
