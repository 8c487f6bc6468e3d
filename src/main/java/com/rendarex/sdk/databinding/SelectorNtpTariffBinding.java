/*
 * Binds the selector_ntp_tariff layout, a ScrollView root holding a TextView and a RecyclerView,
 * to two typed fields. inflate builds the tree and passes its root to bind. bind looks up both
 * children in order and throws a NullPointerException naming the first missing id.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class SelectorNtpTariffBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView chooseTicketType;

  @NonNull
  public final RecyclerView ticketTariffRecyclerView;

  private SelectorNtpTariffBinding(@NonNull ScrollView rootView,
      @NonNull TextView chooseTicketType,
      @NonNull RecyclerView ticketTariffRecyclerView) {
    this.rootView = rootView;
    this.chooseTicketType = chooseTicketType;
    this.ticketTariffRecyclerView = ticketTariffRecyclerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorNtpTariffBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorNtpTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand below rather than through the inflater keeps the inflated root as the
    // value passed to bind.
    View root = inflater.inflate(R.layout.selector_ntp_tariff, parent, false);
    // A true flag with a null parent would fail on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorNtpTariffBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is not found.
    int id;
    missingId: {
      // chooseTicketType is checked first, so if both views are absent the message names this id.
      id = R.id.chooseTicketType;
      TextView chooseTicketType = ViewBindings.findChildViewById(rootView, id);
      if (chooseTicketType == null) {
        break missingId;
      }

      id = R.id.ticketTariffRecyclerView;
      RecyclerView ticketTariffRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ticketTariffRecyclerView == null) {
        break missingId;
      }

      // The cast runs only after both lookups pass; a root that is not a ScrollView throws
      // ClassCastException here.
      return new SelectorNtpTariffBinding((ScrollView) rootView, chooseTicketType,
          ticketTariffRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
