/*
 * Exposes the card, image and two text views of the product widget layout, together with the bind
 * and inflate entry points for that layout. The short overloads fill in DataBindingUtil's default
 * component and delegate to deprecated overloads. These call the ViewDataBinding helpers with
 * R.layout.widget_item_product and cast what comes back. A subclass passes all four views once
 * through the protected constructor.
 */
package com.garnora.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendarex.common.view.ParameterizableCardView;
import com.garnora.canvas.R;

public abstract class WidgetItemProductBinding extends ViewDataBinding {
  @NonNull
  public final ParameterizableCardView cardContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView text;

  /**
   * Stores the four views passed in by a subclass. The superclass keeps the root and the count of
   * observed fields.
   */
  protected WidgetItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ParameterizableCardView cardContainer, ImageView image, TextView subtitle, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.image = image;
    this.subtitle = subtitle;
    this.text = text;
  }

  /**
   * Use this on a view already inflated from widget_item_product; it adds the default component.
   */
  public static WidgetItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed along identifies which binding type should wrap the view before the cast.
   */
  @Deprecated
  public static WidgetItemProductBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (WidgetItemProductBinding)bind(bindingComponent, view, R.layout.widget_item_product);
  }

  /**
   * Inflation and the optional attach to root are handled by inflateInternal. attachToRoot has
   * effect only with a non-null root.
   */
  @Deprecated
  @NonNull
  public static WidgetItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (WidgetItemProductBinding)inflateInternal(inflater, R.layout.widget_item_product, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WidgetItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root is always null and attach always false here, so the returned view has no parent until the
   * caller adds it.
   */
  @Deprecated
  @NonNull
  public static WidgetItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (WidgetItemProductBinding)inflateInternal(inflater, R.layout.widget_item_product, null, false, bindingComponent);
  }
}
