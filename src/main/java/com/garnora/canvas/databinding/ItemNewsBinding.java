/*
 * Gives typed, final references to the six views of the item_news layout, plus static factories
 * that inflate or bind that layout. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin passes
 * R.layout.item_news to ViewDataBinding's inflateInternal or bind. ItemNewsBindingImpl finds the
 * views and calls the constructor with them in the slot order its sViewsWithIds table sets.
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
import com.garnora.canvas.R;
import com.rendarex.common.view.ParameterizableCardView;

/**
 * Holds final references to the views of item_news. Each field is assigned once, in the constructor.
 */
public abstract class ItemNewsBinding extends ViewDataBinding {
  @NonNull
  public final ParameterizableCardView newsCard;

  @NonNull
  public final TextView newsHeadlineText;

  @NonNull
  public final TextView newsItemDate;

  @NonNull
  public final ImageView newsItemImage;

  @NonNull
  public final ImageView newsPlayButton;

  @NonNull
  public final ImageView newsShareImage;

  /**
   * Parameter order must match the slot order ItemNewsBindingImpl casts from: slots 1 through 6,
   * from newsCard to newsShareImage. Reordering either side hands views to the wrong fields or
   * fails a cast.
   */
  protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ParameterizableCardView newsCard, TextView newsHeadlineText, TextView newsItemDate, ImageView newsItemImage, ImageView newsPlayButton, ImageView newsShareImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsCard = newsCard;
    this.newsHeadlineText = newsHeadlineText;
    this.newsItemDate = newsItemDate;
    this.newsItemImage = newsItemImage;
    this.newsPlayButton = newsPlayButton;
    this.newsShareImage = newsShareImage;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated view is attached to nothing and takes no
   * layout parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_news, using the default component.
   */
  public static ItemNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsBinding)bind(component, view, R.layout.item_news);
  }
}
