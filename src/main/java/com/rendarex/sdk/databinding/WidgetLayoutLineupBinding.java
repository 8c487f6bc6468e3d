/*
 * Holds typed references to the seven views of the lineup cell layout and gives two ways to obtain
 * them: inflate R.layout.widget_layout_lineup, or bind a view already inflated from it. The
 * non-deprecated overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones, which hand the layout id to ViewDataBinding's bind or inflateInternal and cast
 * the result. Fields are final and are filled only through the protected constructor, which a
 * concrete subclass calls after locating each view.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendarex.sdk.R;
import com.rendarex.sdk.view.event.FavoriteImage;

public abstract class WidgetLayoutLineupBinding extends ViewDataBinding {
  @NonNull
  public final FavoriteImage btnHeart;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final CardView eventImageContainer;

  @NonNull
  public final TextView eventStage;

  @NonNull
  public final TextView eventTitle;

  /**
   * The inner ConstraintLayout; the root of the inflated tree is a separate card held by the
   * subclass.
   */
  @NonNull
  public final ConstraintLayout lineUpCellLayout;

  /**
   * Views arrive in parameter order, not in their binding-array slot order; the shown subclass
   * passes 0 observable fields.
   */
  protected WidgetLayoutLineupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FavoriteImage btnHeart, TextView eventDate, ImageView eventImage, CardView eventImageContainer,
      TextView eventStage, TextView eventTitle, ConstraintLayout lineUpCellLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHeart = btnHeart;
    this.eventDate = eventDate;
    this.eventImage = eventImage;
    this.eventImageContainer = eventImageContainer;
    this.eventStage = eventStage;
    this.eventTitle = eventTitle;
    this.lineUpCellLayout = lineUpCellLayout;
  }

  /**
   * The view must come from widget_layout_lineup, since that layout id chooses the binding class
   * built for it.
   */
  public static WidgetLayoutLineupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetLayoutLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent provides the root's layout parameters, and attachToParent decides
    // whether the root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetLayoutLineupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the generic ViewDataBinding result to this layout's type.
    return (WidgetLayoutLineupBinding)bind(component, view, R.layout.widget_layout_lineup);
  }

  @Deprecated
  @NonNull
  public static WidgetLayoutLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (WidgetLayoutLineupBinding)inflateInternal(inflater, R.layout.widget_layout_lineup, parent, attachToParent, component);
  }

  @NonNull
  public static WidgetLayoutLineupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetLayoutLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly, so the caller must place the returned root itself.
    return (WidgetLayoutLineupBinding)inflateInternal(inflater, R.layout.widget_layout_lineup, null, false, component);
  }
}
