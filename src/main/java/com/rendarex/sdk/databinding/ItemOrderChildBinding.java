/*
 * Holds typed references to the views of item_order_child: four TextViews, a
 * ModifiersExpandableView, and the root LinearLayout exposed as view. Static factories inflate
 * item_order_child, or bind a view inflated from it, through ViewDataBinding. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. Unlike the other bindings here, the root is a public field, so callers can
 * reach it without getRoot.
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
import com.rendarex.sdk.fragment.basket.modifier.ModifiersExpandableView;

/**
 * Views of item_order_child: one line of an order: quantity, title, variant, amount and modifiers.
 */
public abstract class ItemOrderChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemAmount;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  /**
   * Uses the project's expandable modifiers view type. The layout must declare that class at
   * order_modifiers_list for the subclass cast to succeed.
   */
  @NonNull
  public final ModifiersExpandableView orderModifiersList;

  /**
   * The root LinearLayout of the layout, taken from slot 0 by the subclass.
   */
  @NonNull
  public final LinearLayout view;

  /**
   * Parameter positions are fixed. The four TextViews here are indistinguishable by type, so a
   * subclass passing slots in the wrong positions would compile and run with mislabelled fields.
   */
  protected ItemOrderChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemAmount,
      TextView itemNumber,
      TextView itemSubtitle,
      TextView itemTitle,
      ModifiersExpandableView orderModifiersList,
      LinearLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAmount = itemAmount;
    this.itemNumber = itemNumber;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
    this.orderModifiersList = orderModifiersList;
    this.view = view;
  }

  @NonNull
  public static ItemOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then calls the overload that performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderChildBinding>inflateInternal(inflater, R.layout.item_order_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned detached, with no parent layout params, until the caller adds it.
    return ViewDataBinding.<ItemOrderChildBinding>inflateInternal(inflater, R.layout.item_order_child, null, false, component);
  }

  public static ItemOrderChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class registered for item_order_child, and the result is
    // cast to this type.
    return (ItemOrderChildBinding)bind(component, view, R.layout.item_order_child);
  }
}
