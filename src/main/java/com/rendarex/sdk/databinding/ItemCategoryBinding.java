/*
 * Abstract data-binding class for the item_category layout, exposing a selected-state icon and a
 * title text as public fields. The static inflate and bind methods pass R.layout.item_category to
 * ViewDataBinding, which returns the concrete binding for that layout. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendarex.sdk.R;

public abstract class ItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView categorySelectedIcon;

  @NonNull
  public final TextView categoryTitle;

  /**
   * The subclass supplies the resolved views; _localFieldCount is handed on to ViewDataBinding.
   */
  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView categorySelectedIcon, TextView categoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySelectedIcon = categorySelectedIcon;
    this.categoryTitle = categoryTitle;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _component) {
    // Passes null as parent and false for attach, so the root gets no parent-derived layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_category, null, false, _component);
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _component) {
    // attachToParent is forwarded unchanged to the inflation call.
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, parent, attachToParent, _component);
  }

  public static ItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryBinding bind(@NonNull View view, @Nullable Object _component) {
    // Resolves the binding for an already inflated view by layout id, then casts it to this
    // abstract type.
    return (ItemCategoryBinding)bind(_component, view, R.layout.item_category);
  }
}
