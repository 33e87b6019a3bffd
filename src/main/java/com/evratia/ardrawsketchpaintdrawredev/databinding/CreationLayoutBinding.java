/*
 * Wraps the creation item layout in an object that holds typed references to its root
 * RelativeLayout, a CardView and two ImageViews. The root is exposed both through getRoot and
 * through the mainRl field. Both inflate methods inflate the layout and pass it to bind, which
 * finds each child by id and throws a NullPointerException naming the first missing one.
 */
package com.evratia.ardrawsketchpaintdrawredev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evratia.ardrawsketchpaintdrawredev.R;

public final class CreationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the same object as rootView, so changes made through mainRl and through getRoot affect
   * one view.
   */
  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final ImageView play;

  private CreationLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView icon, @NonNull RelativeLayout mainRl, @NonNull ImageView play) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.icon = icon;
    this.mainRl = mainRl;
    this.play = play;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from the inflater and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.creation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreationLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root itself is used, with no lookup, so it can never be reported missing; the cast
      // runs before play is checked, so a non-RelativeLayout root throws ClassCastException even
      // when play is absent.
      RelativeLayout mainRl = (RelativeLayout) rootView;

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      return new CreationLayoutBinding((RelativeLayout) rootView, cardView, icon, mainRl, play);
    }
    // Reached only through a break, with id set to cardView, icon or play, whichever was null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
