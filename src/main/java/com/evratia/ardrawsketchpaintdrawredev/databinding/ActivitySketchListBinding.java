/*
 * Wraps the sketch-list screen layout in an object that holds typed references to its root
 * ConstraintLayout and 23 child views. The children are two LinearLayout and ImageView pairs, an
 * action-bar ConstraintLayout, a FrameLayout, a label TextView, a HorizontalScrollView, fourteen
 * TextViews whose ids begin with text_, and a ViewPager. Both inflate methods inflate the layout
 * and hand it to bind, and callers holding a view already can call bind directly. bind looks up
 * every child by id in a fixed order and throws a NullPointerException naming the first missing
 * id, so a returned instance never holds a null view.
 */
package com.evratia.ardrawsketchpaintdrawredev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evratia.ardrawsketchpaintdrawredev.R;

public final class ActivitySketchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBarDrawingList;

  /**
   * bind only checks that this FrameLayout exists; nothing in this class adds views to it or reads
   * what it contains.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout backDrawingList;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout gridDrawingList;

  @NonNull
  public final ImageView gridImg;

  @NonNull
  public final TextView labelDrawingList;

  /**
   * Bound as a separate field; bind checks only that each id exists somewhere under the root, not
   * that the TextViews sit inside this scroll view.
   */
  @NonNull
  public final HorizontalScrollView scrollLayout;

  /**
   * First of fourteen TextViews that are each found on their own by id, so one missing id fails
   * the whole bind even if the other thirteen are present.
   */
  @NonNull
  public final TextView textAnimals;

  @NonNull
  public final TextView textAnime;

  @NonNull
  public final TextView textCafe;

  @NonNull
  public final TextView textCartoons;

  @NonNull
  public final TextView textChristmas;

  @NonNull
  public final TextView textFestivals;

  @NonNull
  public final TextView textFlowers;

  @NonNull
  public final TextView textGeneral;

  @NonNull
  public final TextView textMehndi;

  @NonNull
  public final TextView textNature;

  @NonNull
  public final TextView textProperties;

  @NonNull
  public final TextView textRangoli;

  @NonNull
  public final TextView textSports;

  @NonNull
  public final TextView textVehicles;

  /**
   * Looked up last, so it is reported missing only when all 22 views before it were found.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The 24 positional parameters include fifteen of type TextView, so swapping two of them in the
   * call from bind would still compile but would bind each field to the wrong view; the argument
   * order there must match this list.
   */
  private ActivitySketchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBarDrawingList, @NonNull FrameLayout adViewContainer,
      @NonNull LinearLayout backDrawingList, @NonNull ImageView backImg,
      @NonNull LinearLayout gridDrawingList, @NonNull ImageView gridImg,
      @NonNull TextView labelDrawingList, @NonNull HorizontalScrollView scrollLayout,
      @NonNull TextView textAnimals, @NonNull TextView textAnime, @NonNull TextView textCafe,
      @NonNull TextView textCartoons, @NonNull TextView textChristmas,
      @NonNull TextView textFestivals, @NonNull TextView textFlowers, @NonNull TextView textGeneral,
      @NonNull TextView textMehndi, @NonNull TextView textNature, @NonNull TextView textProperties,
      @NonNull TextView textRangoli, @NonNull TextView textSports, @NonNull TextView textVehicles,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionBarDrawingList = actionBarDrawingList;
    this.adViewContainer = adViewContainer;
    this.backDrawingList = backDrawingList;
    this.backImg = backImg;
    this.gridDrawingList = gridDrawingList;
    this.gridImg = gridImg;
    this.labelDrawingList = labelDrawingList;
    this.scrollLayout = scrollLayout;
    this.textAnimals = textAnimals;
    this.textAnime = textAnime;
    this.textCafe = textCafe;
    this.textCartoons = textCartoons;
    this.textChristmas = textChristmas;
    this.textFestivals = textFestivals;
    this.textFlowers = textFlowers;
    this.textGeneral = textGeneral;
    this.textMehndi = textMehndi;
    this.textNature = textNature;
    this.textProperties = textProperties;
    this.textRangoli = textRangoli;
    this.textSports = textSports;
    this.textVehicles = textVehicles;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind was given, typed as ConstraintLayout, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivitySketchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false; the returned root has no parent,
    // and the caller must attach it, for example by setting it as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySketchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot stays
    // false; attaching is done separately below and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sketch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySketchListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Ids are checked in alphabetical order of their names, from action_bar_drawing_list to
    // view_pager; each step stores its id before the lookup so that a break leaves id pointing at
    // the view that was not found.
    missingId: {
      id = R.id.action_bar_drawing_list;
      ConstraintLayout actionBarDrawingList = ViewBindings.findChildViewById(rootView, id);
      if (actionBarDrawingList == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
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

      id = R.id.scroll_layout;
      HorizontalScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.text_animals;
      TextView textAnimals = ViewBindings.findChildViewById(rootView, id);
      if (textAnimals == null) {
        break missingId;
      }

      id = R.id.text_anime;
      TextView textAnime = ViewBindings.findChildViewById(rootView, id);
      if (textAnime == null) {
        break missingId;
      }

      id = R.id.text_cafe;
      TextView textCafe = ViewBindings.findChildViewById(rootView, id);
      if (textCafe == null) {
        break missingId;
      }

      id = R.id.text_cartoons;
      TextView textCartoons = ViewBindings.findChildViewById(rootView, id);
      if (textCartoons == null) {
        break missingId;
      }

      id = R.id.text_christmas;
      TextView textChristmas = ViewBindings.findChildViewById(rootView, id);
      if (textChristmas == null) {
        break missingId;
      }

      id = R.id.text_festivals;
      TextView textFestivals = ViewBindings.findChildViewById(rootView, id);
      if (textFestivals == null) {
        break missingId;
      }

      id = R.id.text_flowers;
      TextView textFlowers = ViewBindings.findChildViewById(rootView, id);
      if (textFlowers == null) {
        break missingId;
      }

      id = R.id.text_general;
      TextView textGeneral = ViewBindings.findChildViewById(rootView, id);
      if (textGeneral == null) {
        break missingId;
      }

      id = R.id.text_mehndi;
      TextView textMehndi = ViewBindings.findChildViewById(rootView, id);
      if (textMehndi == null) {
        break missingId;
      }

      id = R.id.text_nature;
      TextView textNature = ViewBindings.findChildViewById(rootView, id);
      if (textNature == null) {
        break missingId;
      }

      id = R.id.text_properties;
      TextView textProperties = ViewBindings.findChildViewById(rootView, id);
      if (textProperties == null) {
        break missingId;
      }

      id = R.id.text_rangoli;
      TextView textRangoli = ViewBindings.findChildViewById(rootView, id);
      if (textRangoli == null) {
        break missingId;
      }

      id = R.id.text_sports;
      TextView textSports = ViewBindings.findChildViewById(rootView, id);
      if (textSports == null) {
        break missingId;
      }

      id = R.id.text_vehicles;
      TextView textVehicles = ViewBindings.findChildViewById(rootView, id);
      if (textVehicles == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The argument list follows the constructor's parameter order exactly; the cast requires the
      // bound view to be a ConstraintLayout and throws ClassCastException otherwise, even when all
      // children were found.
      return new ActivitySketchListBinding((ConstraintLayout) rootView, actionBarDrawingList,
          adViewContainer, backDrawingList, backImg, gridDrawingList, gridImg, labelDrawingList,
          scrollLayout, textAnimals, textAnime, textCafe, textCartoons, textChristmas,
          textFestivals, textFlowers, textGeneral, textMehndi, textNature, textProperties,
          textRangoli, textSports, textVehicles, viewPager);
    }
    // Reached only through a break; getResourceName turns the stored int id into its resource
    // name, giving a message such as the text_cafe entry when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
