/*
 * Binds the fragment_sports layout: the inflate methods build its view tree and pass the root to
 * bind, which resolves the one RecyclerView it requires and stores it beside the root in final
 * fields. A lookup that comes back null stops binding with a NullPointerException carrying the
 * view's resource name.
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

public final class FragmentSportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView drawingListRv;

  private FragmentSportsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentSportsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.drawing_list_rv;
      // The search covers views below rootView, not rootView itself, so the list must be a
      // descendant of the root.
      RecyclerView drawingListRv = ViewBindings.findChildViewById(rootView, id);
      if (drawingListRv == null) {
        break missingId;
      }

      return new FragmentSportsBinding((ConstraintLayout) rootView, drawingListRv);
    }
    // getResourceName turns the int id into its readable package, type and entry name, so the
    // message says which view is absent rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
