/*
 * Holds typed references to the nine views of the event widget layout and gives two ways to obtain
 * them: inflate R.layout.widget_layout_event, or bind a view already inflated from it. The short
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated overloads,
 * which pass the layout id to ViewDataBinding's bind or inflateInternal and cast the result to
 * this type. A concrete subclass finds the views and hands them to the protected constructor, so
 * each final field is set once and never reassigned.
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

import com.rendarex.common.view.ParameterizableButton;
import com.rendarex.sdk.R;
import com.rendarex.sdk.view.AspectRatioImageView;
import com.rendarex.sdk.view.event.FavoriteButton;
import com.rendarex.sdk.view.event.TicketButton;

public abstract class WidgetLayoutEventBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cornerImage;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView eventVenueName;

  @NonNull
  public final ConstraintLayout eventWidgetCopy;

  @NonNull
  public final AspectRatioImageView image;

  @NonNull
  public final FavoriteButton saveButton;

  @NonNull
  public final ParameterizableButton shareButton;

  @NonNull
  public final TicketButton ticketButton;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
   * passes 0. Views arrive in parameter order, which differs from the order of their slots in the
   * subclass's binding array.
   */
  protected WidgetLayoutEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cornerImage, TextView eventDate, TextView eventTitle, TextView eventVenueName,
      ConstraintLayout eventWidgetCopy, AspectRatioImageView image, FavoriteButton saveButton,
      ParameterizableButton shareButton, TicketButton ticketButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cornerImage = cornerImage;
    this.eventDate = eventDate;
    this.eventTitle = eventTitle;
    this.eventVenueName = eventVenueName;
    this.eventWidgetCopy = eventWidgetCopy;
    this.image = image;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.ticketButton = ticketButton;
  }

  /**
   * The view must already be inflated from widget_layout_event, because the layout id passed
   * further down decides which binding class is built for it.
   */
  public static WidgetLayoutEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent, when given, supplies layout parameters for the inflated root; attachToParent
   * decides whether the root is also added to that parent.
   */
  @NonNull
  public static WidgetLayoutEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetLayoutEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a general ViewDataBinding, so it is cast to this layout's type.
    return (WidgetLayoutEventBinding)bind(component, view, R.layout.widget_layout_event);
  }

  @Deprecated
  @NonNull
  public static WidgetLayoutEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (WidgetLayoutEventBinding)inflateInternal(inflater, R.layout.widget_layout_event, parent, attachToParent, component);
  }

  /**
   * With no parent, the root gets no container layout parameters and is not attached, so the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static WidgetLayoutEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetLayoutEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly, so this form never attaches the root.
    return (WidgetLayoutEventBinding)inflateInternal(inflater, R.layout.widget_layout_event, null, false, component);
  }
}
