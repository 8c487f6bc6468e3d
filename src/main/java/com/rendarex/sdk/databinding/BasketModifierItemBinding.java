/*
 * Holds typed references to the views of basket_modifier_item: the root LinearLayout and three
 * TextViews. The static factories either inflate that layout or bind a view already inflated from
 * it. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * their deprecated counterparts, which give R.layout.basket_modifier_item to the ViewDataBinding
 * helpers. Those helpers build the concrete subclass, so callers receive a subclass instance
 * behind this abstract type.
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
 * Views of basket_modifier_item: quantity, name and price of one chosen modifier.
 */
public abstract class BasketModifierItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout basketModifierLayout;

  @NonNull
  public final TextView modifierLimit;

  @NonNull
  public final TextView modifierName;

  @NonNull
  public final TextView modifierPrice;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the subclass tracks, and it is passed to ViewDataBinding unchanged.
   */
  protected BasketModifierItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout basketModifierLayout,
      TextView modifierLimit,
      TextView modifierName,
      TextView modifierPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basketModifierLayout = basketModifierLayout;
    this.modifierLimit = modifierLimit;
    this.modifierName = modifierName;
    this.modifierPrice = modifierPrice;
  }

  /**
   * Follows LayoutInflater rules. With attachToRoot false, root only supplies layout params; with
   * true, the inflated view is added to root.
   */
  @NonNull
  public static BasketModifierItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketModifierItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasketModifierItemBinding>inflateInternal(inflater, R.layout.basket_modifier_item, root, attachToRoot, component);
  }

  @NonNull
  public static BasketModifierItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketModifierItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params until a
    // caller adds it to a container.
    return ViewDataBinding.<BasketModifierItemBinding>inflateInternal(inflater, R.layout.basket_modifier_item, null, false, component);
  }

  public static BasketModifierItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasketModifierItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding class to build for the view; the
    // result is cast to this type.
    return (BasketModifierItemBinding)bind(component, view, R.layout.basket_modifier_item);
  }
}
