/*
 * Binds a selectable ticket row inflated from R.layout.axs_tickets_selectable_ticket_item, with a
 * FrameLayout root, to six typed child references. inflate creates the tree and calls bind on its
 * root. bind resolves the children in a fixed order and constructs the binding only when all six
 * exist. The first missing id ends bind with a NullPointerException naming it, and a root of
 * another type fails the final cast. The binding keeps no state beyond the references it receives.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.template.AXSListItem;

@SuppressWarnings("unused")
public final class AxsTicketsSelectableTicketItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Kept as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View axsListItemSelectableTicketFill;

  @NonNull
  public final CheckBox axsListItemSelectableTicketChecked;

  @NonNull
  public final AXSListItem axsListItemSelectableTicketSection;

  @NonNull
  public final TextView axsListItemSelectableTicketRow;

  @NonNull
  public final TextView axsListItemSelectableTicketSeat;

  @NonNull
  public final TextView axsListItemSelectableSellTransferDate;

  /**
   * Argument order must match the call in bind. Several parameters share the TextView type, and a
   * swap would not be caught at compile time.
   */
  private AxsTicketsSelectableTicketItemBinding(@NonNull FrameLayout rootView, @NonNull View axsListItemSelectableTicketFill, @NonNull CheckBox axsListItemSelectableTicketChecked, @NonNull AXSListItem axsListItemSelectableTicketSection, @NonNull TextView axsListItemSelectableTicketRow, @NonNull TextView axsListItemSelectableTicketSeat, @NonNull TextView axsListItemSelectableSellTransferDate) {
    this.rootView = rootView;
    this.axsListItemSelectableTicketFill = axsListItemSelectableTicketFill;
    this.axsListItemSelectableTicketChecked = axsListItemSelectableTicketChecked;
    this.axsListItemSelectableTicketSection = axsListItemSelectableTicketSection;
    this.axsListItemSelectableTicketRow = axsListItemSelectableTicketRow;
    this.axsListItemSelectableTicketSeat = axsListItemSelectableTicketSeat;
    this.axsListItemSelectableSellTransferDate = axsListItemSelectableSellTransferDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsTicketsSelectableTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent only supplies layout parameters. The item is added to parent by hand when
   * attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static AxsTicketsSelectableTicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.axs_tickets_selectable_ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsTicketsSelectableTicketItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow this order, so with several ids missing the fill view's id is the one
      // reported.
      id = R.id.axs_list_item_selectable_ticket_fill;
      View axsListItemSelectableTicketFill = ViewBindings.findChildViewById(rootView, id);
      if (axsListItemSelectableTicketFill == null) {
        break missingId;
      }

      id = R.id.axs_list_item_selectable_ticket_checked;
      CheckBox axsListItemSelectableTicketChecked = ViewBindings.findChildViewById(rootView, id);
      if (axsListItemSelectableTicketChecked == null) {
        break missingId;
      }

      id = R.id.axs_list_item_selectable_ticket_section;
      AXSListItem axsListItemSelectableTicketSection = ViewBindings.findChildViewById(rootView, id);
      if (axsListItemSelectableTicketSection == null) {
        break missingId;
      }

      // The row, seat and date lookups all yield TextViews, so only the id, not the type, tells
      // them apart.
      id = R.id.axs_list_item_selectable_ticket_row;
      TextView axsListItemSelectableTicketRow = ViewBindings.findChildViewById(rootView, id);
      if (axsListItemSelectableTicketRow == null) {
        break missingId;
      }

      id = R.id.axs_list_item_selectable_ticket_seat;
      TextView axsListItemSelectableTicketSeat = ViewBindings.findChildViewById(rootView, id);
      if (axsListItemSelectableTicketSeat == null) {
        break missingId;
      }

      id = R.id.axs_list_item_selectable_sell_transfer_date;
      TextView axsListItemSelectableSellTransferDate = ViewBindings.findChildViewById(rootView, id);
      if (axsListItemSelectableSellTransferDate == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the FrameLayout cast throws ClassCastException
      // for any other root type.
      return new AxsTicketsSelectableTicketItemBinding((FrameLayout) rootView, axsListItemSelectableTicketFill, axsListItemSelectableTicketChecked, axsListItemSelectableTicketSection, axsListItemSelectableTicketRow, axsListItemSelectableTicketSeat, axsListItemSelectableSellTransferDate);
    }
    // id still holds the last id tried, which after a break is the missing one; getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
