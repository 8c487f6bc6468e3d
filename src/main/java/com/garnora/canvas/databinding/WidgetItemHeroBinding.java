/*
 * Gives typed access to the seven views of the hero widget layout and to the ways of obtaining a
 * binding for it. Each short bind or inflate overload adds the default component from
 * DataBindingUtil and forwards to a deprecated overload. That overload passes
 * R.layout.widget_item_hero to the ViewDataBinding helpers and casts the result to this type. A
 * concrete subclass supplies every view once, through the protected constructor, so the final
 * fields stay fixed for the life of the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendarex.common.view.ParameterizableCardView;
import com.garnora.canvas.R;

public abstract class WidgetItemHeroBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final TextView heroText;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ParameterizableCardView parameterizableCardView;

  @NonNull
  public final ImageView viewMoreArrow;

  @NonNull
  public final LinearLayout viewMoreContainer;

  @NonNull
  public final TextView viewMoreText;

  /**
   * Receives views that are already located and stores them in field order. _localFieldCount goes
   * to the superclass as the number of observed fields the subclass tracks.
   */
  protected WidgetItemHeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardContainer, TextView heroText, ImageView mainImage,
      ParameterizableCardView parameterizableCardView, ImageView viewMoreArrow,
      LinearLayout viewMoreContainer, TextView viewMoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.heroText = heroText;
    this.mainImage = mainImage;
    this.parameterizableCardView = parameterizableCardView;
    this.viewMoreArrow = viewMoreArrow;
    this.viewMoreContainer = viewMoreContainer;
    this.viewMoreText = viewMoreText;
  }

  /**
   * For a view already inflated from this layout, this finds its binding using the default
   * component.
   */
  public static WidgetItemHeroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetItemHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id given here ties the view to this binding type before the cast. A null
   * bindingComponent is accepted.
   */
  @Deprecated
  public static WidgetItemHeroBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (WidgetItemHeroBinding)bind(bindingComponent, view, R.layout.widget_item_hero);
  }

  /**
   * The root and attachToRoot values go to the inflater unchanged, so attaching happens only when
   * attachToRoot is true and root is non-null.
   */
  @Deprecated
  @NonNull
  public static WidgetItemHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (WidgetItemHeroBinding)inflateInternal(inflater, R.layout.widget_item_hero, root, attachToRoot, bindingComponent);
  }

  /**
   * Shortcut for callers with no parent: it adds the default component and uses the parentless
   * overload below.
   */
  @NonNull
  public static WidgetItemHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetItemHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (WidgetItemHeroBinding)inflateInternal(inflater, R.layout.widget_item_hero, null, false, bindingComponent);
  }
}
