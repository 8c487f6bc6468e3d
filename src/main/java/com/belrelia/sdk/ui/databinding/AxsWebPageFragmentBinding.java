/*
 * Binds the web-page layout, whose FrameLayout root holds one required WebView. inflate loads the
 * layout and passes the root to bind, which finds the WebView under axs_web_page_web_view or
 * throws a NullPointerException naming that ID. getRoot returns the frame.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;

@SuppressWarnings("unused")
public final class AxsWebPageFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView axsWebPageWebView;

  private AxsWebPageFragmentBinding(@NonNull FrameLayout rootView, @NonNull WebView axsWebPageWebView) {
    this.rootView = rootView;
    this.axsWebPageWebView = axsWebPageWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsWebPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsWebPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so a true attachToParent
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.axs_web_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsWebPageFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.axs_web_page_web_view;
      WebView axsWebPageWebView = ViewBindings.findChildViewById(rootView, id);
      if (axsWebPageWebView == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root view fails here with a
      // ClassCastException even though the WebView was found.
      return new AxsWebPageFragmentBinding((FrameLayout) rootView, axsWebPageWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
