/*
 * Binds the axs_tickets_donations_fragment layout: a LinearLayout root holding a banner, a
 * WebView, a confirm button and a progress bar. Both inflate overloads inflate the layout and hand
 * its root to bind, which resolves the four children in a fixed order. bind either returns an
 * immutable binding or throws, naming the first absent view, so a binding never holds a null
 * field.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.template.AXSBanner;

@SuppressWarnings("unused")
public final class AxsTicketsDonationsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AXSBanner axsDonationsBanner;

  /**
   * Typed as the platform WebView. Binding only stores the reference and loads no content.
   */
  @NonNull
  public final WebView axsDonationsWebView;

  @NonNull
  public final Button axsDonationsConfirmBtn;

  @NonNull
  public final ProgressBar axsDonationsProgress;

  /**
   * Private. Only bind creates instances, after all four lookups succeeded.
   */
  private AxsTicketsDonationsFragmentBinding(@NonNull LinearLayout rootView, @NonNull AXSBanner axsDonationsBanner, @NonNull WebView axsDonationsWebView, @NonNull Button axsDonationsConfirmBtn, @NonNull ProgressBar axsDonationsProgress) {
    this.rootView = rootView;
    this.axsDonationsBanner = axsDonationsBanner;
    this.axsDonationsWebView = axsDonationsWebView;
    this.axsDonationsConfirmBtn = axsDonationsConfirmBtn;
    this.axsDonationsProgress = axsDonationsProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsTicketsDonationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and a false flag, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsTicketsDonationsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When requested, addView attaches the root afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.axs_tickets_donations_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsTicketsDonationsFragmentBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so an early break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.axs_donations_banner;
      AXSBanner axsDonationsBanner = ViewBindings.findChildViewById(rootView, id);
      if (axsDonationsBanner == null) {
        break missingId;
      }

      id = R.id.axs_donations_web_view;
      // Any WebView subclass satisfies this assignment. A view of another type with this id throws
      // ClassCastException.
      WebView axsDonationsWebView = ViewBindings.findChildViewById(rootView, id);
      if (axsDonationsWebView == null) {
        break missingId;
      }

      id = R.id.axs_donations_confirm_btn;
      Button axsDonationsConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsDonationsConfirmBtn == null) {
        break missingId;
      }

      id = R.id.axs_donations_progress;
      // Looked up last, so it is reported only when the other three views were all found.
      ProgressBar axsDonationsProgress = ViewBindings.findChildViewById(rootView, id);
      if (axsDonationsProgress == null) {
        break missingId;
      }

      // All four views exist. The root must be a LinearLayout for the cast.
      return new AxsTicketsDonationsFragmentBinding((LinearLayout) rootView, axsDonationsBanner, axsDonationsWebView, axsDonationsConfirmBtn, axsDonationsProgress);
    }
    // Example: a layout without the confirm button breaks at the third lookup, and the message
    // carries the name of axs_donations_confirm_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
