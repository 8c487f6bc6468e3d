/*
 * Binds the axs_tickets_base_ticket_details_include layout: a LinearLayout root holding a close
 * ImageButton and an AXSEventView. Callers inflate through one of the two overloads or bind an
 * existing view. bind checks both children in order, so the binding exists only when both are
 * present, and it reports the first missing one by resource name.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.template.AXSEventView;

@SuppressWarnings("unused")
public final class AxsTicketsBaseTicketDetailsIncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton axsTicketDetailsClose;

  @NonNull
  public final AXSEventView axsTicketDetailsEvent;

  /**
   * Private. bind passes in both views only after each lookup returned non-null.
   */
  private AxsTicketsBaseTicketDetailsIncludeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton axsTicketDetailsClose, @NonNull AXSEventView axsTicketDetailsEvent) {
    this.rootView = rootView;
    this.axsTicketDetailsClose = axsTicketDetailsClose;
    this.axsTicketDetailsEvent = axsTicketDetailsEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsTicketsBaseTicketDetailsIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsTicketsBaseTicketDetailsIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params during inflation. Attaching is a separate
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.axs_tickets_base_ticket_details_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsTicketsBaseTicketDetailsIncludeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after the labeled block it identifies the view that was not
    // found.
    int id;
    missingId: {
      // Checked first, so when both views are absent the message names the close button.
      id = R.id.axs_ticket_details_close;
      ImageButton axsTicketDetailsClose = ViewBindings.findChildViewById(rootView, id);
      if (axsTicketDetailsClose == null) {
        break missingId;
      }

      id = R.id.axs_ticket_details_event;
      // Descendants of the root are searched. A view with this id that is not an AXSEventView
      // fails the assignment with ClassCastException.
      AXSEventView axsTicketDetailsEvent = ViewBindings.findChildViewById(rootView, id);
      if (axsTicketDetailsEvent == null) {
        break missingId;
      }

      // Both views found. The root must be a LinearLayout for the cast.
      return new AxsTicketsBaseTicketDetailsIncludeBinding((LinearLayout) rootView, axsTicketDetailsClose, axsTicketDetailsEvent);
    }
    // Example: with the event view missing, id still holds R.id.axs_ticket_details_event, and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
