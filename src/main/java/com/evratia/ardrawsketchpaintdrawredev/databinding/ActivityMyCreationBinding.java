/*
 * Binds the activity_my_creation layout to seven typed child views under a RelativeLayout root.
 * The inflate overloads produce the tree and delegate to bind, which resolves each id in a fixed
 * order. It returns an instance only after every lookup succeeds; otherwise it throws, naming the
 * first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evratia.ardrawsketchpaintdrawredev.R;

public final class ActivityMyCreationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView logoNoData;

  @NonNull
  public final LinearLayout msg;

  @NonNull
  public final RecyclerView myCreationRv;

  @NonNull
  public final TextView titlePrivacyPolicy;

  /**
   * Reachable only from bind, so every argument is a view that was found.
   */
  private ActivityMyCreationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout backLl, @NonNull ConstraintLayout header, @NonNull ImageView logoNoData,
      @NonNull LinearLayout msg, @NonNull RecyclerView myCreationRv,
      @NonNull TextView titlePrivacyPolicy) {
    this.rootView = rootView;
    this.back = back;
    this.backLl = backLl;
    this.header = header;
    this.logoNoData = logoNoData;
    this.msg = msg;
    this.myCreationRv = myCreationRv;
    this.titlePrivacyPolicy = titlePrivacyPolicy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received, typed as the RelativeLayout root.
    return rootView;
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. A true attachToParent then requires a non-null
    // parent for addView, and bind runs afterwards on the attached root.
    View root = inflater.inflate(R.layout.activity_my_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCreationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      // Null here means no descendant of rootView has this id; a descendant of another type throws
      // ClassCastException at the assignment instead.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_ll;
      LinearLayout backLl = ViewBindings.findChildViewById(rootView, id);
      if (backLl == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      id = R.id.myCreationRv;
      RecyclerView myCreationRv = ViewBindings.findChildViewById(rootView, id);
      if (myCreationRv == null) {
        break missingId;
      }

      id = R.id.title_privacy_policy;
      TextView titlePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (titlePrivacyPolicy == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ActivityMyCreationBinding((RelativeLayout) rootView, back, backLl, header,
          logoNoData, msg, myCreationRv, titlePrivacyPolicy);
    }
    // Example: if logoNoData is absent, the break leaves id at R.id.logoNoData, so the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
