/*
 * Holds typed references to the icon and title views of basket_view_more_item. Static factories
 * inflate that layout, or bind a view already inflated from it, through ViewDataBinding using
 * R.layout.basket_view_more_item. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads, so each path ends in
 * the same two library calls.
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

/**
 * Views of basket_view_more_item: the footer that shows or hides the modifiers past the first two.
 */
public abstract class BasketViewMoreItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView viewMoreIcon;

  @NonNull
  public final TextView viewMoreTitle;

  /**
   * Takes the icon before the title. A subclass must pass views in this order even when its own
   * array indices run the other way.
   */
  protected BasketViewMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView viewMoreIcon,
      TextView viewMoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewMoreIcon = viewMoreIcon;
    this.viewMoreTitle = viewMoreTitle;
  }

  @NonNull
  public static BasketViewMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, which performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketViewMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasketViewMoreItemBinding>inflateInternal(inflater, R.layout.basket_view_more_item, root, attachToRoot, component);
  }

  @NonNull
  public static BasketViewMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasketViewMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachment is off, so the returned root is detached and has no parent
    // layout params.
    return ViewDataBinding.<BasketViewMoreItemBinding>inflateInternal(inflater, R.layout.basket_view_more_item, null, false, component);
  }

  public static BasketViewMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasketViewMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the registered binding class for the view, and the result is cast to
    // this type.
    return (BasketViewMoreItemBinding)bind(component, view, R.layout.basket_view_more_item);
  }
}
