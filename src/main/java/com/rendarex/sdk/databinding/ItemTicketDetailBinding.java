/*
 * Holds typed references to the three TextViews of item_ticket_detail: a title, a subtitle and a
 * price. Instances come from the static inflate and bind methods. These pass
 * R.layout.item_ticket_detail to ViewDataBinding.inflateInternal or ViewDataBinding.bind, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The protected constructor only
 * stores the views a subclass found.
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
import com.rendarex.sdk.R;

/**
 * Views of item_ticket_detail: a reserved ticket: seat, tariff and price.
 */
public abstract class ItemTicketDetailBinding extends ViewDataBinding {
  /**
   * Shows whatever text the caller sets; this class does no formatting.
   */
  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  /**
   * Parameters are in alphabetical order: price, subtitle, title. The subclass passes its slots 3,
   * 2 and 1 in that order.
   */
  protected ItemTicketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemPrice,
      TextView itemSubtitle,
      TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPrice = itemPrice;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
  }

  @NonNull
  public static ItemTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemTicketDetailBinding>inflateInternal(inflater, R.layout.item_ticket_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemTicketDetailBinding>inflateInternal(inflater, R.layout.item_ticket_detail, null, false, component);
  }

  public static ItemTicketDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_ticket_detail.
    return (ItemTicketDetailBinding)bind(component, view, R.layout.item_ticket_detail);
  }
}
