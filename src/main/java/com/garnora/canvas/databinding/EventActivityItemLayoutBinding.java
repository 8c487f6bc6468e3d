/*
 * Declares the data-binding type for the event_activity_item_layout layout and exposes its card,
 * title, dates, description and read-more views as final fields. The bind and inflate overloads
 * that take no component fill in DataBindingUtil's default component and pass on to the deprecated
 * overloads. Those overloads hand the layout id to the ViewDataBinding helpers. The object
 * returned is the concrete subclass that data binding maps to this layout id, cast down to this
 * type. Because the class is abstract, its constructor runs only as part of building such a
 * subclass.
 */
package com.garnora.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendarex.common.view.ParameterizableCardView;
import com.garnora.canvas.R;

public abstract class EventActivityItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ParameterizableCardView eventActivityCard;

  @NonNull
  public final TextView eventActivityDates;

  @NonNull
  public final TextView eventActivityDescription;

  @NonNull
  public final TextView eventActivityReadMore;

  @NonNull
  public final TextView eventActivityTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size the slots for
   * observable fields the layout watches.
   */
  protected EventActivityItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ParameterizableCardView eventActivityCard, TextView eventActivityDates,
      TextView eventActivityDescription, TextView eventActivityReadMore, TextView eventActivityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventActivityCard = eventActivityCard;
    this.eventActivityDates = eventActivityDates;
    this.eventActivityDescription = eventActivityDescription;
    this.eventActivityReadMore = eventActivityReadMore;
    this.eventActivityTitle = eventActivityTitle;
  }

  public static EventActivityItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventActivityItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class data binding builds for the view. The cast assumes
    // that class is a subclass of this type.
    return (EventActivityItemLayoutBinding)bind(component, view, R.layout.event_activity_item_layout);
  }

  @NonNull
  public static EventActivityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventActivityItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventActivityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EventActivityItemLayoutBinding)inflateInternal(inflater, R.layout.event_activity_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EventActivityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (EventActivityItemLayoutBinding)inflateInternal(inflater, R.layout.event_activity_item_layout, null, false, component);
  }
}
