/*
 * Binds the language_list_layout row: two ImageViews, an inner ConstraintLayout named lay1 and a
 * TextView inside a root ConstraintLayout. Either inflate overload builds the tree and defers to
 * bind, which checks each view in declaration order and throws a NullPointerException naming the
 * first absent one, so a returned binding has every field set.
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

public final class LanguageListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLanguage;

  /**
   * Looked up separately from imgLanguage by its own id, so both images must exist in the layout
   * for binding to succeed.
   */
  @NonNull
  public final ImageView imgSelectLanguage;

  @NonNull
  public final ConstraintLayout lay1;

  @NonNull
  public final TextView textLanguage;

  private LanguageListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLanguage, @NonNull ImageView imgSelectLanguage,
      @NonNull ConstraintLayout lay1, @NonNull TextView textLanguage) {
    this.rootView = rootView;
    this.imgLanguage = imgLanguage;
    this.imgSelectLanguage = imgSelectLanguage;
    this.lay1 = lay1;
    this.textLanguage = textLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added with addView,
    // so a null parent then throws.
    View root = inflater.inflate(R.layout.language_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If img_language is absent, binding stops at this first check with id equal to
      // R.id.img_language, before the other three ids are tried.
      id = R.id.img_language;
      ImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.img_select_language;
      ImageView imgSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectLanguage == null) {
        break missingId;
      }

      id = R.id.lay1;
      ConstraintLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.text_language;
      TextView textLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textLanguage == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, images first, then lay1 and the text view;
      // swapping the two ImageViews would still compile but exchange the fields.
      return new LanguageListLayoutBinding((ConstraintLayout) rootView, imgLanguage,
          imgSelectLanguage, lay1, textLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
