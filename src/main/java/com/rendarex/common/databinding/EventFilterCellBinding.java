/*
 * Binds one event filter cell: a ConstraintLayout root with a RadioButton and a title text. The
 * root is also exposed as eventFilterCell, so callers can treat the whole cell as one target.
 * Inflate delegates to bind, which checks the radio button before the title and throws on the
 * first one absent.
 */
package com.rendarex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.R;

public final class EventFilterCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a RadioButton despite the check-box wording in its name, so only RadioButton methods
   * are available on it.
   */
  @NonNull
  public final RadioButton eventCheckBoxButton;

  /**
   * The same object as rootView, set by casting the root in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout eventFilterCell;

  @NonNull
  public final TextView eventTitle;

  private EventFilterCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton eventCheckBoxButton, @NonNull ConstraintLayout eventFilterCell,
      @NonNull TextView eventTitle) {
    this.rootView = rootView;
    this.eventCheckBoxButton = eventCheckBoxButton;
    this.eventFilterCell = eventFilterCell;
    this.eventTitle = eventTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventFilterCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventFilterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call and done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.event_filter_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventFilterCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.event_check_box_button;
      RadioButton eventCheckBoxButton = ViewBindings.findChildViewById(rootView, id);
      if (eventCheckBoxButton == null) {
        break missingId;
      }

      // The cell container is the root itself, so it is taken by cast, not searched among the
      // children. A non-ConstraintLayout root throws ClassCastException here, before the title is
      // checked.
      ConstraintLayout eventFilterCell = (ConstraintLayout) rootView;

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as eventFilterCell.
      return new EventFilterCellBinding((ConstraintLayout) rootView, eventCheckBoxButton,
          eventFilterCell, eventTitle);
    }
    // id holds R.id.event_check_box_button or R.id.event_title, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
