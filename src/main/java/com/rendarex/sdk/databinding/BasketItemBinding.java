/*
 * Abstract data-binding type for the basket_item layout. It declares seven views as public fields
 * plus static factories, and a concrete subclass fills in the fields. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.basket_item, and every bind overload ends in
 * ViewDataBinding.bind with that same layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendarex.sdk.R;
import com.rendarex.sdk.fragment.basket.modifier.ModifiersExpandableView;

@SuppressWarnings("unchecked")
public abstract class BasketItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatTextView itemMaxQuantity;

  @NonNull
  public final AppCompatTextView itemSubtitle;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final ModifiersExpandableView modifiersList;

  /**
   * Subclass constructors supply the views. _localFieldCount goes to ViewDataBinding as the number
   * of observed local fields, and BasketItemBindingImpl passes 0.
   */
  protected BasketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView editIcon, AppCompatImageView itemImage,
      AppCompatTextView itemMaxQuantity, AppCompatTextView itemSubtitle,
      AppCompatTextView itemTitle, ModifiersExpandableView modifiersList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.editIcon = editIcon;
    this.itemImage = itemImage;
    this.itemMaxQuantity = itemMaxQuantity;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
    this.modifiersList = modifiersList;
  }

  @NonNull
  public static BasketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that uses no parent and the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The non-deprecated overloads still route through this one. inflateInternal inflates
    // basket_item and returns its binding typed as BasketItemBinding. attachToParent true requires
    // a non-null parent.
    return ViewDataBinding.<BasketItemBinding>inflateInternal(inflater, R.layout.basket_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static BasketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BasketItemBinding>inflateInternal(inflater, R.layout.basket_item, null, false, component);
  }

  public static BasketItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasketItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view. The cast relies on
    // the view having been inflated from basket_item.
    return (BasketItemBinding)bind(component, view, R.layout.basket_item);
  }
}
