/*
 * Gives a typed, final reference to the single card view of the item_view_all layout, plus static
 * factories that inflate or bind that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass
 * R.layout.item_view_all to ViewDataBinding. ItemViewAllBindingImpl passes the card from slot 1 to
 * the constructor.
 */
package com.garnora.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garnora.canvas.R;
import com.rendarex.common.view.ParameterizableCardView;

/**
 * Holds final references to the views of item_view_all. Each field is assigned once, in the constructor.
 */
public abstract class ItemViewAllBinding extends ViewDataBinding {
  @NonNull
  public final ParameterizableCardView viewAllCard;

  /**
   * ItemViewAllBindingImpl passes 0 for _localFieldCount, since the layout observes no fields.
   */
  protected ItemViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ParameterizableCardView viewAllCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewAllCard = viewAllCard;
  }

  @NonNull
  public static ItemViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewAllBinding>inflateInternal(inflater, R.layout.item_view_all, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the returned root.
   */
  @NonNull
  public static ItemViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemViewAllBinding>inflateInternal(inflater, R.layout.item_view_all, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_view_all, using the default component.
   */
  public static ItemViewAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewAllBinding)bind(component, view, R.layout.item_view_all);
  }
}
