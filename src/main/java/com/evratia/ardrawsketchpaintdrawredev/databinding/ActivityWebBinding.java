/*
 * Wraps the web-page layout in an object that holds typed references to its root RelativeLayout, a
 * Material CircularProgressIndicator, a second RelativeLayout and a WebView. Both inflate methods
 * inflate the layout and hand it to bind, which finds each child by id and throws a
 * NullPointerException naming the first missing one. Any instance that bind returns therefore
 * holds all three children.
 */
package com.evratia.ardrawsketchpaintdrawredev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.evratia.ardrawsketchpaintdrawredev.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressIndicator animationView;

  /**
   * A separate RelativeLayout found by its own id under the root, distinct from the rootView
   * field.
   */
  @NonNull
  public final RelativeLayout rlLoadingscreen;

  @NonNull
  public final WebView webView1;

  /**
   * Private; reached only from bind after all three lookups succeed.
   */
  private ActivityWebBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressIndicator animationView, @NonNull RelativeLayout rlLoadingscreen,
      @NonNull WebView webView1) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.rlLoadingscreen = rlLoadingscreen;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from the inflater and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Order of the checks decides which id the error names when several are missing:
      // animationView first, webView1 last.
      id = R.id.animationView;
      CircularProgressIndicator animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.rl_loadingscreen;
      RelativeLayout rlLoadingscreen = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingscreen == null) {
        break missingId;
      }

      id = R.id.webView1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityWebBinding((RelativeLayout) rootView, animationView, rlLoadingscreen,
          webView1);
    }
    // Only a break reaches here, with id holding the child that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
