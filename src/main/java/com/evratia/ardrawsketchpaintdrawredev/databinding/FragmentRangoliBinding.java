/*
 * Wraps the fragment_rangoli layout so callers reach its root ConstraintLayout and its one
 * RecyclerView through typed fields instead of repeated lookups. Either inflate overload builds
 * the view tree and hands it to bind, which finds the list once, checks that it exists and builds
 * the immutable holder; a missing list ends in an exception naming its resource id.
 */
package com.evratia.ardrawsketchpaintdrawredev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evratia.ardrawsketchpaintdrawredev.R;

public final class FragmentRangoliBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView drawingListRv;

  private FragmentRangoliBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView drawingListRv) {
    this.rootView = rootView;
    this.drawingListRv = drawingListRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRangoliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRangoliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params from it, but attaching is
    // always false here and done by addView below, so a true flag with a null parent throws on
    // that call.
    View root = inflater.inflate(R.layout.fragment_rangoli, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRangoliBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.drawing_list_rv;
      RecyclerView drawingListRv = ViewBindings.findChildViewById(rootView, id);
      if (drawingListRv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentRangoliBinding((ConstraintLayout) rootView, drawingListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
