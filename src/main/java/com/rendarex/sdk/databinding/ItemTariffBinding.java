/*
 * Holds a typed reference to the single TextView of the item_tariff layout. Instances come from
 * the static inflate and bind methods. These pass R.layout.item_tariff to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Views of item_tariff: one tariff to choose.
 */
public abstract class ItemTariffBinding extends ViewDataBinding {
  /**
   * Its text is not set here; the caller fills it after inflating.
   */
  @NonNull
  public final TextView tariff;

  /**
   * Stores the view that a subclass found at its mapped slot.
   */
  protected ItemTariffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tariff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tariff = tariff;
  }

  @NonNull
  public static ItemTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemTariffBinding>inflateInternal(inflater, R.layout.item_tariff, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemTariffBinding>inflateInternal(inflater, R.layout.item_tariff, null, false, component);
  }

  public static ItemTariffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTariffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_tariff.
    return (ItemTariffBinding)bind(component, view, R.layout.item_tariff);
  }
}
