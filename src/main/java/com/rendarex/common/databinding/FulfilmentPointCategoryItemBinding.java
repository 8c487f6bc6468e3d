/*
 * Declares the typed entry points for the category item layout: a single categoryName text view,
 * plus static bind and inflate overloads. Each overload ends in a ViewDataBinding base call with
 * R.layout.fulfilment_point_category_item, using DataBindingUtil's default component when the
 * caller gives none. The result is then cast back to this type. A concrete subclass supplies the
 * view lookups and the dirty-flag state, so this type itself is never constructed directly.
 */
package com.rendarex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.rendarex.common.R;

/**
 * Abstract data-binding holder for fulfilment_point_category_item. Instances come from bind or inflate, which return the
 * concrete subclass for this layout.
 */
public abstract class FulfilmentPointCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryName;

  /**
   * Subclasses pass the text view they resolved from the layout; the field is assigned once here
   * and never reassigned.
   */
  protected FulfilmentPointCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
  }

  public static FulfilmentPointCategoryItemBinding bind(@NonNull View view) {
    // Fills in the default component, so ordinary callers never pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FulfilmentPointCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class's static bind with this layout's id; the cast narrows its
    // general ViewDataBinding result.
    return (FulfilmentPointCategoryItemBinding)bind(component, view, R.layout.fulfilment_point_category_item);
  }

  @NonNull
  public static FulfilmentPointCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; parent and attach choice pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FulfilmentPointCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FulfilmentPointCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FulfilmentPointCategoryItemBinding)inflateInternal(inflater, R.layout.fulfilment_point_category_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FulfilmentPointCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return (FulfilmentPointCategoryItemBinding)inflateInternal(inflater, R.layout.fulfilment_point_category_item, null, false, component);
  }
}
