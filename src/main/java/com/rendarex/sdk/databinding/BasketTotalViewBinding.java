/*
 * Holds a typed reference to the totalAmount TextView of basket_total_view. Its static factories
 * inflate that layout, or bind a view already inflated from it, through the ViewDataBinding
 * helpers using R.layout.basket_total_view. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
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
 * Views of basket_total_view: the basket total.
 */
public abstract class BasketTotalViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView totalAmount;

  /**
   * Stores the TextView found by the subclass. The root view is not kept here; ViewDataBinding
   * holds it.
   */
  protected BasketTotalViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView totalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalAmount = totalAmount;
  }

  @NonNull
  public static BasketTotalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component, so this call behaves exactly like the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketTotalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasketTotalViewBinding>inflateInternal(inflater, R.layout.basket_total_view, root, attachToRoot, component);
  }

  @NonNull
  public static BasketTotalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketTotalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment leave the inflated root detached, so the caller must add it
    // to a container.
    return ViewDataBinding.<BasketTotalViewBinding>inflateInternal(inflater, R.layout.basket_total_view, null, false, component);
  }

  public static BasketTotalViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasketTotalViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding registered for basket_total_view and casts it to this type.
    return (BasketTotalViewBinding)bind(component, view, R.layout.basket_total_view);
  }
}
