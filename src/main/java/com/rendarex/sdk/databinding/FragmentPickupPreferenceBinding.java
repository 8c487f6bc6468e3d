/*
 * Binds the pickup preference layout, a NestedScrollView holding a confirm area with a button and
 * progress bar, header texts and an icon, a card, an info text, three custom radio buttons and a
 * NumberPicker. The inflate overloads load the layout without attaching, add it to a parent only
 * on request, and then call bind, the single place where views are resolved. bind walks twelve ids
 * in declaration order, and any absent view stops construction with a NullPointerException naming
 * it, so every public field of a returned binding is non-null.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.view.CustomRadioButton;
import com.rendarex.common.view.ParameterizableButton;
import com.rendarex.common.view.ParameterizableCardView;
import com.rendarex.sdk.R;

public final class FragmentPickupPreferenceBinding implements ViewBinding {
  /**
   * The scroll container itself. Unlike the twelve public fields, it is not looked up by id but is
   * the view passed to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout confirmLayout;

  @NonNull
  public final ParameterizableButton confirmPreferenceButton;

  @NonNull
  public final ProgressBar confirmPreferenceButtonProgressBar;

  @NonNull
  public final ImageView pickupPreferenceIcon;

  @NonNull
  public final TextView pickupPreferenceSubtitle;

  @NonNull
  public final TextView pickupPreferenceTitle;

  @NonNull
  public final ParameterizableCardView preferenceCard;

  @NonNull
  public final TextView preferenceInfo;

  @NonNull
  public final CustomRadioButton radioPreferenceAsap;

  @NonNull
  public final CustomRadioButton radioPreferenceCheckIn;

  @NonNull
  public final CustomRadioButton radioPreferencePreorder;

  @NonNull
  public final NumberPicker timeSlotPicker;

  /**
   * Private, so instances exist only after bind has checked every view. The constructor itself
   * stores the references as given and checks nothing.
   */
  private FragmentPickupPreferenceBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout confirmLayout,
      @NonNull ParameterizableButton confirmPreferenceButton,
      @NonNull ProgressBar confirmPreferenceButtonProgressBar,
      @NonNull ImageView pickupPreferenceIcon, @NonNull TextView pickupPreferenceSubtitle,
      @NonNull TextView pickupPreferenceTitle, @NonNull ParameterizableCardView preferenceCard,
      @NonNull TextView preferenceInfo, @NonNull CustomRadioButton radioPreferenceAsap,
      @NonNull CustomRadioButton radioPreferenceCheckIn,
      @NonNull CustomRadioButton radioPreferencePreorder, @NonNull NumberPicker timeSlotPicker) {
    this.rootView = rootView;
    this.confirmLayout = confirmLayout;
    this.confirmPreferenceButton = confirmPreferenceButton;
    this.confirmPreferenceButtonProgressBar = confirmPreferenceButtonProgressBar;
    this.pickupPreferenceIcon = pickupPreferenceIcon;
    this.pickupPreferenceSubtitle = pickupPreferenceSubtitle;
    this.pickupPreferenceTitle = pickupPreferenceTitle;
    this.preferenceCard = preferenceCard;
    this.preferenceInfo = preferenceInfo;
    this.radioPreferenceAsap = radioPreferenceAsap;
    this.radioPreferenceCheckIn = radioPreferenceCheckIn;
    this.radioPreferencePreorder = radioPreferencePreorder;
    this.timeSlotPicker = timeSlotPicker;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root carries no layout parameters
    // from a container until one is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root. With true, LayoutInflater would
    // return the parent instead, and bind would receive the parent rather than the
    // NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_pickup_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupPreferenceBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The labelled block lets each failed lookup break to the shared error path below instead of
    // repeating the throw twelve times.
    missingId: {
      id = R.id.confirmLayout;
      ConstraintLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      // Example: if confirmLayout is found but confirmPreferenceButton is not, id already holds
      // R.id.confirmPreferenceButton when the break runs, and the message names that id.
      id = R.id.confirmPreferenceButton;
      ParameterizableButton confirmPreferenceButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPreferenceButton == null) {
        break missingId;
      }

      id = R.id.confirmPreferenceButtonProgressBar;
      ProgressBar confirmPreferenceButtonProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (confirmPreferenceButtonProgressBar == null) {
        break missingId;
      }

      id = R.id.pickupPreferenceIcon;
      ImageView pickupPreferenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickupPreferenceIcon == null) {
        break missingId;
      }

      id = R.id.pickupPreferenceSubtitle;
      TextView pickupPreferenceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pickupPreferenceSubtitle == null) {
        break missingId;
      }

      id = R.id.pickupPreferenceTitle;
      TextView pickupPreferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickupPreferenceTitle == null) {
        break missingId;
      }

      id = R.id.preferenceCard;
      ParameterizableCardView preferenceCard = ViewBindings.findChildViewById(rootView, id);
      if (preferenceCard == null) {
        break missingId;
      }

      id = R.id.preferenceInfo;
      TextView preferenceInfo = ViewBindings.findChildViewById(rootView, id);
      if (preferenceInfo == null) {
        break missingId;
      }

      id = R.id.radioPreferenceAsap;
      CustomRadioButton radioPreferenceAsap = ViewBindings.findChildViewById(rootView, id);
      if (radioPreferenceAsap == null) {
        break missingId;
      }

      id = R.id.radioPreferenceCheckIn;
      CustomRadioButton radioPreferenceCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (radioPreferenceCheckIn == null) {
        break missingId;
      }

      id = R.id.radioPreferencePreorder;
      CustomRadioButton radioPreferencePreorder = ViewBindings.findChildViewById(rootView, id);
      if (radioPreferencePreorder == null) {
        break missingId;
      }

      id = R.id.timeSlotPicker;
      // Assigning to NumberPicker casts the found view, so this id on another widget type throws
      // ClassCastException rather than reaching the missing-view path.
      NumberPicker timeSlotPicker = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotPicker == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null. The root is cast to
      // NestedScrollView here, so a layout with a different root fails at this cast.
      return new FragmentPickupPreferenceBinding((NestedScrollView) rootView, confirmLayout,
          confirmPreferenceButton, confirmPreferenceButtonProgressBar, pickupPreferenceIcon,
          pickupPreferenceSubtitle, pickupPreferenceTitle, preferenceCard, preferenceInfo,
          radioPreferenceAsap, radioPreferenceCheckIn, radioPreferencePreorder, timeSlotPicker);
    }
    // Resources.getResourceName returns the package-qualified name, giving messages like Missing
    // required view with ID: package:id/timeSlotPicker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
