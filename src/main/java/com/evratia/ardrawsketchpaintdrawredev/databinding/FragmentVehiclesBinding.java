/*
 * Holds the views of the fragment_vehicles layout: the root ConstraintLayout plus one
 * RecyclerView. Inflation always runs through bind, which looks the list up by id, fails fast if
 * it is absent and otherwise returns a binding whose fields never change.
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

public final class FragmentVehiclesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once built, since bind refuses to construct a binding when this view cannot be found.
   */
  @NonNull
  public final RecyclerView drawingListRv;

  private FragmentVehiclesBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true; attaching happens by hand just
    // after, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehiclesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.drawing_list_rv;
      RecyclerView drawingListRv = ViewBindings.findChildViewById(rootView, id);
      if (drawingListRv == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so bind must receive the layout's own root view, not
      // one of its children.
      return new FragmentVehiclesBinding((ConstraintLayout) rootView, drawingListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
