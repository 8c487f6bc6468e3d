/*
 * Declares the data-binding type for the ticket_selection layout and exposes its list, ticket-code
 * text and empty-state text views as fields. Every inflate and bind overload leads to
 * ViewDataBinding's inflateInternal or bind with R.layout.ticket_selection. When the caller passes
 * no component, the default component from DataBindingUtil is used. The data-binding runtime
 * decides which concrete instance comes back.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendarex.sdk.R;

public abstract class TicketSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listViewTickets;

  @NonNull
  public final TextView ticketsGotTicketCode;

  @NonNull
  public final TextView ticketsNone;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from it; a
   * subclass supplies the views after finding them.
   */
  protected TicketSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listViewTickets, TextView ticketsGotTicketCode, TextView ticketsNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listViewTickets = listViewTickets;
    this.ticketsGotTicketCode = ticketsGotTicketCode;
    this.ticketsNone = ticketsNone;
  }

  @NonNull
  public static TicketSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TicketSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for this layout id,
    // typed through the explicit type argument.
    return ViewDataBinding.<TicketSelectionBinding>inflateInternal(inflater, R.layout.ticket_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TicketSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TicketSelectionBinding>inflateInternal(inflater, R.layout.ticket_selection, null, false, component);
  }

  public static TicketSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a ticket_selection layout, because the inherited
    // bind resolves the binding from that layout id.
    return (TicketSelectionBinding)bind(component, view, R.layout.ticket_selection);
  }
}
