/*
 * Inflates the delete_layout tree and holds its root ConstraintLayout and five child views as
 * final fields. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order. bind either builds the binding or throws a NullPointerException naming the first id it
 * could not find. The root is stored twice, as rootView and as mainCl.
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

import com.evratia.ardrawsketchpaintdrawredev.R;

public final class DeleteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView icon;

  /**
   * This is the same object as rootView: bind casts the root itself instead of searching for a
   * child, so it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView7;

  private DeleteLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView delete, @NonNull ImageView icon, @NonNull ConstraintLayout mainCl,
      @NonNull TextView textView, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.icon = icon;
    this.mainCl = mainCl;
    this.textView = textView;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and no attach, so layout_ attributes on the layout's root element have
    // no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only supplies layout params here, and
    // adding the view is left to the next lines.
    View root = inflater.inflate(R.layout.delete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.cancel;
      // The lookup searches below rootView and yields null when no view carries the id, which
      // sends control out of the labelled block.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // No lookup is needed for the root. If rootView is not a ConstraintLayout, the cast throws
      // ClassCastException here, before textView and textView7 are checked.
      ConstraintLayout mainCl = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      return new DeleteLayoutBinding((ConstraintLayout) rootView, cancel, delete, icon, mainCl,
          textView, textView7);
    }
    // id still holds the last id tried, so only the first absent view is reported. For example, if
    // delete and icon are both absent, the block stops at delete and the message names delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
