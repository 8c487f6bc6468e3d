/*
 * Gives typed, final references to the card, image and title views of the item_ticket_product
 * layout, plus static factories that inflate or bind that layout. Overloads without a component
 * argument look up DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those pass R.layout.item_ticket_product to ViewDataBinding's inflateInternal or bind.
 * ItemTicketProductBindingImpl finds the views and calls the constructor with them.
 */
package com.garnora.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garnora.canvas.R;
import com.rendarex.common.view.ParameterizableCardView;

/**
 * Holds final references to the views of item_ticket_product. Each field is assigned once, in the constructor.
 */
public abstract class ItemTicketProductBinding extends ViewDataBinding {
  @NonNull
  public final ParameterizableCardView ticketCard;

  @NonNull
  public final ImageView ticketImage;

  @NonNull
  public final TextView ticketTitle;

  /**
   * ticketCard, ticketImage and ticketTitle take slots 1, 2 and 3 in ItemTicketProductBindingImpl,
   * which casts them to these types, so the order here must match.
   */
  protected ItemTicketProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ParameterizableCardView ticketCard, ImageView ticketImage, TextView ticketTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ticketCard = ticketCard;
    this.ticketImage = ticketImage;
    this.ticketTitle = ticketTitle;
  }

  /**
   * Forwards with the default component; root supplies layout parameters and, if attachToRoot is
   * true, becomes the parent of the inflated view.
   */
  @NonNull
  public static ItemTicketProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketProductBinding>inflateInternal(inflater, R.layout.item_ticket_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTicketProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTicketProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTicketProductBinding>inflateInternal(inflater, R.layout.item_ticket_product, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_ticket_product, using the default component.
   */
  public static ItemTicketProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTicketProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTicketProductBinding)bind(component, view, R.layout.item_ticket_product);
  }
}
