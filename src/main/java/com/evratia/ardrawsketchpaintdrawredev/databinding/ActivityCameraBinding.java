/*
 * Holds typed references to the views of the activity_camera layout so callers reach them without
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up twenty-three child views by id in field order, then passes them with the root to
 * the private constructor. Because bind is the only caller of that constructor and it stops at the
 * first absent view, every public field of a returned binding is non-null and fixed for its
 * lifetime. The layout's root must be a ConstraintLayout, because bind casts it.
 */
package com.evratia.ardrawsketchpaintdrawredev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.otaliastudios.cameraview.CameraView;
import com.evratia.ardrawsketchpaintdrawredev.R;
import com.evratia.ardrawsketchpaintdrawredev.Utils.TouchImageView;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot. It is the layout's top element, not one of
   * the children looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBarCamera;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final SeekBar alphaSeek;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout backCamera;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout bottomLayer;

  @NonNull
  public final ConstraintLayout cameraGalleryBg;

  @NonNull
  public final ConstraintLayout cameraLayout;

  /**
   * Typed as the camera library's CameraView; bind fails unless a view with R.id.camera_view
   * exists below the root.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final TextView labelCamera;

  /**
   * Uses the app's own TouchImageView type and is found under the camelCase id R.id.objImage,
   * unlike the snake_case ids of the fields around it.
   */
  @NonNull
  public final TouchImageView objImage;

  @NonNull
  public final ImageView opacityHundred;

  @NonNull
  public final TextView opacityText;

  @NonNull
  public final ImageView opacityZero;

  @NonNull
  public final ImageView recording;

  @NonNull
  public final ImageView relCamera;

  @NonNull
  public final ImageView relEditRound;

  @NonNull
  public final ImageView relFlash;

  @NonNull
  public final ImageView relFlip;

  @NonNull
  public final ImageView relGallery;

  @NonNull
  public final ImageView relLock;

  @NonNull
  public final ConstraintLayout toolsLayoutCamera;

  private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBarCamera, @NonNull FrameLayout adViewContainer,
      @NonNull SeekBar alphaSeek, @NonNull LottieAnimationView animationView,
      @NonNull LinearLayout backCamera, @NonNull ImageView backImg,
      @NonNull ConstraintLayout bottomLayer, @NonNull ConstraintLayout cameraGalleryBg,
      @NonNull ConstraintLayout cameraLayout, @NonNull CameraView cameraView,
      @NonNull TextView labelCamera, @NonNull TouchImageView objImage,
      @NonNull ImageView opacityHundred, @NonNull TextView opacityText,
      @NonNull ImageView opacityZero, @NonNull ImageView recording, @NonNull ImageView relCamera,
      @NonNull ImageView relEditRound, @NonNull ImageView relFlash, @NonNull ImageView relFlip,
      @NonNull ImageView relGallery, @NonNull ImageView relLock,
      @NonNull ConstraintLayout toolsLayoutCamera) {
    this.rootView = rootView;
    this.actionBarCamera = actionBarCamera;
    this.adViewContainer = adViewContainer;
    this.alphaSeek = alphaSeek;
    this.animationView = animationView;
    this.backCamera = backCamera;
    this.backImg = backImg;
    this.bottomLayer = bottomLayer;
    this.cameraGalleryBg = cameraGalleryBg;
    this.cameraLayout = cameraLayout;
    this.cameraView = cameraView;
    this.labelCamera = labelCamera;
    this.objImage = objImage;
    this.opacityHundred = opacityHundred;
    this.opacityText = opacityText;
    this.opacityZero = opacityZero;
    this.recording = recording;
    this.relCamera = relCamera;
    this.relEditRound = relEditRound;
    this.relFlash = relFlash;
    this.relFlip = relFlip;
    this.relGallery = relGallery;
    this.relLock = relLock;
    this.toolsLayoutCamera = toolsLayoutCamera;
  }

  /**
   * Returns the root as the ConstraintLayout type bind cast it to, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root receives no LayoutParams from
   * a parent.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root itself when asked. This way the
   * binding wraps the layout's own root rather than the parent that LayoutInflater returns when it
   * attaches. A non-null parent still supplies LayoutParams. When attachToParent is true, parent
   * must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the children of rootView, not
   * rootView itself. Example: if every view before camera_view is present but camera_view is not,
   * id holds R.id.camera_view at the break. The message then names it as package:id/camera_view,
   * and the views after it are never looked up.
   */
  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_bar_camera;
      ConstraintLayout actionBarCamera = ViewBindings.findChildViewById(rootView, id);
      if (actionBarCamera == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.alpha_seek;
      SeekBar alphaSeek = ViewBindings.findChildViewById(rootView, id);
      if (alphaSeek == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.back_camera;
      LinearLayout backCamera = ViewBindings.findChildViewById(rootView, id);
      if (backCamera == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_layer;
      ConstraintLayout bottomLayer = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayer == null) {
        break missingId;
      }

      id = R.id.camera_gallery_bg;
      ConstraintLayout cameraGalleryBg = ViewBindings.findChildViewById(rootView, id);
      if (cameraGalleryBg == null) {
        break missingId;
      }

      id = R.id.camera_layout;
      ConstraintLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.label_camera;
      TextView labelCamera = ViewBindings.findChildViewById(rootView, id);
      if (labelCamera == null) {
        break missingId;
      }

      id = R.id.objImage;
      TouchImageView objImage = ViewBindings.findChildViewById(rootView, id);
      if (objImage == null) {
        break missingId;
      }

      id = R.id.opacity_hundred;
      ImageView opacityHundred = ViewBindings.findChildViewById(rootView, id);
      if (opacityHundred == null) {
        break missingId;
      }

      id = R.id.opacity_text;
      TextView opacityText = ViewBindings.findChildViewById(rootView, id);
      if (opacityText == null) {
        break missingId;
      }

      id = R.id.opacity_zero;
      ImageView opacityZero = ViewBindings.findChildViewById(rootView, id);
      if (opacityZero == null) {
        break missingId;
      }

      id = R.id.recording;
      ImageView recording = ViewBindings.findChildViewById(rootView, id);
      if (recording == null) {
        break missingId;
      }

      id = R.id.rel_camera;
      ImageView relCamera = ViewBindings.findChildViewById(rootView, id);
      if (relCamera == null) {
        break missingId;
      }

      id = R.id.rel_edit_round;
      ImageView relEditRound = ViewBindings.findChildViewById(rootView, id);
      if (relEditRound == null) {
        break missingId;
      }

      id = R.id.rel_flash;
      ImageView relFlash = ViewBindings.findChildViewById(rootView, id);
      if (relFlash == null) {
        break missingId;
      }

      id = R.id.rel_flip;
      ImageView relFlip = ViewBindings.findChildViewById(rootView, id);
      if (relFlip == null) {
        break missingId;
      }

      id = R.id.rel_gallery;
      ImageView relGallery = ViewBindings.findChildViewById(rootView, id);
      if (relGallery == null) {
        break missingId;
      }

      id = R.id.rel_lock;
      ImageView relLock = ViewBindings.findChildViewById(rootView, id);
      if (relLock == null) {
        break missingId;
      }

      id = R.id.tools_layout_camera;
      ConstraintLayout toolsLayoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (toolsLayoutCamera == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed. The cast throws a ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ActivityCameraBinding((ConstraintLayout) rootView, actionBarCamera, adViewContainer,
          alphaSeek, animationView, backCamera, backImg, bottomLayer, cameraGalleryBg, cameraLayout,
          cameraView, labelCamera, objImage, opacityHundred, opacityText, opacityZero, recording,
          relCamera, relEditRound, relFlash, relFlip, relGallery, relLock, toolsLayoutCamera);
    }
    // Turns the numeric id into its package:type/name form, so the exception names the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
