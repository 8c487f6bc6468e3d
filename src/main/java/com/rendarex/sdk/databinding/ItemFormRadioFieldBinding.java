/*
 * Declares the binding type for the radio field item layout, exposing a title text view and a
 * CustomRadioGroup. Its inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and its bind overloads wrap an existing view. Each overload
 * takes an explicit component or fills in DataBindingUtil's default one, then casts the runtime's
 * result to this type.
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

import com.rendarex.common.view.CustomRadioGroup;
import com.rendarex.sdk.R;

public abstract class ItemFormRadioFieldBinding extends ViewDataBinding {
  @NonNull
  public final CustomRadioGroup formRadioGroup;

  @NonNull
  public final TextView radioTitle;

  protected ItemFormRadioFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRadioGroup formRadioGroup, TextView radioTitle) {
    // The view references are final, so the caller of this constructor fixes them and they cannot
    // be swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.formRadioGroup = formRadioGroup;
    this.radioTitle = radioTitle;
  }

  @NonNull
  public static ItemFormRadioFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormRadioFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemFormRadioFieldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_form_radio_field, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormRadioFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormRadioFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the layout params written on the root in XML are not
    // applied, so the caller must give the view params when adding it.
    return (ItemFormRadioFieldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_form_radio_field, null, false, component);
  }

  public static ItemFormRadioFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormRadioFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFormRadioFieldBinding)bind(component, view, R.layout.item_form_radio_field);
  }
}
