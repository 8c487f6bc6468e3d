/*
 * Exposes the three views of item_variant as final fields and offers the ways to obtain the
 * binding. The inflate overloads parse the layout through ViewDataBinding.inflateInternal, and the
 * bind overloads attach to a view that was already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take one, so both paths end in the
 * same call. A subclass fills the fields once, in its constructor.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.rendarex.sdk.R;

/**
 * Views of item_variant: a product variant with its price.
 */
public abstract class ItemVariantBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout variantContainer;

  @NonNull
  public final TextView variantName;

  @NonNull
  public final TextView variantPrice;

  /**
   * The views arrive already found; _localFieldCount tells the base class how many observed fields
   * the subclass tracks.
   */
  protected ItemVariantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout variantContainer,
      TextView variantName,
      TextView variantPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.variantContainer = variantContainer;
    this.variantName = variantName;
    this.variantPrice = variantPrice;
  }

  @NonNull
  public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only lends layout params unless attachToRoot is true. In that case the new view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVariantBinding>inflateInternal(inflater, R.layout.item_variant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from one and is not attached, so the
    // caller must add it.
    return ViewDataBinding.<ItemVariantBinding>inflateInternal(inflater, R.layout.item_variant, null, false, component);
  }

  public static ItemVariantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVariantBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and R.layout.item_variant to the base class, which returns the binding for
    // that layout; the cast narrows it to this type.
    return (ItemVariantBinding)bind(component, view, R.layout.item_variant);
  }
}
