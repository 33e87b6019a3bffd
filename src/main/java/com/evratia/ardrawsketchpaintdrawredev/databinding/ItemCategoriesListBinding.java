/*
 * Binds the item_categories_list layout, whose root ConstraintLayout is also exposed as
 * categoriesParent and which holds one TextView for a category name. bind needs only that one
 * lookup, so its single failure path names text_name_category.
 */
package com.evratia.ardrawsketchpaintdrawredev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evratia.ardrawsketchpaintdrawredev.R;

public final class ItemCategoriesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot; bind fills both from one cast of rootView.
   */
  @NonNull
  public final ConstraintLayout categoriesParent;

  @NonNull
  public final TextView textNameCategory;

  private ItemCategoriesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout categoriesParent, @NonNull TextView textNameCategory) {
    this.rootView = rootView;
    this.categoriesParent = categoriesParent;
    this.textNameCategory = textNameCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_categories_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root needs no lookup, so id is not set here; the cast runs before any check and throws
      // ClassCastException if the root is another type.
      ConstraintLayout categoriesParent = (ConstraintLayout) rootView;

      id = R.id.text_name_category;
      // text_name_category is searched among rootView's descendants; a null result leaves id at
      // that value, which gives the exception message its name.
      TextView textNameCategory = ViewBindings.findChildViewById(rootView, id);
      if (textNameCategory == null) {
        break missingId;
      }

      return new ItemCategoriesListBinding((ConstraintLayout) rootView, categoriesParent,
          textNameCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
