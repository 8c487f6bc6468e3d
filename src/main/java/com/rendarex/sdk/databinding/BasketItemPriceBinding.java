/*
 * Declares the typed fields for the basket_item_price layout: the nested binding of the included
 * quantity_layout and the price TextView. The static inflate and bind methods go through
 * ViewDataBinding, which creates the concrete subclass for this layout id. The overloads without a
 * component argument use DataBindingUtil's default component.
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
 * Views of basket_item_price: the quantity stepper (quantity_layout) and the line price.
 */
public abstract class BasketItemPriceBinding extends ViewDataBinding {
  @NonNull
  public final QuantityLayoutBinding basketItemQuantity;

  @NonNull
  public final TextView itemPrice;

  /**
   * Protected, so only a subclass can build an instance, passing in views it has already resolved.
   * _localFieldCount sets how many observable fields the base class tracks.
   */
  protected BasketItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QuantityLayoutBinding basketItemQuantity,
      TextView itemPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basketItemQuantity = basketItemQuantity;
    this.itemPrice = itemPrice;
  }

  @NonNull
  public static BasketItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, using the default component so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding for the new root,
    // which is attached to root only when attachToRoot is true.
    return ViewDataBinding.<BasketItemPriceBinding>inflateInternal(inflater, R.layout.basket_item_price, root, attachToRoot, component);
  }

  @NonNull
  public static BasketItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller must add the returned root to a view tree.
    return ViewDataBinding.<BasketItemPriceBinding>inflateInternal(inflater, R.layout.basket_item_price, null, false, component);
  }

  public static BasketItemPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasketItemPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from basket_item_price; a view from another layout does
    // not give this binding type.
    return (BasketItemPriceBinding)bind(component, view, R.layout.basket_item_price);
  }
}
