/*
 * Binds the activity_help layout to typed fields so callers reach its nine child views without
 * repeated id lookups. Both inflate overloads create the view tree and pass it to bind, which
 * finds each required child by id in a fixed order and only then builds an instance. bind can also
 * be called on a tree inflated elsewhere. The root must be a ConstraintLayout, and an instance
 * exists only when every lookup succeeded.
 */
package com.evratia.ardrawsketchpaintdrawredev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evratia.ardrawsketchpaintdrawredev.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBarHelp;

  @NonNull
  public final LinearLayout backHelp;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final CardView helpVideoCard;

  @NonNull
  public final VideoView helpVideoView;

  @NonNull
  public final TextView labelHelp;

  @NonNull
  public final TextView textMessageHelpe;

  @NonNull
  public final TextView textTitleHelpe;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check.
   */
  private ActivityHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBarHelp, @NonNull LinearLayout backHelp,
      @NonNull ImageView backImg, @NonNull TextView btnContinue, @NonNull CardView helpVideoCard,
      @NonNull VideoView helpVideoView, @NonNull TextView labelHelp,
      @NonNull TextView textMessageHelpe, @NonNull TextView textTitleHelpe) {
    this.rootView = rootView;
    this.actionBarHelp = actionBarHelp;
    this.backHelp = backHelp;
    this.backImg = backImg;
    this.btnContinue = btnContinue;
    this.helpVideoCard = helpVideoCard;
    this.helpVideoView = helpVideoView;
    this.labelHelp = labelHelp;
    this.textMessageHelpe = textMessageHelpe;
    this.textTitleHelpe = textTitleHelpe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout params are not resolved against any container,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching happens by hand below, and attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown while the root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_bar_help;
      // The lookup returns null when no descendant carries the id, which triggers the break; a
      // descendant of another class instead fails with ClassCastException at this assignment.
      ConstraintLayout actionBarHelp = ViewBindings.findChildViewById(rootView, id);
      if (actionBarHelp == null) {
        break missingId;
      }

      id = R.id.back_help;
      LinearLayout backHelp = ViewBindings.findChildViewById(rootView, id);
      if (backHelp == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.help_video_card;
      CardView helpVideoCard = ViewBindings.findChildViewById(rootView, id);
      if (helpVideoCard == null) {
        break missingId;
      }

      id = R.id.help_video_view;
      VideoView helpVideoView = ViewBindings.findChildViewById(rootView, id);
      if (helpVideoView == null) {
        break missingId;
      }

      id = R.id.label_help;
      TextView labelHelp = ViewBindings.findChildViewById(rootView, id);
      if (labelHelp == null) {
        break missingId;
      }

      id = R.id.text_message_helpe;
      TextView textMessageHelpe = ViewBindings.findChildViewById(rootView, id);
      if (textMessageHelpe == null) {
        break missingId;
      }

      id = R.id.text_title_helpe;
      TextView textTitleHelpe = ViewBindings.findChildViewById(rootView, id);
      if (textTitleHelpe == null) {
        break missingId;
      }

      // The cast assumes the root itself is a ConstraintLayout; any other root type throws
      // ClassCastException even after all children are found.
      return new ActivityHelpBinding((ConstraintLayout) rootView, actionBarHelp, backHelp, backImg,
          btnContinue, helpVideoCard, helpVideoView, labelHelp, textMessageHelpe, textTitleHelpe);
    }
    // Example: with back_help absent, id still holds R.id.back_help after the break, so the
    // message ends with that id's full resource name in the package:id/back_help form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
