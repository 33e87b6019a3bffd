/*
 * Binds the inflated full-screen native ad layout to typed fields. inflate creates the tree and
 * hands it to bind, which looks up the ad frame and then the shimmer container, stopping at the
 * first one that is absent.
 */
package com.evratia.ardrawsketchpaintdrawredev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.evratia.ardrawsketchpaintdrawredev.R;

/**
 * Binding for R.layout.native_admob_full: the frame a full-screen native ad is shown in, with
 * its shimmer placeholder.
 */
public final class NativeAdmobFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final ShimmerFrameLayout shimmerEffect;

  private NativeAdmobFullBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flNativeAds,
      @NonNull ShimmerFrameLayout shimmerEffect) {
    this.rootView = rootView;
    this.flNativeAds = flNativeAds;
    this.shimmerEffect = shimmerEffect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdmobFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdmobFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached by hand; passing attachToParent as true with a null parent
    // fails.
    View root = inflater.inflate(R.layout.native_admob_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdmobFullBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in order and id keeps the last one tried, so a layout missing both views
    // reports flNativeAds.
    missingId: {
      id = R.id.flNativeAds;
      FrameLayout flNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAds == null) {
        break missingId;
      }

      id = R.id.shimmerEffect;
      ShimmerFrameLayout shimmerEffect = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEffect == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a RelativeLayout or the cast throws.
      return new NativeAdmobFullBinding((RelativeLayout) rootView, flNativeAds, shimmerEffect);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
