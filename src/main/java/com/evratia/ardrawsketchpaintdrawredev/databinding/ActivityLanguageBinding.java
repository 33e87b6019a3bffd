/*
 * Binds the activity_language layout to typed fields, wrapping the included mainNative view in its
 * own MainSmallNativeBinding. The inflate overloads build the tree and hand it to bind, which
 * checks each child id in declaration order, binds the nested view as soon as it is found, then
 * constructs the instance. The root has to be a RelativeLayout.
 */
package com.evratia.ardrawsketchpaintdrawredev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evratia.ardrawsketchpaintdrawredev.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintActionBarLayout;

  @NonNull
  public final ImageView imgBackLanguage;

  @NonNull
  public final ImageView imgDoneLanguage;

  /**
   * A binding object rather than a View; the included layout's children are reached through its
   * fields.
   */
  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final RelativeLayout myLayout;

  @NonNull
  public final RecyclerView recyclerViewLanguage;

  @NonNull
  public final TextView textTitleIntro;

  /**
   * Only bind calls this, after every lookup has passed.
   */
  private ActivityLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintActionBarLayout, @NonNull ImageView imgBackLanguage,
      @NonNull ImageView imgDoneLanguage, @NonNull MainSmallNativeBinding mainNative,
      @NonNull RelativeLayout myLayout, @NonNull RecyclerView recyclerViewLanguage,
      @NonNull TextView textTitleIntro) {
    this.rootView = rootView;
    this.constraintActionBarLayout = constraintActionBarLayout;
    this.imgBackLanguage = imgBackLanguage;
    this.imgDoneLanguage = imgDoneLanguage;
    this.mainNative = mainNative;
    this.myLayout = myLayout;
    this.recyclerViewLanguage = recyclerViewLanguage;
    this.textTitleIntro = textTitleIntro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, XML layout params on the root go unresolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. attachToParent true needs a non-null parent for the
    // addView call below, and bind then runs on the already attached root.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.constraint_action_bar_layout;
      ConstraintLayout constraintActionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintActionBarLayout == null) {
        break missingId;
      }

      id = R.id.img_back_language;
      ImageView imgBackLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgBackLanguage == null) {
        break missingId;
      }

      id = R.id.img_done_language;
      ImageView imgDoneLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgDoneLanguage == null) {
        break missingId;
      }

      id = R.id.mainNative;
      // Fetched as a plain View because it is only handed to MainSmallNativeBinding.bind, which
      // performs its own child lookups.
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the nested bind stops my_layout,
      // recycler_view_language and text_title_intro from being checked.
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.my_layout;
      RelativeLayout myLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_language;
      RecyclerView recyclerViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguage == null) {
        break missingId;
      }

      id = R.id.text_title_intro;
      TextView textTitleIntro = ViewBindings.findChildViewById(rootView, id);
      if (textTitleIntro == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here even though all
      // children were found.
      return new ActivityLanguageBinding((RelativeLayout) rootView, constraintActionBarLayout,
          imgBackLanguage, imgDoneLanguage, binding_mainNative, myLayout, recyclerViewLanguage,
          textTitleIntro);
    }
    // Example: if recycler_view_language is absent, id still equals R.id.recycler_view_language,
    // and the exception message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
