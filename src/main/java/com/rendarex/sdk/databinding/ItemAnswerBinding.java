/*
 * Abstract data-binding class for the item_answer layout, exposing its answer container, percent
 * text, progress image and title text as public fields. The static inflate and bind methods pass
 * R.layout.item_answer to ViewDataBinding, which returns the concrete binding for that layout.
 * ItemAnswerBindingImpl fills these fields from its mapped view array.
 */
package com.rendarex.sdk.databinding;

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

import com.rendarex.sdk.R;

public abstract class ItemAnswerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout answer;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ImageView progress;

  @NonNull
  public final TextView title;

  /**
   * The view references arrive already resolved from the subclass. _localFieldCount is passed on
   * to ViewDataBinding, and the Impl passes 0.
   */
  protected ItemAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout answer, TextView percent, ImageView progress, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.percent = percent;
    this.progress = progress;
    this.title = title;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _component) {
    // Inflates detached, with a null parent and attach set to false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_answer, null, false, _component);
  }

  @NonNull
  @Deprecated
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _component) {
    // Unlike the ViewBinding classes, attachToParent is passed straight through to the inflation
    // call.
    return ViewDataBinding.<ItemAnswerBinding>inflateInternal(inflater, R.layout.item_answer, parent, attachToParent, _component);
  }

  public static ItemAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnswerBinding bind(@NonNull View view, @Nullable Object _component) {
    // ViewDataBinding's bind resolves the binding for the given view and layout id; the result is
    // cast to this abstract type.
    return (ItemAnswerBinding)bind(_component, view, R.layout.item_answer);
  }
}
