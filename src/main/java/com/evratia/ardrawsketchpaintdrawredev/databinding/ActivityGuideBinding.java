/*
 * Binds the activity_guide layout: a RelativeLayout, an ImageView, a TextView, a ViewPager2 and a
 * nested view under R.id.mainNative. bind looks up each view below the root. For mainNative, it
 * passes the found view to MainSmallNativeBinding.bind and stores that nested binding instead of
 * the raw view. Every field is non-null once bind returns, and the first missing id ends binding
 * with a NullPointerException that names it.
 */
package com.evratia.ardrawsketchpaintdrawredev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evratia.ardrawsketchpaintdrawredev.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout centerLay;

  @NonNull
  public final ImageView imgStepGuide;

  /**
   * Holds the nested binding made from the view under R.id.mainNative, not that view itself; reach
   * the nested views through this object's own fields.
   */
  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final TextView textNextGuide;

  @NonNull
  public final ViewPager2 viewPagerGuide;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout centerLay, @NonNull ImageView imgStepGuide,
      @NonNull MainSmallNativeBinding mainNative, @NonNull TextView textNextGuide,
      @NonNull ViewPager2 viewPagerGuide) {
    this.rootView = rootView;
    this.centerLay = centerLay;
    this.imgStepGuide = imgStepGuide;
    this.mainNative = mainNative;
    this.textNextGuide = textNextGuide;
    this.viewPagerGuide = viewPagerGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.center_lay;
      RelativeLayout centerLay = ViewBindings.findChildViewById(rootView, id);
      if (centerLay == null) {
        break missingId;
      }

      id = R.id.img_step_guide;
      ImageView imgStepGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgStepGuide == null) {
        break missingId;
      }

      id = R.id.mainNative;
      // Looked up as a plain View, because only the nested binding's bind needs its concrete type.
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // The nested binding is built before the last two lookups; if text_next_guide or
      // view_pager_guide is then missing, it is discarded with the rest. Any exception from this
      // call is not caught here, so it leaves this method without the missing-id message below.
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.text_next_guide;
      TextView textNextGuide = ViewBindings.findChildViewById(rootView, id);
      if (textNextGuide == null) {
        break missingId;
      }

      id = R.id.view_pager_guide;
      ViewPager2 viewPagerGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerGuide == null) {
        break missingId;
      }

      // Reached only after all five lookups and the nested bind succeed; the cast still requires
      // the layout's root to be a ConstraintLayout.
      return new ActivityGuideBinding((ConstraintLayout) rootView, centerLay, imgStepGuide,
          binding_mainNative, textNextGuide, viewPagerGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
