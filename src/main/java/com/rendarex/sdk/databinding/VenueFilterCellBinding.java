/*
 * Holds the views of one venue_filter_cell layout: a colour image, a radio button and a title
 * under a ConstraintLayout root. Callers can inflate the layout, optionally adding it to a parent,
 * or bind a root that already exists; both paths end in bind. bind finds the three children by id
 * in that order and stops at the first one missing with a NullPointerException naming its
 * resource. The root is stored twice, as rootView for getRoot and as venueFilterCell.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class VenueFilterCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView venueCellColor;

  @NonNull
  public final ConstraintLayout venueFilterCell;

  @NonNull
  public final RadioButton venueRadioButton;

  @NonNull
  public final TextView venueTitle;

  private VenueFilterCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView venueCellColor, @NonNull ConstraintLayout venueFilterCell,
      @NonNull RadioButton venueRadioButton, @NonNull TextView venueTitle) {
    this.rootView = rootView;
    this.venueCellColor = venueCellColor;
    this.venueFilterCell = venueFilterCell;
    this.venueRadioButton = venueRadioButton;
    this.venueTitle = venueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VenueFilterCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the cell is inflated detached and without parent-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VenueFilterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.venue_filter_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VenueFilterCellBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps to the error path with id still naming the view just looked up.
    missingId: {
      id = R.id.venue_cell_color;
      ImageView venueCellColor = ViewBindings.findChildViewById(rootView, id);
      if (venueCellColor == null) {
        break missingId;
      }

      // Taken from the root, not searched for. It sits between the lookups but never breaks, so if
      // venue_radio_button is missing the error names venue_radio_button.
      ConstraintLayout venueFilterCell = (ConstraintLayout) rootView;

      id = R.id.venue_radio_button;
      RadioButton venueRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (venueRadioButton == null) {
        break missingId;
      }

      id = R.id.venue_title;
      TextView venueTitle = ViewBindings.findChildViewById(rootView, id);
      if (venueTitle == null) {
        break missingId;
      }

      // The root goes in as both rootView and venueFilterCell, so both fields refer to one object.
      return new VenueFilterCellBinding((ConstraintLayout) rootView, venueCellColor,
          venueFilterCell, venueRadioButton, venueTitle);
    }
    // For example, a layout without venue_title reaches here with id equal to R.id.venue_title,
    // and the message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
