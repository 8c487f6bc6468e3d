/*
 * Holds typed references to the views of the check_in_button layout so callers reach titles,
 * subtitles, spinner, pickup-time texts and lock icon without repeated lookups. An instance comes
 * only from inflate or bind. inflate builds the view tree and hands it to bind, which resolves
 * each child by id, rejects any that is absent, and passes them all to the private constructor.
 * All fields are final and set once, so a binding stays tied to the one tree it was built from.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.view.ParameterizableCardView;
import com.rendarex.sdk.R;

public final class CheckInButtonBinding implements ViewBinding {
  /**
   * The same object as content. It is kept private and reached through getRoot so the ViewBinding
   * contract returns the card type.
   */
  @NonNull
  private final ParameterizableCardView rootView;

  @NonNull
  public final ConstraintLayout animatedCheckIn;

  @NonNull
  public final AppCompatTextView buttonSubtitle;

  @NonNull
  public final AppCompatTextView buttonSubtitle2;

  @NonNull
  public final AppCompatTextView buttonTitle;

  @NonNull
  public final AppCompatTextView buttonTitle2;

  @NonNull
  public final ProgressBar checkinSpinner;

  /**
   * Not found by id: bind assigns the root view itself here, so content and getRoot() return the
   * same card.
   */
  @NonNull
  public final ParameterizableCardView content;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView estimatedPickupTime;

  @NonNull
  public final AppCompatTextView estimatedPickupTimeTitle;

  @NonNull
  public final ImageView lockIcon;

  /**
   * Private, so bind is the only way in. It stores its arguments with no checks of its own,
   * relying on bind having already rejected every null.
   */
  private CheckInButtonBinding(@NonNull ParameterizableCardView rootView,
      @NonNull ConstraintLayout animatedCheckIn, @NonNull AppCompatTextView buttonSubtitle,
      @NonNull AppCompatTextView buttonSubtitle2, @NonNull AppCompatTextView buttonTitle,
      @NonNull AppCompatTextView buttonTitle2, @NonNull ProgressBar checkinSpinner,
      @NonNull ParameterizableCardView content, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView estimatedPickupTime,
      @NonNull AppCompatTextView estimatedPickupTimeTitle, @NonNull ImageView lockIcon) {
    this.rootView = rootView;
    this.animatedCheckIn = animatedCheckIn;
    this.buttonSubtitle = buttonSubtitle;
    this.buttonSubtitle2 = buttonSubtitle2;
    this.buttonTitle = buttonTitle;
    this.buttonTitle2 = buttonTitle2;
    this.checkinSpinner = checkinSpinner;
    this.content = content;
    this.contentLayout = contentLayout;
    this.estimatedPickupTime = estimatedPickupTime;
    this.estimatedPickupTimeTitle = estimatedPickupTimeTitle;
    this.lockIcon = lockIcon;
  }

  /**
   * Narrows the ViewBinding return type to the card class, so callers need no cast.
   */
  @Override
  @NonNull
  public ParameterizableCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params while attaching stays under
    // this method's control. parent must be non-null whenever attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.check_in_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id naming the
    // view that was not found. The checks run in field order and stop at the first absence, so
    // only that one is reported.
    missingId: {
      id = R.id.animatedCheckIn;
      ConstraintLayout animatedCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (animatedCheckIn == null) {
        break missingId;
      }

      id = R.id.buttonSubtitle;
      AppCompatTextView buttonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubtitle == null) {
        break missingId;
      }

      id = R.id.buttonSubtitle2;
      AppCompatTextView buttonSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubtitle2 == null) {
        break missingId;
      }

      id = R.id.buttonTitle;
      AppCompatTextView buttonTitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonTitle == null) {
        break missingId;
      }

      id = R.id.buttonTitle2;
      AppCompatTextView buttonTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonTitle2 == null) {
        break missingId;
      }

      id = R.id.checkinSpinner;
      ProgressBar checkinSpinner = ViewBindings.findChildViewById(rootView, id);
      if (checkinSpinner == null) {
        break missingId;
      }

      // The root itself serves as content, so there is no lookup or null check. A root of another
      // type fails with ClassCastException here and again in the constructor call.
      ParameterizableCardView content = (ParameterizableCardView) rootView;

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.estimatedPickupTime;
      AppCompatTextView estimatedPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPickupTime == null) {
        break missingId;
      }

      id = R.id.estimatedPickupTimeTitle;
      AppCompatTextView estimatedPickupTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPickupTimeTitle == null) {
        break missingId;
      }

      id = R.id.lockIcon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      // Reached only when all ten lookups have found their views.
      return new CheckInButtonBinding((ParameterizableCardView) rootView, animatedCheckIn,
          buttonSubtitle, buttonSubtitle2, buttonTitle, buttonTitle2, checkinSpinner, content,
          contentLayout, estimatedPickupTime, estimatedPickupTimeTitle, lockIcon);
    }
    // Example: if only lockIcon is absent, id still holds R.id.lockIcon, getResourceName returns a
    // name of the form package:id/lockIcon, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
