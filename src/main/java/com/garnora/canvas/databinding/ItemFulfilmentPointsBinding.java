/*
 * Declares the data-binding type for the item_fulfilment_points layout, with fields for a
 * FrameLayout card holder, an image, a title, a description and a LinearLayout for text. The
 * overloads without a component supply DataBindingUtil's default and fall through to the
 * deprecated ones. Those pass R.layout.item_fulfilment_points to ViewDataBinding's bind or
 * inflateInternal and cast whatever binding class data binding maps to that layout id.
 */
package com.garnora.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnora.canvas.R;

public abstract class ItemFulfilmentPointsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardHolder;

  @NonNull
  public final ImageView fulfilmentImage;

  @NonNull
  public final TextView fulfilmentPointDescription;

  @NonNull
  public final TextView fulfilmentTitle;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * The view fields are set once here by the subclass that mapped the layout. Because they are
   * final, they point at the same views for the binding's whole lifetime.
   */
  protected ItemFulfilmentPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardHolder, ImageView fulfilmentImage, TextView fulfilmentPointDescription,
      TextView fulfilmentTitle, LinearLayout textLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHolder = cardHolder;
    this.fulfilmentImage = fulfilmentImage;
    this.fulfilmentPointDescription = fulfilmentPointDescription;
    this.fulfilmentTitle = fulfilmentTitle;
    this.textLayout = textLayout;
  }

  public static ItemFulfilmentPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFulfilmentPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, decides which binding class is built, so the view must come
    // from item_fulfilment_points for that class to map it.
    return (ItemFulfilmentPointsBinding)bind(component, view, R.layout.item_fulfilment_points);
  }

  @NonNull
  public static ItemFulfilmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFulfilmentPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFulfilmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFulfilmentPointsBinding)inflateInternal(inflater, R.layout.item_fulfilment_points, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFulfilmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attachment leaves the returned view detached and without layout
    // parameters from a parent.
    return (ItemFulfilmentPointsBinding)inflateInternal(inflater, R.layout.item_fulfilment_points, null, false, component);
  }
}
