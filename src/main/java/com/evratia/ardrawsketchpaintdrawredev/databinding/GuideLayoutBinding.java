/*
 * Binds the guide_layout screen, exposing a full-screen RelativeLayout, an image, a ScrollView,
 * two text views and a nested binding for an embedded native ad block. bind looks the six views up
 * in a fixed order and stops at the first one that is absent. Only when all six are present does
 * it build the binding around the root ConstraintLayout. The two inflate overloads differ only in
 * whether a parent is supplied, and both end in bind.
 */
package com.evratia.ardrawsketchpaintdrawredev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evratia.ardrawsketchpaintdrawredev.R;

public final class GuideLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout fullScreenRl;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final ScrollView introGuidRl;

  /**
   * Holds a nested binding rather than a plain view, so callers reach the ad block's own views
   * through this object.
   */
  @NonNull
  public final NativeAdmobFullBinding mainNativeFull;

  @NonNull
  public final TextView textMessageGuide;

  @NonNull
  public final TextView textTitleGuide;

  private GuideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout fullScreenRl, @NonNull ImageView guideImage,
      @NonNull ScrollView introGuidRl, @NonNull NativeAdmobFullBinding mainNativeFull,
      @NonNull TextView textMessageGuide, @NonNull TextView textTitleGuide) {
    this.rootView = rootView;
    this.fullScreenRl = fullScreenRl;
    this.guideImage = guideImage;
    this.introGuidRl = introGuidRl;
    this.mainNativeFull = mainNativeFull;
    this.textMessageGuide = textMessageGuide;
    this.textTitleGuide = textTitleGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while the attach
    // step stays under this method's control.
    View root = inflater.inflate(R.layout.guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order; for example, if guide_image is absent, id already holds
      // R.id.guide_image when the block is left, so the error names guide_image and the remaining
      // four lookups never run.
      id = R.id.fullScreenRl;
      RelativeLayout fullScreenRl = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenRl == null) {
        break missingId;
      }

      id = R.id.guide_image;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.introGuidRl;
      ScrollView introGuidRl = ViewBindings.findChildViewById(rootView, id);
      if (introGuidRl == null) {
        break missingId;
      }

      id = R.id.mainNativeFull;
      View mainNativeFull = ViewBindings.findChildViewById(rootView, id);
      if (mainNativeFull == null) {
        break missingId;
      }
      // The found view becomes the root passed to NativeAdmobFullBinding.bind, which wraps it in
      // its own binding object.
      NativeAdmobFullBinding binding_mainNativeFull = NativeAdmobFullBinding.bind(mainNativeFull);

      id = R.id.text_message_guide;
      TextView textMessageGuide = ViewBindings.findChildViewById(rootView, id);
      if (textMessageGuide == null) {
        break missingId;
      }

      id = R.id.text_title_guide;
      TextView textTitleGuide = ViewBindings.findChildViewById(rootView, id);
      if (textTitleGuide == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new GuideLayoutBinding((ConstraintLayout) rootView, fullScreenRl, guideImage,
          introGuidRl, binding_mainNativeFull, textMessageGuide, textTitleGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
