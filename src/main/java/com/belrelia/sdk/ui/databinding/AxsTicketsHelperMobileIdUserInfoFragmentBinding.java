/*
 * Binds the layout R.layout.axs_tickets_helper_mobile_id_user_info_fragment, whose root must be a
 * FrameLayout, to a ViewPager2 and a ProgressBar found by id. Both inflate overloads funnel into
 * bind, so a tree inflated here and a view inflated elsewhere go through the same checks.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.belrelia.sdk.ui.R;

@SuppressWarnings("unused")
public final class AxsTicketsHelperMobileIdUserInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 axsUserMobileIdBarcodePager;

  @NonNull
  public final ProgressBar axsUserMobileIdBarcodeReloadingProgress;

  /**
   * Private, so every instance comes from bind and holds both views non-null.
   */
  private AxsTicketsHelperMobileIdUserInfoFragmentBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 axsUserMobileIdBarcodePager, @NonNull ProgressBar axsUserMobileIdBarcodeReloadingProgress) {
    this.rootView = rootView;
    this.axsUserMobileIdBarcodePager = axsUserMobileIdBarcodePager;
    this.axsUserMobileIdBarcodeReloadingProgress = axsUserMobileIdBarcodeReloadingProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsTicketsHelperMobileIdUserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so the
    // root's own layout attributes are not applied until it is placed in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsTicketsHelperMobileIdUserInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.axs_tickets_helper_mobile_id_user_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsTicketsHelperMobileIdUserInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.axs_user_mobile_id_barcode_pager;
      // findChildViewById returns a generic type. If the view at this id is not a ViewPager2, the
      // assignment throws ClassCastException instead of producing null.
      ViewPager2 axsUserMobileIdBarcodePager = ViewBindings.findChildViewById(rootView, id);
      if (axsUserMobileIdBarcodePager == null) {
        break missingId;
      }

      id = R.id.axs_user_mobile_id_barcode_reloading_progress;
      ProgressBar axsUserMobileIdBarcodeReloadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (axsUserMobileIdBarcodeReloadingProgress == null) {
        break missingId;
      }

      return new AxsTicketsHelperMobileIdUserInfoFragmentBinding((FrameLayout) rootView, axsUserMobileIdBarcodePager, axsUserMobileIdBarcodeReloadingProgress);
    }
    // getResourceName turns the failed id into package:type/entry form. For example, a missing
    // progress bar gives a message ending in id/axs_user_mobile_id_barcode_reloading_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
