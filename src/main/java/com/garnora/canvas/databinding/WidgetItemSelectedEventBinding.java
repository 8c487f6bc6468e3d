/*
 * Holds typed references to the six views of the selected-event widget layout: a card, a change
 * button, two event texts, an image and a title. It also provides the entry points that bind or
 * inflate that layout. Short bind and inflate overloads insert DataBindingUtil's default component
 * and call deprecated overloads. Those overloads send R.layout.widget_item_selected_event to the
 * ViewDataBinding helpers and cast the returned binding. Fields are final and are set once by a
 * subclass through the protected constructor.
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

import com.rendarex.common.view.ParameterizableButton;
import com.rendarex.common.view.ParameterizableCardView;
import com.garnora.canvas.R;

public abstract class WidgetItemSelectedEventBinding extends ViewDataBinding {
  @NonNull
  public final ParameterizableCardView cardView;

  @NonNull
  public final ParameterizableButton changeButton;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final ImageView selectedEventImage;

  @NonNull
  public final TextView selectedEventTitle;

  /**
   * The arguments arrive in field order from the subclass. _root and _localFieldCount are passed
   * straight to ViewDataBinding.
   */
  protected WidgetItemSelectedEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ParameterizableCardView cardView,
      ParameterizableButton changeButton, TextView eventDate, TextView eventTitle,
      ImageView selectedEventImage, TextView selectedEventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.changeButton = changeButton;
    this.eventDate = eventDate;
    this.eventTitle = eventTitle;
    this.selectedEventImage = selectedEventImage;
    this.selectedEventTitle = selectedEventTitle;
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static WidgetItemSelectedEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetItemSelectedEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing R.layout.widget_item_selected_event lets the helper pick the binding for this layout
   * before the cast. The component may be null.
   */
  @Deprecated
  public static WidgetItemSelectedEventBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (WidgetItemSelectedEventBinding)bind(bindingComponent, view, R.layout.widget_item_selected_event);
  }

  /**
   * The inflater receives root and attachToRoot as given. Attaching needs both a non-null root and
   * true.
   */
  @Deprecated
  @NonNull
  public static WidgetItemSelectedEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (WidgetItemSelectedEventBinding)inflateInternal(inflater, R.layout.widget_item_selected_event, root, attachToRoot, bindingComponent);
  }

  /**
   * Variant with no parent that supplies the default component.
   */
  @NonNull
  public static WidgetItemSelectedEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetItemSelectedEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller places the returned root in a container.
    return (WidgetItemSelectedEventBinding)inflateInternal(inflater, R.layout.widget_item_selected_event, null, false, bindingComponent);
  }
}
