/*
 * Wraps the activity_demo_notification layout, whose root is a RelativeLayout, and exposes no
 * child views, so bind performs no lookups and only checks and casts the root.
 */
package com.evratia.ardrawsketchpaintdrawredev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evratia.ardrawsketchpaintdrawredev.R;

public final class ActivityDemoNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityDemoNotificationBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so the binding's root is the layout's own root.
    // Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_demo_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoNotificationBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this check is the only guard: a null root throws here with
    // the message rootView, and a root that is not a RelativeLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDemoNotificationBinding((RelativeLayout) rootView);
  }
}
