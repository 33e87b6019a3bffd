/*
 * Gives typed, non-null access to nine views of the activity_drawing_list layout, among them a
 * RecyclerView, an ImageView under R.id.logoNoData and a LinearLayout under R.id.msg. inflate
 * builds the tree and calls bind, which finds each view by id below the root in field order and
 * only then calls the private constructor. Any absent view stops binding with a
 * NullPointerException that names its id. The root must be a ConstraintLayout because bind casts
 * it.
 */
package com.evratia.ardrawsketchpaintdrawredev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evratia.ardrawsketchpaintdrawredev.R;

public final class ActivityDrawingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBarDrawingList;

  @NonNull
  public final LinearLayout backDrawingList;

  /**
   * Bound from R.id.back_img, the same id name ActivityCameraBinding uses. Each binding searches
   * only below its own root, so the two lookups never see each other's views.
   */
  @NonNull
  public final ImageView backImg;

  /**
   * A RecyclerView found under R.id.drawing_list_rv; bind checks it before the grid, label, logo
   * and msg views.
   */
  @NonNull
  public final RecyclerView drawingListRv;

  @NonNull
  public final LinearLayout gridDrawingList;

  @NonNull
  public final ImageView gridImg;

  @NonNull
  public final TextView labelDrawingList;

  /**
   * Found under the camelCase id R.id.logoNoData, unlike the snake_case ids around it.
   */
  @NonNull
  public final ImageView logoNoData;

  @NonNull
  public final LinearLayout msg;

  /**
   * Private, so bind is the only caller, and it calls this only after all nine lookups have
   * returned non-null views.
   */
  private ActivityDrawingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBarDrawingList, @NonNull LinearLayout backDrawingList,
      @NonNull ImageView backImg, @NonNull RecyclerView drawingListRv,
      @NonNull LinearLayout gridDrawingList, @NonNull ImageView gridImg,
      @NonNull TextView labelDrawingList, @NonNull ImageView logoNoData, @NonNull LinearLayout msg) {
    this.rootView = rootView;
    this.actionBarDrawingList = actionBarDrawingList;
    this.backDrawingList = backDrawingList;
    this.backImg = backImg;
    this.drawingListRv = drawingListRv;
    this.gridDrawingList = gridDrawingList;
    this.gridImg = gridImg;
    this.labelDrawingList = labelDrawingList;
    this.logoNoData = logoNoData;
    this.msg = msg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when asked, so the returned binding wraps
   * the layout root and not parent. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityDrawingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drawing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a tree that holds every view except msg reaches the last lookup, leaves with id equal
   * to R.id.msg and throws "Missing required view with ID: <package>:id/msg". The eight views
   * already found are discarded.
   */
  @NonNull
  public static ActivityDrawingListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_bar_drawing_list;
      ConstraintLayout actionBarDrawingList = ViewBindings.findChildViewById(rootView, id);
      if (actionBarDrawingList == null) {
        break missingId;
      }

      id = R.id.back_drawing_list;
      LinearLayout backDrawingList = ViewBindings.findChildViewById(rootView, id);
      if (backDrawingList == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.drawing_list_rv;
      RecyclerView drawingListRv = ViewBindings.findChildViewById(rootView, id);
      if (drawingListRv == null) {
        break missingId;
      }

      id = R.id.grid_drawing_list;
      LinearLayout gridDrawingList = ViewBindings.findChildViewById(rootView, id);
      if (gridDrawingList == null) {
        break missingId;
      }

      id = R.id.grid_img;
      ImageView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.label_drawing_list;
      TextView labelDrawingList = ViewBindings.findChildViewById(rootView, id);
      if (labelDrawingList == null) {
        break missingId;
      }

      id = R.id.logoNoData;
      ImageView logoNoData = ViewBindings.findChildViewById(rootView, id);
      if (logoNoData == null) {
        break missingId;
      }

      id = R.id.msg;
      LinearLayout msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the inflated root is not a ConstraintLayout, even
      // after every child was found.
      return new ActivityDrawingListBinding((ConstraintLayout) rootView, actionBarDrawingList,
          backDrawingList, backImg, drawingListRv, gridDrawingList, gridImg, labelDrawingList,
          logoNoData, msg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
