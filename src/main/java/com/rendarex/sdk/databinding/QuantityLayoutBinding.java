/*
 * Exposes the six views of quantity_layout as final fields, plus the static ways to create the
 * binding. The add and remove buttons each have a ProgressBar beside them, and itemQuantityLayout
 * is the root that holds them all. Overloads that take no component forward with
 * DataBindingUtil.getDefaultComponent() to the component-taking ones. Those either inflate
 * R.layout.quantity_layout through ViewDataBinding.inflateInternal or attach to an existing view
 * through the base class bind.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.rendarex.sdk.R;

/**
 * Views of quantity_layout, the quantity stepper: remove and add buttons, each with a loader, around the
 * quantity.
 */
public abstract class QuantityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemAddButton;

  @NonNull
  public final TextView itemQuantity;

  @NonNull
  public final LinearLayout itemQuantityLayout;

  @NonNull
  public final ImageView itemRemoveButton;

  @NonNull
  public final ProgressBar quantityAddLoader;

  @NonNull
  public final ProgressBar quantityRemoveLoader;

  /**
   * Parameters come in field-name order. Two ImageViews and two ProgressBars share a type, so a
   * swapped argument would still compile; callers must keep this order.
   */
  protected QuantityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemAddButton,
      TextView itemQuantity,
      LinearLayout itemQuantityLayout,
      ImageView itemRemoveButton,
      ProgressBar quantityAddLoader,
      ProgressBar quantityRemoveLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAddButton = itemAddButton;
    this.itemQuantity = itemQuantity;
    this.itemQuantityLayout = itemQuantityLayout;
    this.itemRemoveButton = itemRemoveButton;
    this.quantityAddLoader = quantityAddLoader;
    this.quantityRemoveLoader = quantityRemoveLoader;
  }

  @NonNull
  public static QuantityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params, and the view joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuantityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuantityLayoutBinding>inflateInternal(inflater, R.layout.quantity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QuantityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuantityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A parent-less inflate: the caller adds the returned root itself.
    return ViewDataBinding.<QuantityLayoutBinding>inflateInternal(inflater, R.layout.quantity_layout, null, false, component);
  }

  public static QuantityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuantityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class returns the binding for this view and quantity_layout; the cast fixes its
    // type.
    return (QuantityLayoutBinding)bind(component, view, R.layout.quantity_layout);
  }
}
