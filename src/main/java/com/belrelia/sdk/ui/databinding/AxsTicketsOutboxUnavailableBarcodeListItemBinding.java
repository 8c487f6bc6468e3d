/*
 * Binds a list item inflated from R.layout.axs_tickets_outbox_unavailable_barcode_list_item to its
 * two SDK detail views. inflate creates the tree and passes its root to bind, which finds both
 * children in order. bind constructs the binding only when both exist; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.template.AXSEventDetailView;
import com.belrelia.sdk.ui.template.AXSTicketDetailView;

/**
 * Fields are final and set once from bind, so a binding stays attached to the item view it was
 * created for.
 */
@SuppressWarnings("unused")
public final class AxsTicketsOutboxUnavailableBarcodeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AXSEventDetailView axsOutboxListItemEventDetail;

  @NonNull
  public final AXSTicketDetailView axsOutboxListItemTicketDetail;

  private AxsTicketsOutboxUnavailableBarcodeListItemBinding(@NonNull LinearLayout rootView, @NonNull AXSEventDetailView axsOutboxListItemEventDetail, @NonNull AXSTicketDetailView axsOutboxListItemTicketDetail) {
    this.rootView = rootView;
    this.axsOutboxListItemEventDetail = axsOutboxListItemEventDetail;
    this.axsOutboxListItemTicketDetail = axsOutboxListItemTicketDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsTicketsOutboxUnavailableBarcodeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout parameters and, only when attachToParent is true, as the container;
   * a null parent with true throws at addView.
   */
  @NonNull
  public static AxsTicketsOutboxUnavailableBarcodeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.axs_tickets_outbox_unavailable_barcode_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsTicketsOutboxUnavailableBarcodeListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.axs_outbox_list_item_event_detail;
      AXSEventDetailView axsOutboxListItemEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (axsOutboxListItemEventDetail == null) {
        break missingId;
      }

      // Checked second: when both views are missing, the event detail id is the one reported.
      id = R.id.axs_outbox_list_item_ticket_detail;
      AXSTicketDetailView axsOutboxListItemTicketDetail = ViewBindings.findChildViewById(rootView, id);
      if (axsOutboxListItemTicketDetail == null) {
        break missingId;
      }

      return new AxsTicketsOutboxUnavailableBarcodeListItemBinding((LinearLayout) rootView, axsOutboxListItemEventDetail, axsOutboxListItemTicketDetail);
    }
    // Uses the id left by the last lookup before the break to build a readable resource name for
    // the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
