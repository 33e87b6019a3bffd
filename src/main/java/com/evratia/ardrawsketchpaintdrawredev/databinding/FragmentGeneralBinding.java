/*
 * Inflates fragment_general and keeps typed references to its root ConstraintLayout and single
 * RecyclerView. inflate produces the tree and hands it to bind. bind looks up the list by id and
 * either returns the binding or throws a NullPointerException naming the id.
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

public final class FragmentGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only through bind's successful lookup, so it is non-null on every built instance.
   */
  @NonNull
  public final RecyclerView drawingListRv;

  private FragmentGeneralBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and attach false, so the root element's layout_
    // attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. parent is consulted for layout params only, and the add is done
    // separately just below.
    View root = inflater.inflate(R.layout.fragment_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.drawing_list_rv;
      RecyclerView drawingListRv = ViewBindings.findChildViewById(rootView, id);
      if (drawingListRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout, so bind fits
      // only roots of this layout.
      return new FragmentGeneralBinding((ConstraintLayout) rootView, drawingListRv);
    }
    // Runs only after the break. id holds drawing_list_rv, and getResourceName converts it to a
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
