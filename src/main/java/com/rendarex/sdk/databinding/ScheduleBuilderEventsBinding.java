/*
 * Declares the data-binding type for the schedule_builder_events layout: a ConstraintLayout event
 * block with an image, a favorite heart, a time label and a session name. The class is abstract:
 * inflateInternal and bind hand construction to the data binding library, which returns a concrete
 * subclass, and ScheduleBuilderEventsBindingImpl is the one shown. Overloads without a component
 * fall back to DataBindingUtil's default component.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendarex.sdk.R;
import com.rendarex.sdk.view.event.FavoriteImage;

public abstract class ScheduleBuilderEventsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout eventBlock;

  @NonNull
  public final ImageView eventBlockImage;

  @NonNull
  public final FavoriteImage eventHeart;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final TextView sessionName;

  protected ScheduleBuilderEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout eventBlock, ImageView eventBlockImage, FavoriteImage eventHeart,
      TextView eventTime, TextView sessionName) {
    // Passes the root and local field count to ViewDataBinding before storing the child views; the
    // subclass decides which view fills each argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.eventBlock = eventBlock;
    this.eventBlockImage = eventBlockImage;
    this.eventHeart = eventHeart;
    this.eventTime = eventTime;
    this.sessionName = sessionName;
  }

  @NonNull
  public static ScheduleBuilderEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleBuilderEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleBuilderEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ScheduleBuilderEventsBinding>inflateInternal(inflater, R.layout.schedule_builder_events, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScheduleBuilderEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScheduleBuilderEventsBinding>inflateInternal(inflater, R.layout.schedule_builder_events, null, false, component);
  }

  public static ScheduleBuilderEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleBuilderEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) is the ViewDataBinding static helper; the cast assumes the
    // view was inflated from schedule_builder_events.
    return (ScheduleBuilderEventsBinding)bind(component, view, R.layout.schedule_builder_events);
  }
}
