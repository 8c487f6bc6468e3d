/*
 * Gives typed access to six views in the widget_item_banner layout: a card, two linear containers,
 * an image and two text views. The fields are final and are set once by the constructor that a
 * concrete subclass calls. Instances come from the static methods: each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, both with
 * R.layout.widget_item_banner. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garnora.canvas.databinding;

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

import com.rendarex.common.view.ParameterizableCardView;
import com.garnora.canvas.R;

public abstract class WidgetItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final ParameterizableCardView bannerCard;

  @NonNull
  public final LinearLayout bannerItemContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView title;

  /**
   * Arguments follow alphabetical field order. The two LinearLayout parameters, and the two
   * TextView parameters, can be swapped without a compile error.
   */
  protected WidgetItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ParameterizableCardView bannerCard, LinearLayout bannerItemContainer, ImageView image,
      TextView subtitle, LinearLayout textContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCard = bannerCard;
    this.bannerItemContainer = bannerItemContainer;
    this.image = image;
    this.subtitle = subtitle;
    this.textContainer = textContainer;
    this.title = title;
  }

  @NonNull
  public static WidgetItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the root view itself.
   */
  @NonNull
  public static WidgetItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<WidgetItemBannerBinding>inflateInternal(inflater, R.layout.widget_item_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WidgetItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WidgetItemBannerBinding>inflateInternal(inflater, R.layout.widget_item_banner, null, false, component);
  }

  /**
   * The view must be the root of an inflated widget_item_banner layout.
   */
  public static WidgetItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that bind returns for this layout id.
    return (WidgetItemBannerBinding)bind(component, view, R.layout.widget_item_banner);
  }
}
