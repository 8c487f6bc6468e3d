/*
 * Declares the binding type for the form field item layout, exposing the text input layout and its
 * edit text. Its static inflate and bind overloads all pass this layout's resource id to the data
 * binding runtime. The overloads without a component argument fill in DataBindingUtil's default
 * component and call the deprecated ones, so the runtime chooses the concrete class and this type
 * only casts the result.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rendarex.sdk.R;

public abstract class ItemFormFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText fieldView;

  @NonNull
  public final TextInputLayout inputLayout;

  protected ItemFormFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText fieldView, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldView = fieldView;
    this.inputLayout = inputLayout;
  }

  @NonNull
  public static ItemFormFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds only if the runtime maps item_form_field to a subclass of this type. The
    // result is attached to root only when attachToRoot is true.
    return (ItemFormFieldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_form_field, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFormFieldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_form_field, null, false, component);
  }

  public static ItemFormFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This three-argument bind is the parent's static method, which looks up the binding for view
    // against the item_form_field layout.
    return (ItemFormFieldBinding)bind(component, view, R.layout.item_form_field);
  }
}
