/*
 * Binds the fragment_web_page layout: a ConstraintLayout root holding a Toolbar, a
 * SwipeRefreshLayout and a WebView. inflate inflates the layout and passes the root to bind. bind
 * finds the three views by id in order and builds the binding, or throws naming the first view it
 * could not find.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class FragmentWebPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar fragmentWebPageToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final WebView webView;

  private FragmentWebPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar fragmentWebPageToolbar, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.fragmentWebPageToolbar = fragmentWebPageToolbar;
    this.swipeLayout = swipeLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root only when attachToParent is true. In that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebPageBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // findChildViewById searches below the root, so webView is found even if it sits inside
    // swipeLayout. Lookups stop at the first null.
    missingId: {
      id = R.id.fragmentWebPageToolbar;
      Toolbar fragmentWebPageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebPageToolbar == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casting requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new FragmentWebPageBinding((ConstraintLayout) rootView, fragmentWebPageToolbar,
          swipeLayout, webView);
    }
    // Converts the id of the failed lookup into its resource name and throws NullPointerException
    // with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
