/*
 * Binds a header inflated from R.layout.axs_tickets_selectable_ticket_header, which has a
 * LinearLayout root and one required TextView. inflate creates the tree and calls bind; bind
 * either returns the binding or throws a NullPointerException naming the missing id.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;

/**
 * The private constructor leaves bind as the only way to create an instance, so the text view
 * reference is never null.
 */
@SuppressWarnings("unused")
public final class AxsTicketsSelectableTicketHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView axsListItemSelectableTicketHeaderNumber;

  private AxsTicketsSelectableTicketHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView axsListItemSelectableTicketHeaderNumber) {
    this.rootView = rootView;
    this.axsListItemSelectableTicketHeaderNumber = axsListItemSelectableTicketHeaderNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsTicketsSelectableTicketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static AxsTicketsSelectableTicketHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.axs_tickets_selectable_ticket_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsTicketsSelectableTicketHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view found with this id that is not a TextView throws ClassCastException here rather
      // than the missing-id exception.
      id = R.id.axs_list_item_selectable_ticket_header_number;
      TextView axsListItemSelectableTicketHeaderNumber = ViewBindings.findChildViewById(rootView, id);
      if (axsListItemSelectableTicketHeaderNumber == null) {
        break missingId;
      }

      return new AxsTicketsSelectableTicketHeaderBinding((LinearLayout) rootView, axsListItemSelectableTicketHeaderNumber);
    }
    // getResourceName throws Resources.NotFoundException if rootView's resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
