/*
 * Declares the data-binding type for the item_button layout and exposes the card, image, title,
 * subtitle and the LinearLayout buttonItemContainer. Calls without a component get the default
 * from DataBindingUtil and go on to the deprecated overloads. Those overloads pass
 * R.layout.item_button to ViewDataBinding's bind or inflateInternal helpers, which build whichever
 * subclass data binding maps to item_button, and the result is cast to this type.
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

public abstract class ItemButtonBinding extends ViewDataBinding {
  @NonNull
  public final ParameterizableCardView buttonCard;

  @NonNull
  public final ImageView buttonImage;

  @NonNull
  public final LinearLayout buttonItemContainer;

  @NonNull
  public final TextView buttonSubtitle;

  @NonNull
  public final TextView buttonTitle;

  protected ItemButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ParameterizableCardView buttonCard, ImageView buttonImage, LinearLayout buttonItemContainer,
      TextView buttonSubtitle, TextView buttonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCard = buttonCard;
    this.buttonImage = buttonImage;
    this.buttonItemContainer = buttonItemContainer;
    this.buttonSubtitle = buttonSubtitle;
    this.buttonTitle = buttonTitle;
  }

  public static ItemButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemButtonBinding)bind(component, view, R.layout.item_button);
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, so root must be non-null. With
    // false, root only supplies layout parameters.
    return (ItemButtonBinding)inflateInternal(inflater, R.layout.item_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like passing a null root and false: the view is not attached and gets no layout
    // parameters from a parent.
    return (ItemButtonBinding)inflateInternal(inflater, R.layout.item_button, null, false, component);
  }
}
