/*
 * Provides typed access to the five views of the small banner widget layout and the routes for
 * binding or inflating it. Overloads without a component add DataBindingUtil's default and forward
 * to deprecated overloads. Those overloads pass R.layout.widget_item_small_banner to the
 * ViewDataBinding helpers and cast the result. Here the card is an inner view held inside the
 * RelativeLayout bannerSmallHolder. A subclass fills all fields once through the protected
 * constructor.
 */
package com.garnora.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendarex.common.view.ParameterizableCardView;
import com.garnora.canvas.R;

public abstract class WidgetItemSmallBannerBinding extends ViewDataBinding {
  @NonNull
  public final ParameterizableCardView bannerCard;

  @NonNull
  public final RelativeLayout bannerSmallHolder;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView text;

  /**
   * Stores the views supplied in field order. The superclass takes the root and the number of
   * observed fields.
   */
  protected WidgetItemSmallBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ParameterizableCardView bannerCard, RelativeLayout bannerSmallHolder, ImageView image,
      TextView subtitle, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCard = bannerCard;
    this.bannerSmallHolder = bannerSmallHolder;
    this.image = image;
    this.subtitle = subtitle;
    this.text = text;
  }

  /**
   * Binds a view already inflated from widget_item_small_banner, using the default component.
   */
  public static WidgetItemSmallBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetItemSmallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id ties the view to this binding type before the cast, and a null component is
   * allowed.
   */
  @Deprecated
  public static WidgetItemSmallBannerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (WidgetItemSmallBannerBinding)bind(bindingComponent, view, R.layout.widget_item_small_banner);
  }

  /**
   * The root view is attached only when attachToRoot is true and root is non-null.
   */
  @Deprecated
  @NonNull
  public static WidgetItemSmallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (WidgetItemSmallBannerBinding)inflateInternal(inflater, R.layout.widget_item_small_banner, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WidgetItemSmallBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetItemSmallBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent or attach, so the caller must add the returned root itself.
    return (WidgetItemSmallBannerBinding)inflateInternal(inflater, R.layout.widget_item_small_banner, null, false, bindingComponent);
  }
}
