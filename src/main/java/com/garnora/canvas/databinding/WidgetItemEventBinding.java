/*
 * Gives typed access to six views of the event item layout, including the root FrameLayout as
 * cardHolder. The inflate and bind overloads all resolve to ViewDataBinding helpers for
 * R.layout.widget_item_event, and the concrete subclass supplies the view references to the
 * protected constructor.
 */
package com.garnora.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garnora.canvas.R;

/**
 * Holds final references to the views of widget_item_event. Each field is assigned once, in the constructor.
 */
public abstract class WidgetItemEventBinding extends ViewDataBinding {
  /**
   * The subclass passes the layout's root view here, so this is the outermost view of the item.
   */
  @NonNull
  public final FrameLayout cardHolder;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView eventVenueName;

  @NonNull
  public final ImageView eventWidgetCornerImage;

  @NonNull
  public final ImageView image;

  /**
   * Subclasses must pass the views in this order; eventDate, eventTitle and eventVenueName share
   * the TextView type, so a swap among them would compile and bind the wrong views.
   */
  protected WidgetItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardHolder, TextView eventDate, TextView eventTitle, TextView eventVenueName, ImageView eventWidgetCornerImage, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHolder = cardHolder;
    this.eventDate = eventDate;
    this.eventTitle = eventTitle;
    this.eventVenueName = eventVenueName;
    this.eventWidgetCornerImage = eventWidgetCornerImage;
    this.image = image;
  }

  /**
   * Routes through the four-argument form with the default component; root may be null, and
   * attachToRoot must then be false for LayoutInflater to accept it.
   */
  @NonNull
  public static WidgetItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetItemEventBinding>inflateInternal(inflater, R.layout.widget_item_event, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetItemEventBinding>inflateInternal(inflater, R.layout.widget_item_event, null, false, component);
  }

  /**
   * Binds to an existing view, which should be the root of a widget_item_event tree, using the
   * default component.
   */
  public static WidgetItemEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetItemEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetItemEventBinding)bind(component, view, R.layout.widget_item_event);
  }
}
