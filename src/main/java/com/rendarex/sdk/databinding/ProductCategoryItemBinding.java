/*
 * Gives the single title view of product_category_item as a final field, plus the factory methods
 * that create or attach the binding. Each inflate overload without a component adds
 * DataBindingUtil.getDefaultComponent() and calls its component-taking partner. That partner
 * inflates R.layout.product_category_item through ViewDataBinding.inflateInternal. The bind pair
 * does the same for a view that already exists.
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
 * Views of product_category_item: a category heading in the outlet's product list.
 */
public abstract class ProductCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView productCategoryTitle;

  /**
   * The title view is supplied by the subclass, which finds it in the inflated layout.
   */
  protected ProductCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView productCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productCategoryTitle = productCategoryTitle;
  }

  @NonNull
  public static ProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; root alone only lends layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductCategoryItemBinding>inflateInternal(inflater, R.layout.product_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the result stands alone until the caller adds it.
    return ViewDataBinding.<ProductCategoryItemBinding>inflateInternal(inflater, R.layout.product_category_item, null, false, component);
  }

  public static ProductCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class looks up or makes the binding for this view and layout; the cast gives it
    // this type.
    return (ProductCategoryItemBinding)bind(component, view, R.layout.product_category_item);
  }
}
