/*
 * Binds the activity_main layout to typed fields: eleven child views, one of them the included
 * mainNative wrapped in a MainSmallNativeBinding. Each inflate overload inflates the layout and
 * passes the root to bind. bind looks up the children by id in declaration order and builds an
 * instance only when all are present. The root must be a ConstraintLayout, and callers that
 * already hold the inflated tree can call bind directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evratia.ardrawsketchpaintdrawredev.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBarMain;

  @NonNull
  public final TextView cameraMain;

  @NonNull
  public final TextView galleryMain;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView labelMain;

  @NonNull
  public final ImageView languageMain;

  /**
   * Holds the nested binding, not the view; code reaches the included layout's children through
   * it.
   */
  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final TextView myCreation;

  @NonNull
  public final ImageView privacyPolicyMain;

  @NonNull
  public final RecyclerView sketchListRv;

  @NonNull
  public final TextView textAnimeSketch;

  /**
   * Private; bind passes only references that survived its null checks.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBarMain, @NonNull TextView cameraMain,
      @NonNull TextView galleryMain, @NonNull ImageView img, @NonNull TextView labelMain,
      @NonNull ImageView languageMain, @NonNull MainSmallNativeBinding mainNative,
      @NonNull TextView myCreation, @NonNull ImageView privacyPolicyMain,
      @NonNull RecyclerView sketchListRv, @NonNull TextView textAnimeSketch) {
    this.rootView = rootView;
    this.actionBarMain = actionBarMain;
    this.cameraMain = cameraMain;
    this.galleryMain = galleryMain;
    this.img = img;
    this.labelMain = labelMain;
    this.languageMain = languageMain;
    this.mainNative = mainNative;
    this.myCreation = myCreation;
    this.privacyPolicyMain = privacyPolicyMain;
    this.sketchListRv = sketchListRv;
    this.textAnimeSketch = textAnimeSketch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's XML layout params are not resolved, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the parent here only shapes layout
    // params. The manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to the parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_bar_main;
      // ViewBindings.findChildViewById returns null when no descendant has the id, which triggers
      // the break; a matching view of the wrong class throws ClassCastException instead.
      ConstraintLayout actionBarMain = ViewBindings.findChildViewById(rootView, id);
      if (actionBarMain == null) {
        break missingId;
      }

      id = R.id.camera_main;
      TextView cameraMain = ViewBindings.findChildViewById(rootView, id);
      if (cameraMain == null) {
        break missingId;
      }

      id = R.id.gallery_main;
      TextView galleryMain = ViewBindings.findChildViewById(rootView, id);
      if (galleryMain == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.label_main;
      TextView labelMain = ViewBindings.findChildViewById(rootView, id);
      if (labelMain == null) {
        break missingId;
      }

      id = R.id.languageMain;
      ImageView languageMain = ViewBindings.findChildViewById(rootView, id);
      if (languageMain == null) {
        break missingId;
      }

      id = R.id.mainNative;
      // Kept as a plain View because MainSmallNativeBinding.bind does its own typed lookups inside
      // it.
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // Bound before my_creation and the later ids are checked, so an exception from the nested
      // bind hides whether those views exist.
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.my_creation;
      TextView myCreation = ViewBindings.findChildViewById(rootView, id);
      if (myCreation == null) {
        break missingId;
      }

      id = R.id.privacyPolicyMain;
      ImageView privacyPolicyMain = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyMain == null) {
        break missingId;
      }

      id = R.id.sketch_list_rv;
      RecyclerView sketchListRv = ViewBindings.findChildViewById(rootView, id);
      if (sketchListRv == null) {
        break missingId;
      }

      id = R.id.text_anime_sketch;
      TextView textAnimeSketch = ViewBindings.findChildViewById(rootView, id);
      if (textAnimeSketch == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout, or a ClassCastException is thrown after
      // every child was found.
      return new ActivityMainBinding((ConstraintLayout) rootView, actionBarMain, cameraMain,
          galleryMain, img, labelMain, languageMain, binding_mainNative, myCreation,
          privacyPolicyMain, sketchListRv, textAnimeSketch);
    }
    // Example: if sketch_list_rv is missing, id holds R.id.sketch_list_rv at the break, and the
    // message reports that resource's full name in the package:id/sketch_list_rv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
