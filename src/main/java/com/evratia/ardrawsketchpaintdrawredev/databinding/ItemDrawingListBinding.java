/*
 * Binds the item_drawing_list layout, giving typed access to an inner ConstraintLayout, a
 * background ImageView and a CardView beneath the root ConstraintLayout. bind resolves the three
 * views by id in turn and builds the binding only when none is missing; otherwise it throws with
 * the first absent view's resource name.
 */
package com.evratia.ardrawsketchpaintdrawredev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evratia.ardrawsketchpaintdrawredev.R;

public final class ItemDrawingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Distinct from the root: it is found by the card_layout id among the root's descendants, while
   * the root itself comes from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final CardView itemCard;

  private ItemDrawingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull ImageView imgBg,
      @NonNull CardView itemCard) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.imgBg = imgBg;
    this.itemCard = itemCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns an unattached view tree with no parent layout params, leaving placement in a container
   * to the caller.
   */
  @NonNull
  public static ItemDrawingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drawing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawingListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For example, if card_layout and img_bg exist but item_card does not, id ends as
      // R.id.item_card and the message names item_card.
      id = R.id.card_layout;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.item_card;
      CardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      // All three found views are passed straight to the constructor, so a returned binding has
      // every field set.
      return new ItemDrawingListBinding((ConstraintLayout) rootView, cardLayout, imgBg, itemCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
