/*
 * Binds the axs_auth_gdpr_fragment layout, rooted in a LinearLayout, to an AXSBanner, a continue
 * Button and a ProgressBar. inflate produces the root, and bind resolves the three ids in that
 * order. bind constructs the binding when all three are found and otherwise throws with the
 * missing id's resource name.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class AxsAuthGdprFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AXSBanner axsGdprBanner;

  @NonNull
  public final Button axsGdprContinueBtn;

  @NonNull
  public final ProgressBar axsGdprProgress;

  /**
   * Reachable only from bind; the references it stores stay fixed for the life of the instance.
   */
  private AxsAuthGdprFragmentBinding(@NonNull LinearLayout rootView, @NonNull AXSBanner axsGdprBanner, @NonNull Button axsGdprContinueBtn, @NonNull ProgressBar axsGdprProgress) {
    this.rootView = rootView;
    this.axsGdprBanner = axsGdprBanner;
    this.axsGdprContinueBtn = axsGdprContinueBtn;
    this.axsGdprProgress = axsGdprProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsAuthGdprFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsAuthGdprFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind expects.
    // Attaching with true needs a non-null parent.
    View root = inflater.inflate(R.layout.axs_auth_gdpr_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsAuthGdprFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If the banner is missing, the block exits at the first check with id set to axs_gdpr_banner,
    // and neither the button lookup nor the progress lookup runs.
    missingId: {
      id = R.id.axs_gdpr_banner;
      AXSBanner axsGdprBanner = ViewBindings.findChildViewById(rootView, id);
      if (axsGdprBanner == null) {
        break missingId;
      }

      id = R.id.axs_gdpr_continue_btn;
      Button axsGdprContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsGdprContinueBtn == null) {
        break missingId;
      }

      id = R.id.axs_gdpr_progress;
      ProgressBar axsGdprProgress = ViewBindings.findChildViewById(rootView, id);
      if (axsGdprProgress == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type raises ClassCastException.
      return new AxsAuthGdprFragmentBinding((LinearLayout) rootView, axsGdprBanner, axsGdprContinueBtn, axsGdprProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
