/*
 * Binds the lightshow screen's layout to typed fields: a close button, a gradient image, a
 * guideline, an image and a message, plus a countdown. The countdown has a days, hours, minutes
 * and seconds group, and each group has a layout, a label and a switcher text view. Either inflate
 * method inflates the layout resource, optionally adds the result to a parent, and hands the root
 * to bind. bind resolves every required child by id in a fixed order and then calls the private
 * constructor. If any child is absent, bind throws an exception naming that view's resource
 * instead of returning a partial binding.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

/**
 * All fields are final and the constructor is private, so an instance only comes from inflate or
 * bind and never changes which views it points to.
 */
public final class ActivityLightshowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final ImageView countdownClockGradient;

  @NonNull
  public final LinearLayout countdownContainer;

  @NonNull
  public final TextView daysLabel;

  @NonNull
  public final LinearLayout daysLayout;

  @NonNull
  public final TextView daysSwitcher;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView hoursLabel;

  @NonNull
  public final LinearLayout hoursLayout;

  @NonNull
  public final TextView hoursSwitcher;

  @NonNull
  public final ConstraintLayout lightshowBackground;

  @NonNull
  public final ImageView lightshowImage;

  @NonNull
  public final TextView lightshowMessage;

  @NonNull
  public final TextView minutesLabel;

  @NonNull
  public final LinearLayout minutesLayout;

  @NonNull
  public final TextView minutesSwitcher;

  @NonNull
  public final TextView secondsLabel;

  @NonNull
  public final LinearLayout secondsLayout;

  @NonNull
  public final TextView secondsSwitcher;

  /**
   * Stores the references as given without checking them; in practice bind is the only caller, and
   * it has already rejected null lookups.
   */
  private ActivityLightshowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeButton, @NonNull ImageView countdownClockGradient,
      @NonNull LinearLayout countdownContainer, @NonNull TextView daysLabel,
      @NonNull LinearLayout daysLayout, @NonNull TextView daysSwitcher,
      @NonNull Guideline guideline, @NonNull TextView hoursLabel,
      @NonNull LinearLayout hoursLayout, @NonNull TextView hoursSwitcher,
      @NonNull ConstraintLayout lightshowBackground, @NonNull ImageView lightshowImage,
      @NonNull TextView lightshowMessage, @NonNull TextView minutesLabel,
      @NonNull LinearLayout minutesLayout, @NonNull TextView minutesSwitcher,
      @NonNull TextView secondsLabel, @NonNull LinearLayout secondsLayout,
      @NonNull TextView secondsSwitcher) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.countdownClockGradient = countdownClockGradient;
    this.countdownContainer = countdownContainer;
    this.daysLabel = daysLabel;
    this.daysLayout = daysLayout;
    this.daysSwitcher = daysSwitcher;
    this.guideline = guideline;
    this.hoursLabel = hoursLabel;
    this.hoursLayout = hoursLayout;
    this.hoursSwitcher = hoursSwitcher;
    this.lightshowBackground = lightshowBackground;
    this.lightshowImage = lightshowImage;
    this.lightshowMessage = lightshowMessage;
    this.minutesLabel = minutesLabel;
    this.minutesLayout = minutesLayout;
    this.minutesSwitcher = minutesSwitcher;
    this.secondsLabel = secondsLabel;
    this.secondsLayout = secondsLayout;
    this.secondsSwitcher = secondsSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root has no parent to derive layout parameters from and
   * is returned unattached.
   */
  @NonNull
  public static ActivityLightshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout parameters
    // for the parent's type, while the call still returns the layout's own root rather than the
    // parent. That root is what bind must receive.
    View root = inflater.inflate(R.layout.activity_lightshow, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightshowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the error path after this block, so reaching the return means
    // every view was found. Lookups run top to bottom, so if both days_label and guideline are
    // missing, the message names days_label, the first one tried.
    missingId: {
      id = R.id.closeButton;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.countdownClockGradient;
      ImageView countdownClockGradient = ViewBindings.findChildViewById(rootView, id);
      if (countdownClockGradient == null) {
        break missingId;
      }

      id = R.id.countdownContainer;
      LinearLayout countdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (countdownContainer == null) {
        break missingId;
      }

      id = R.id.days_label;
      TextView daysLabel = ViewBindings.findChildViewById(rootView, id);
      if (daysLabel == null) {
        break missingId;
      }

      id = R.id.days_layout;
      LinearLayout daysLayout = ViewBindings.findChildViewById(rootView, id);
      if (daysLayout == null) {
        break missingId;
      }

      id = R.id.days_switcher;
      TextView daysSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (daysSwitcher == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.hours_label;
      TextView hoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (hoursLabel == null) {
        break missingId;
      }

      id = R.id.hours_layout;
      LinearLayout hoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (hoursLayout == null) {
        break missingId;
      }

      id = R.id.hours_switcher;
      TextView hoursSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (hoursSwitcher == null) {
        break missingId;
      }

      // This view is not looked up: the background is the root itself, so id is not updated and
      // this view can never be the one reported missing. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout lightshowBackground = (ConstraintLayout) rootView;

      id = R.id.lightshowImage;
      ImageView lightshowImage = ViewBindings.findChildViewById(rootView, id);
      if (lightshowImage == null) {
        break missingId;
      }

      id = R.id.lightshowMessage;
      TextView lightshowMessage = ViewBindings.findChildViewById(rootView, id);
      if (lightshowMessage == null) {
        break missingId;
      }

      id = R.id.minutes_label;
      TextView minutesLabel = ViewBindings.findChildViewById(rootView, id);
      if (minutesLabel == null) {
        break missingId;
      }

      id = R.id.minutes_layout;
      LinearLayout minutesLayout = ViewBindings.findChildViewById(rootView, id);
      if (minutesLayout == null) {
        break missingId;
      }

      id = R.id.minutes_switcher;
      TextView minutesSwitcher = ViewBindings.findChildViewById(rootView, id);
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
      TextView secondsSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (secondsSwitcher == null) {
        break missingId;
      }

      // rootView and lightshowBackground are the same object here, so getRoot() and the
      // lightshowBackground field return one view.
      return new ActivityLightshowBinding((ConstraintLayout) rootView, closeButton,
          countdownClockGradient, countdownContainer, daysLabel, daysLayout, daysSwitcher, guideline,
          hoursLabel, hoursLayout, hoursSwitcher, lightshowBackground, lightshowImage,
          lightshowMessage, minutesLabel, minutesLayout, minutesSwitcher, secondsLabel,
          secondsLayout, secondsSwitcher);
    }
    // Converts the last attempted numeric id into its full resource name for the message. An id
    // the resources do not know would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
