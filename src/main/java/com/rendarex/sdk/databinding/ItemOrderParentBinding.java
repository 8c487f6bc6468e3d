/*
 * Holds typed references to the views of the item_order_parent layout, an order card whose order
 * lines sit in a nested RecyclerView. Callers get an instance only through the static methods. The
 * inflate overloads funnel into ViewDataBinding.inflateInternal with R.layout.item_order_parent,
 * and the bind overloads funnel into ViewDataBinding.bind with the same layout id. Overloads
 * without a component argument fill it in from DataBindingUtil.getDefaultComponent(). The
 * protected constructor only stores the views a subclass has already found in the inflated tree.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.rendarex.sdk.R;

/**
 * Views of item_order_parent: an order: number and date, status, pickup point and its lines.
 */
public abstract class ItemOrderParentBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderStatusInfo;

  @NonNull
  public final TextView orderStatusLabel;

  @NonNull
  public final LinearLayout orderTitle;

  @NonNull
  public final TextView pickupPointBody;

  @NonNull
  public final ImageView pickupPointIcon;

  @NonNull
  public final TextView pickupPointTitle;

  /**
   * Hosts the order's lines; this class sets no adapter or layout manager on it, so the rows
   * appear only once a caller supplies them.
   */
  @NonNull
  public final RecyclerView recycleViewOrderItem;

  /**
   * The subclass fills this from slot 0 of its mapped array, which is the layout's root view.
   */
  @NonNull
  public final LinearLayout view;

  /**
   * The argument order must match the subclass call, which passes each view by its slot in the
   * mapped binding array. _localFieldCount is the number of observed fields, and the subclass
   * passes zero.
   */
  protected ItemOrderParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderDate,
      TextView orderId,
      TextView orderStatusInfo,
      TextView orderStatusLabel,
      LinearLayout orderTitle,
      TextView pickupPointBody,
      ImageView pickupPointIcon,
      TextView pickupPointTitle,
      RecyclerView recycleViewOrderItem,
      LinearLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderDate = orderDate;
    this.orderId = orderId;
    this.orderStatusInfo = orderStatusInfo;
    this.orderStatusLabel = orderStatusLabel;
    this.orderTitle = orderTitle;
    this.pickupPointBody = pickupPointBody;
    this.pickupPointIcon = pickupPointIcon;
    this.pickupPointTitle = pickupPointTitle;
    this.recycleViewOrderItem = recycleViewOrderItem;
    this.view = view;
  }

  @NonNull
  public static ItemOrderParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result is the same as the four-argument
    // overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // params for the inflated root.
    return ViewDataBinding.<ItemOrderParentBinding>inflateInternal(inflater, R.layout.item_order_parent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached, gets no layout params from
    // a parent, and must be added to a container by the caller.
    return ViewDataBinding.<ItemOrderParentBinding>inflateInternal(inflater, R.layout.item_order_parent, null, false, component);
  }

  public static ItemOrderParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_order_parent.
    return (ItemOrderParentBinding)bind(component, view, R.layout.item_order_parent);
  }
}
