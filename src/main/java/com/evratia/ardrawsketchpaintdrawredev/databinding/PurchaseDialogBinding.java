/*
 * Binds the purchase_dialog layout to typed view fields so callers reach its views without id
 * lookups. Both inflate methods end in bind, and a caller can also pass an already inflated root
 * to bind directly. bind resolves each required child by id in a fixed order and builds the
 * binding only when all are found; otherwise it throws with the resource name of the first id that
 * was not found. After that, the instance only hands out the references it was given and does no
 * further lookups.
 */
package com.evratia.ardrawsketchpaintdrawredev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evratia.ardrawsketchpaintdrawredev.R;

public final class PurchaseDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView img;

  /**
   * Holds the same object as rootView: bind takes it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView prTxt;

  @NonNull
  public final RelativeLayout premium;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout watchVideo;

  @NonNull
  public final TextView wvTxt;

  private PurchaseDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout footer,
      @NonNull ImageView img, @NonNull RelativeLayout mainRl, @NonNull TextView msg,
      @NonNull TextView prTxt, @NonNull RelativeLayout premium, @NonNull TextView title,
      @NonNull RelativeLayout watchVideo, @NonNull TextView wvTxt) {
    this.rootView = rootView;
    this.footer = footer;
    this.img = img;
    this.mainRl = mainRl;
    this.msg = msg;
    this.prTxt = prTxt;
    this.premium = premium;
    this.title = title;
    this.watchVideo = watchVideo;
    this.wvTxt = wvTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static PurchaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps root as the inflated view; inflating with
    // attach set to true would return the parent instead. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.purchase_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // No lookup here, so this view can never be the missing one; a root that is not a
      // RelativeLayout fails with ClassCastException at this cast.
      RelativeLayout mainRl = (RelativeLayout) rootView;

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.pr_txt;
      TextView prTxt = ViewBindings.findChildViewById(rootView, id);
      if (prTxt == null) {
        break missingId;
      }

      id = R.id.premium;
      RelativeLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.watch_video;
      RelativeLayout watchVideo = ViewBindings.findChildViewById(rootView, id);
      if (watchVideo == null) {
        break missingId;
      }

      id = R.id.wv_txt;
      TextView wvTxt = ViewBindings.findChildViewById(rootView, id);
      if (wvTxt == null) {
        break missingId;
      }

      return new PurchaseDialogBinding((RelativeLayout) rootView, footer, img, mainRl, msg, prTxt,
          premium, title, watchVideo, wvTxt);
    }
    // Reached only after a break, with id still holding the last id tried, for example R.id.msg
    // when footer and img were found but msg was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
