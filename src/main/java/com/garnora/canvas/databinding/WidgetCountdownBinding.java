/*
 * Wraps the widget_countdown layout with view binding, exposing its root LinearLayout and twelve
 * child views as final fields. Both inflate methods lead to bind. bind looks up each required id
 * in turn and builds the object only when every view is found. Otherwise it throws a
 * NullPointerException naming the first id that could not be found.
 */
package com.garnora.canvas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnora.canvas.R;

/**
 * The root is private and reached through getRoot, while the child views are public fields.
 */
public final class WidgetCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View countdownLineOne;

  @NonNull
  public final View countdownLineTwo;

  @NonNull
  public final TextView daysLabel;

  @NonNull
  public final TextSwitcher daysSwitcher;

  @NonNull
  public final TextView hoursLabel;

  @NonNull
  public final TextSwitcher hoursSwitcher;

  @NonNull
  public final ImageView iconDate;

  @NonNull
  public final TextView minutesLabel;

  @NonNull
  public final TextSwitcher minutesSwitcher;

  @NonNull
  public final TextView secondsLabel;

  @NonNull
  public final LinearLayout secondsLayout;

  @NonNull
  public final TextSwitcher secondsSwitcher;

  /**
   * Private, so bind is the only way to create an instance, and it runs only after every view has
   * been found.
   */
  private WidgetCountdownBinding(@NonNull LinearLayout rootView, @NonNull View countdownLineOne,
      @NonNull View countdownLineTwo, @NonNull TextView daysLabel,
      @NonNull TextSwitcher daysSwitcher, @NonNull TextView hoursLabel,
      @NonNull TextSwitcher hoursSwitcher, @NonNull ImageView iconDate,
      @NonNull TextView minutesLabel, @NonNull TextSwitcher minutesSwitcher,
      @NonNull TextView secondsLabel, @NonNull LinearLayout secondsLayout,
      @NonNull TextSwitcher secondsSwitcher) {
    this.rootView = rootView;
    this.countdownLineOne = countdownLineOne;
    this.countdownLineTwo = countdownLineTwo;
    this.daysLabel = daysLabel;
    this.daysSwitcher = daysSwitcher;
    this.hoursLabel = hoursLabel;
    this.hoursSwitcher = hoursSwitcher;
    this.iconDate = iconDate;
    this.minutesLabel = minutesLabel;
    this.minutesSwitcher = minutesSwitcher;
    this.secondsLabel = secondsLabel;
    this.secondsLayout = secondsLayout;
    this.secondsSwitcher = secondsSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so a given parent still supplies layout params.
    // The view is then added to the parent explicitly when attachToParent is true, which requires
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.widget_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static WidgetCountdownBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still in "id".
    int id;
    // A break leaves this labeled block early and skips the return, so control falls through to
    // the throw below with id still holding the failed lookup.
    missingId: {
      id = R.id.countdown_line_one;
      // findChildViewById searches below rootView and returns null when no view there has the id.
      View countdownLineOne = ViewBindings.findChildViewById(rootView, id);
      if (countdownLineOne == null) {
        break missingId;
      }

      id = R.id.countdown_line_two;
      View countdownLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (countdownLineTwo == null) {
        break missingId;
      }

      id = R.id.days_label;
      TextView daysLabel = ViewBindings.findChildViewById(rootView, id);
      if (daysLabel == null) {
        break missingId;
      }

      id = R.id.days_switcher;
      TextSwitcher daysSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (daysSwitcher == null) {
        break missingId;
      }

      id = R.id.hours_label;
      TextView hoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (hoursLabel == null) {
        break missingId;
      }

      id = R.id.hours_switcher;
      TextSwitcher hoursSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (hoursSwitcher == null) {
        break missingId;
      }

      id = R.id.icon_date;
      ImageView iconDate = ViewBindings.findChildViewById(rootView, id);
      if (iconDate == null) {
        break missingId;
      }

      id = R.id.minutes_label;
      TextView minutesLabel = ViewBindings.findChildViewById(rootView, id);
      if (minutesLabel == null) {
        break missingId;
      }

      id = R.id.minutes_switcher;
      TextSwitcher minutesSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (minutesSwitcher == null) {
        break missingId;
      }

      id = R.id.seconds_label;
      TextView secondsLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondsLabel == null) {
        break missingId;
      }

      id = R.id.seconds_layout;
      LinearLayout secondsLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondsLayout == null) {
        break missingId;
      }

      id = R.id.seconds_switcher;
      TextSwitcher secondsSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (secondsSwitcher == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child view was found.
      return new WidgetCountdownBinding((LinearLayout) rootView, countdownLineOne,
          countdownLineTwo, daysLabel, daysSwitcher, hoursLabel, hoursSwitcher, iconDate,
          minutesLabel, minutesSwitcher, secondsLabel, secondsLayout, secondsSwitcher);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry. For
    // example, if days_switcher is absent, the message ends with the full resource name for that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
