/*
 * Holds typed references to the views of item_ticket_purchasing: a title and a category text, and
 * a CardView with an inner LinearLayout and a dropdown icon. Instances come from the static
 * inflate and bind methods, which pass R.layout.item_ticket_purchasing to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores the five views
 * passed in by a subclass.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.rendarex.sdk.R;

/**
 * Views of item_ticket_purchasing: a ticket of the purchase and the card that chooses its tariff.
 */
public abstract class ItemTicketPurchasingBinding extends ViewDataBinding {
  /**
   * This class attaches no click handling to the icon or to the card; a caller must set any
   * listener.
   */
  @NonNull
  public final ImageView dropdownIcon;

  /**
   * The card and its inner layout are separate fields, so each can be handled on its own.
   */
  @NonNull
  public final CardView tariffCard;

  @NonNull
  public final LinearLayout tariffCardLayout;

  @NonNull
  public final TextView ticketPurchasingItemCategory;

  @NonNull
  public final TextView ticketPurchasingItemTitle;

  /**
   * Parameters are in alphabetical field order: dropdownIcon, tariffCard, tariffCardLayout,
   * ticketPurchasingItemCategory, ticketPurchasingItemTitle. A subclass must pass its views in
   * that order.
   */
  protected ItemTicketPurchasingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dropdownIcon,
      CardView tariffCard,
      LinearLayout tariffCardLayout,
      TextView ticketPurchasingItemCategory,
      TextView ticketPurchasingItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownIcon = dropdownIcon;
    this.tariffCard = tariffCard;
    this.tariffCardLayout = tariffCardLayout;
    this.ticketPurchasingItemCategory = ticketPurchasingItemCategory;
    this.ticketPurchasingItemTitle = ticketPurchasingItemTitle;
  }

  @NonNull
  public static ItemTicketPurchasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketPurchasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemTicketPurchasingBinding>inflateInternal(inflater, R.layout.item_ticket_purchasing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketPurchasingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketPurchasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and false, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemTicketPurchasingBinding>inflateInternal(inflater, R.layout.item_ticket_purchasing, null, false, component);
  }

  public static ItemTicketPurchasingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketPurchasingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_ticket_purchasing.
    return (ItemTicketPurchasingBinding)bind(component, view, R.layout.item_ticket_purchasing);
  }
}
