/*
 * Gives typed access to the title, date and venue TextViews of the axs_account_order_history_item
 * layout, rooted in a LinearLayout. Both inflate overloads end in bind, which requires all three
 * ids to be present under the root and otherwise throws. A bound instance only holds the views and
 * does no further work.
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

@SuppressWarnings("unused")
public final class AxsAccountOrderHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView axsOrderHistoryItemTitle;

  @NonNull
  public final TextView axsOrderHistoryItemDate;

  @NonNull
  public final TextView axsOrderHistoryItemVenue;

  /**
   * Private, so instances exist only through bind, which has already checked each view for null.
   */
  private AxsAccountOrderHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView axsOrderHistoryItemTitle, @NonNull TextView axsOrderHistoryItemDate, @NonNull TextView axsOrderHistoryItemVenue) {
    this.rootView = rootView;
    this.axsOrderHistoryItemTitle = axsOrderHistoryItemTitle;
    this.axsOrderHistoryItemDate = axsOrderHistoryItemDate;
    this.axsOrderHistoryItemVenue = axsOrderHistoryItemVenue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsAccountOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsAccountOrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.axs_account_order_history_item, parent, false);
    // The new row is added to parent only when attachToParent is true; with false, the caller is
    // left to attach it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsAccountOrderHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.axs_order_history_item_title;
      TextView axsOrderHistoryItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (axsOrderHistoryItemTitle == null) {
        break missingId;
      }

      id = R.id.axs_order_history_item_date;
      TextView axsOrderHistoryItemDate = ViewBindings.findChildViewById(rootView, id);
      if (axsOrderHistoryItemDate == null) {
        break missingId;
      }

      id = R.id.axs_order_history_item_venue;
      TextView axsOrderHistoryItemVenue = ViewBindings.findChildViewById(rootView, id);
      if (axsOrderHistoryItemVenue == null) {
        break missingId;
      }

      // The cast requires the inflated or passed-in root to be a LinearLayout; any other root type
      // raises ClassCastException here.
      return new AxsAccountOrderHistoryItemBinding((LinearLayout) rootView, axsOrderHistoryItemTitle, axsOrderHistoryItemDate, axsOrderHistoryItemVenue);
    }
    // id still holds the lookup that failed, so for a missing date view the message carries the
    // full resource name of axs_order_history_item_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
