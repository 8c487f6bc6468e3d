/*
 * Binds the axs_tickets_e_tickets_fragment layout: a LinearLayout root holding event title and
 * venue texts, a ViewPager2, an AXSMobileIdTicketDetailsView and three buttons. Callers reach bind
 * either through an inflate overload or with an already inflated root. bind looks up all seven
 * children in a fixed order and stores them in final fields. If any is absent, no binding is built
 * and a NullPointerException names the first missing id, so every public field of a returned
 * binding is non-null.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.template.tickets.details.AXSMobileIdTicketDetailsView;

@SuppressWarnings("unused")
public final class AxsTicketsETicketsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView axsETicketEventTitle;

  @NonNull
  public final TextView axsETicketEventVenue;

  /**
   * The androidx ViewPager2. Binding sets no adapter or page; that is up to the holder.
   */
  @NonNull
  public final ViewPager2 axsETicketTicketDetailPager;

  /**
   * A custom details view, bound like the others by id and cast to its declared type.
   */
  @NonNull
  public final AXSMobileIdTicketDetailsView axsETicketMobileId;

  @NonNull
  public final Button axsETicketTransferBtn;

  @NonNull
  public final Button axsETicketShareBtn;

  @NonNull
  public final Button axsETicketSellBtn;

  /**
   * Private, with parameters in the same order as the lookups in bind, which is its only caller.
   */
  private AxsTicketsETicketsFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView axsETicketEventTitle, @NonNull TextView axsETicketEventVenue, @NonNull ViewPager2 axsETicketTicketDetailPager, @NonNull AXSMobileIdTicketDetailsView axsETicketMobileId, @NonNull Button axsETicketTransferBtn, @NonNull Button axsETicketShareBtn, @NonNull Button axsETicketSellBtn) {
    this.rootView = rootView;
    this.axsETicketEventTitle = axsETicketEventTitle;
    this.axsETicketEventVenue = axsETicketEventVenue;
    this.axsETicketTicketDetailPager = axsETicketTicketDetailPager;
    this.axsETicketMobileId = axsETicketMobileId;
    this.axsETicketTransferBtn = axsETicketTransferBtn;
    this.axsETicketShareBtn = axsETicketShareBtn;
    this.axsETicketSellBtn = axsETicketSellBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsTicketsETicketsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and a false flag, returning a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsTicketsETicketsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params. Attaching is done afterwards and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.axs_tickets_e_tickets_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsTicketsETicketsFragmentBinding bind(@NonNull View rootView) {
    // Overwritten before each of the seven lookups, so an early exit leaves it at the first view
    // not found.
    int id;
    missingId: {
      id = R.id.axs_e_ticket_event_title;
      // findChildViewById searches below the root. A view with this id of a type other than
      // TextView fails this assignment with ClassCastException.
      TextView axsETicketEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (axsETicketEventTitle == null) {
        break missingId;
      }

      id = R.id.axs_e_ticket_event_venue;
      TextView axsETicketEventVenue = ViewBindings.findChildViewById(rootView, id);
      if (axsETicketEventVenue == null) {
        break missingId;
      }

      id = R.id.axs_e_ticket_ticket_detail_pager;
      ViewPager2 axsETicketTicketDetailPager = ViewBindings.findChildViewById(rootView, id);
      if (axsETicketTicketDetailPager == null) {
        break missingId;
      }

      id = R.id.axs_e_ticket_mobile_id;
      AXSMobileIdTicketDetailsView axsETicketMobileId = ViewBindings.findChildViewById(rootView, id);
      if (axsETicketMobileId == null) {
        break missingId;
      }

      // The three button lookups share the Button type but have distinct ids. Each must exist
      // separately.
      id = R.id.axs_e_ticket_transfer_btn;
      Button axsETicketTransferBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsETicketTransferBtn == null) {
        break missingId;
      }

      id = R.id.axs_e_ticket_share_btn;
      Button axsETicketShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsETicketShareBtn == null) {
        break missingId;
      }

      id = R.id.axs_e_ticket_sell_btn;
      // Last of the seven lookups. Passing it means every earlier one succeeded.
      Button axsETicketSellBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsETicketSellBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AxsTicketsETicketsFragmentBinding((LinearLayout) rootView, axsETicketEventTitle, axsETicketEventVenue, axsETicketTicketDetailPager, axsETicketMobileId, axsETicketTransferBtn, axsETicketShareBtn, axsETicketSellBtn);
    }
    // Example: if the share and sell buttons are both absent, the block exits at the share lookup
    // first, so only axs_e_ticket_share_btn appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
