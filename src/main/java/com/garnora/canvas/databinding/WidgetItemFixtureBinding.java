/*
 * Gives typed access to twelve views of the fixture item layout: team names and images, score,
 * penalties score, time, venue, league, a full-time indicator, a bottom strip and a card view.
 * Each inflate overload hands R.layout.widget_item_fixture to ViewDataBinding.inflateInternal, and
 * each bind overload hands a view to ViewDataBinding.bind; the concrete subclass then fills the
 * final fields in constructor order.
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
 * Holds final references to the views of widget_item_fixture. Each field is assigned once, in the constructor.
 */
public abstract class WidgetItemFixtureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView awayImage;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final TextView fixtureBottomStrip;

  /**
   * Typed as ParameterizableCardView, so the view with id fixture_card must be of that class or
   * the cast in the subclass constructor fails.
   */
  @NonNull
  public final ParameterizableCardView fixtureCard;

  @NonNull
  public final TextView fullTimeIndicator;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView matchScore;

  @NonNull
  public final TextView matchTime;

  @NonNull
  public final TextView matchVenue;

  @NonNull
  public final TextView penaltiesScore;

  /**
   * Eleven of the twelve view parameters are ImageView or TextView, nine of them TextView, so a
   * reordering in a subclass call compiles and silently swaps views; keep the order of the fields.
   */
  protected WidgetItemFixtureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView awayImage, TextView awayTeamName, TextView fixtureBottomStrip, ParameterizableCardView fixtureCard, TextView fullTimeIndicator, ImageView homeImage, TextView homeTeamName, TextView leagueName, TextView matchScore, TextView matchTime, TextView matchVenue, TextView penaltiesScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayImage = awayImage;
    this.awayTeamName = awayTeamName;
    this.fixtureBottomStrip = fixtureBottomStrip;
    this.fixtureCard = fixtureCard;
    this.fullTimeIndicator = fullTimeIndicator;
    this.homeImage = homeImage;
    this.homeTeamName = homeTeamName;
    this.leagueName = leagueName;
    this.matchScore = matchScore;
    this.matchTime = matchTime;
    this.matchVenue = matchVenue;
    this.penaltiesScore = penaltiesScore;
  }

  /**
   * Uses the default component; the inflated tree joins root only when attachToRoot is true.
   */
  @NonNull
  public static WidgetItemFixtureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetItemFixtureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetItemFixtureBinding>inflateInternal(inflater, R.layout.widget_item_fixture, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent; the caller adds the root to a container later.
   */
  @NonNull
  public static WidgetItemFixtureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetItemFixtureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetItemFixtureBinding>inflateInternal(inflater, R.layout.widget_item_fixture, null, false, component);
  }

  /**
   * view should be the root of a widget_item_fixture tree; the general result of bind is cast to
   * this type.
   */
  public static WidgetItemFixtureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetItemFixtureBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetItemFixtureBinding)bind(component, view, R.layout.widget_item_fixture);
  }
}
