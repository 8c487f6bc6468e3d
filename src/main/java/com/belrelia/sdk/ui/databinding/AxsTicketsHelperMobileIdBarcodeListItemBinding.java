/*
 * Builds and holds references to the views of a barcode list item. Both inflate overloads create
 * the tree from R.layout.axs_tickets_helper_mobile_id_barcode_list_item and pass it to bind. bind
 * looks up an ImageView, a TextView and a Button by id and stores them in final fields. An
 * instance is built only when all three are found and the root is a LinearLayout, so callers can
 * use the fields without null checks.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;

@SuppressWarnings("unused")
public final class AxsTicketsHelperMobileIdBarcodeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView axsListItemUserMobileIdContentBarcode;

  @NonNull
  public final TextView axsListItemUserMobileIdContentBarcodeRefreshTimer;

  @NonNull
  public final Button axsListItemUserMobileIdContentBarcodeRefreshBtn;

  private AxsTicketsHelperMobileIdBarcodeListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView axsListItemUserMobileIdContentBarcode, @NonNull TextView axsListItemUserMobileIdContentBarcodeRefreshTimer, @NonNull Button axsListItemUserMobileIdContentBarcodeRefreshBtn) {
    this.rootView = rootView;
    this.axsListItemUserMobileIdContentBarcode = axsListItemUserMobileIdContentBarcode;
    this.axsListItemUserMobileIdContentBarcodeRefreshTimer = axsListItemUserMobileIdContentBarcodeRefreshTimer;
    this.axsListItemUserMobileIdContentBarcodeRefreshBtn = axsListItemUserMobileIdContentBarcodeRefreshBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsTicketsHelperMobileIdBarcodeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsTicketsHelperMobileIdBarcodeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself and returns the layout's own
    // root rather than the parent. The parent still supplies layout params, and attaching is done
    // below with addView.
    View root = inflater.inflate(R.layout.axs_tickets_helper_mobile_id_barcode_list_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsTicketsHelperMobileIdBarcodeListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the search. When a lookup returns null and breaks out of this
    // labeled block, id still holds the id that failed, and later lookups are skipped.
    missingId: {
      id = R.id.axs_list_item_user_mobile_id_content_barcode;
      ImageView axsListItemUserMobileIdContentBarcode = ViewBindings.findChildViewById(rootView, id);
      if (axsListItemUserMobileIdContentBarcode == null) {
        break missingId;
      }

      id = R.id.axs_list_item_user_mobile_id_content_barcode_refresh_timer;
      TextView axsListItemUserMobileIdContentBarcodeRefreshTimer = ViewBindings.findChildViewById(rootView, id);
      if (axsListItemUserMobileIdContentBarcodeRefreshTimer == null) {
        break missingId;
      }

      id = R.id.axs_list_item_user_mobile_id_content_barcode_refresh_btn;
      Button axsListItemUserMobileIdContentBarcodeRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsListItemUserMobileIdContentBarcodeRefreshBtn == null) {
        break missingId;
      }

      // This cast runs only after all three lookups succeed. It throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new AxsTicketsHelperMobileIdBarcodeListItemBinding((LinearLayout) rootView, axsListItemUserMobileIdContentBarcode, axsListItemUserMobileIdContentBarcodeRefreshTimer, axsListItemUserMobileIdContentBarcodeRefreshBtn);
    }
    // The label and this local share the name missingId without clashing, because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
