/*
 * Binds the activity_sso layout to its FrameLayout root, a FrameLayout container, a TextView, a
 * ProgressBar and a WebView. inflate builds the tree and passes it to bind. bind finds the four
 * children in a fixed order and throws naming the first missing id. Callers then drive the WebView
 * and the other views through the public fields.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendarex.sdk.R;

/**
 * activity_sso: the sign-in page, a container for the consent screen, and a message and loader.
 */
public final class ActivitySsoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView ssoLoginText;

  @NonNull
  public final ProgressBar ssoProgressBar;

  @NonNull
  public final WebView ssoWebView;

  /**
   * Private, so an instance exists only after bind has found all four views.
   */
  private ActivitySsoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container,
      @NonNull TextView ssoLoginText,
      @NonNull ProgressBar ssoProgressBar,
      @NonNull WebView ssoWebView) {
    this.rootView = rootView;
    this.container = container;
    this.ssoLoginText = ssoLoginText;
    this.ssoProgressBar = ssoProgressBar;
    this.ssoWebView = ssoWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsoBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is container, sso_login_text, sso_progress_bar, sso_web_view. The first one
    // missing is the one reported.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.sso_login_text;
      TextView ssoLoginText = ViewBindings.findChildViewById(rootView, id);
      if (ssoLoginText == null) {
        break missingId;
      }

      id = R.id.sso_progress_bar;
      ProgressBar ssoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ssoProgressBar == null) {
        break missingId;
      }

      id = R.id.sso_web_view;
      WebView ssoWebView = ViewBindings.findChildViewById(rootView, id);
      if (ssoWebView == null) {
        break missingId;
      }

      // This layout needs a FrameLayout root; any other root type makes the cast throw.
      return new ActivitySsoBinding((FrameLayout) rootView, container, ssoLoginText, ssoProgressBar, ssoWebView);
    }
    // Only reached through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
