/*
 * Gives typed access to the nine views of the countdown item layout, created either by inflating
 * the layout or by attaching to a view already inflated from it. Every inflate and bind overload
 * ends in a ViewDataBinding helper tied to R.layout.widget_item_countdown, and the concrete
 * subclass fills the fields from the views that helper finds.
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
import com.garnora.canvas.R;
import com.garnora.canvas.presentation.views.CountdownWidget;

/**
 * Holds final references to the views of widget_item_countdown. Each field is assigned once, in the constructor.
 */
public abstract class WidgetItemCountdownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView awayImage;

  /**
   * Typed as the app's CountdownWidget, so the view with id countdown_widget must be that class or
   * the cast in the subclass constructor fails.
   */
  @NonNull
  public final CountdownWidget countdownWidget;

  @NonNull
  public final TextView fixtureDate;

  @NonNull
  public final TextView fixtureLocation;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ImageView sponsorImage;

  @NonNull
  public final LinearLayout viewMoreContainer;

  @NonNull
  public final TextView viewMoreText;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected WidgetItemCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView awayImage, CountdownWidget countdownWidget, TextView fixtureDate, TextView fixtureLocation, ImageView homeImage, ImageView mainImage, ImageView sponsorImage, LinearLayout viewMoreContainer, TextView viewMoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayImage = awayImage;
    this.countdownWidget = countdownWidget;
    this.fixtureDate = fixtureDate;
    this.fixtureLocation = fixtureLocation;
    this.homeImage = homeImage;
    this.mainImage = mainImage;
    this.sponsorImage = sponsorImage;
    this.viewMoreContainer = viewMoreContainer;
    this.viewMoreText = viewMoreText;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated tree is added to
   * root, otherwise root only supplies layout params for the new root view.
   */
  @NonNull
  public static WidgetItemCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetItemCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetItemCountdownBinding>inflateInternal(inflater, R.layout.widget_item_countdown, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout attributes have no parent
   * to resolve against and the caller sets params when adding it.
   */
  @NonNull
  public static WidgetItemCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetItemCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetItemCountdownBinding>inflateInternal(inflater, R.layout.widget_item_countdown, null, false, component);
  }

  /**
   * Expects the root view of a tree inflated from widget_item_countdown; the general result is
   * cast to this type.
   */
  public static WidgetItemCountdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetItemCountdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetItemCountdownBinding)bind(component, view, R.layout.widget_item_countdown);
  }
}
