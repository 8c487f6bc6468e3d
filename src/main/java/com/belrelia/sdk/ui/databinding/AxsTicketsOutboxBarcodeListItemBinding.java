/*
 * Binds a single-image list item inflated from R.layout.axs_tickets_outbox_barcode_list_item,
 * whose root is a FrameLayout. inflate creates the tree and calls bind, which requires the one
 * child id to be present and otherwise throws, naming it.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;

@SuppressWarnings("unused")
public final class AxsTicketsOutboxBarcodeListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView axsOutboxListItemRenderedImage;

  private AxsTicketsOutboxBarcodeListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView axsOutboxListItemRenderedImage) {
    this.rootView = rootView;
    this.axsOutboxListItemRenderedImage = axsOutboxListItemRenderedImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsTicketsOutboxBarcodeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplying parent lets the inflater derive layout parameters for the item without attaching it;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static AxsTicketsOutboxBarcodeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.axs_tickets_outbox_barcode_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsTicketsOutboxBarcodeListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required lookup, so a NullPointerException from this bind always names
      // this id.
      id = R.id.axs_outbox_list_item_rendered_image;
      ImageView axsOutboxListItemRenderedImage = ViewBindings.findChildViewById(rootView, id);
      if (axsOutboxListItemRenderedImage == null) {
        break missingId;
      }

      // Casting to FrameLayout ties bind to roots of this layout; any other root type throws
      // ClassCastException.
      return new AxsTicketsOutboxBarcodeListItemBinding((FrameLayout) rootView, axsOutboxListItemRenderedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
