/*
 * Gives typed access to the views of the ticket_preview_layout layout: a date text, an image and a
 * title text under a ConstraintLayout root. inflate loads the layout without the inflater
 * attaching it, adds it to the parent only on request, then hands it to bind. bind finds each
 * child by id and passes them, with the root, to the private constructor. The first child not
 * found stops the lookup and becomes a NullPointerException naming that id.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class TicketPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ticketDate;

  @NonNull
  public final AppCompatImageView ticketImage;

  @NonNull
  public final AppCompatTextView ticketTitle;

  private TicketPreviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ticketDate, @NonNull AppCompatImageView ticketImage,
      @NonNull AppCompatTextView ticketTitle) {
    this.rootView = rootView;
    this.ticketDate = ticketDate;
    this.ticketImage = ticketImage;
    this.ticketTitle = ticketTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view; the parent is still passed so the root
    // gets matching layout params. Attaching, when asked for, happens through addView below.
    View root = inflater.inflate(R.layout.ticket_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketPreviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the constructor with id still holding the
    // id that was not found. Because the checks run in field order, only the first missing view is
    // reported.
    missingId: {
      id = R.id.ticketDate;
      AppCompatTextView ticketDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketDate == null) {
        break missingId;
      }

      id = R.id.ticketImage;
      AppCompatImageView ticketImage = ViewBindings.findChildViewById(rootView, id);
      if (ticketImage == null) {
        break missingId;
      }

      id = R.id.ticketTitle;
      AppCompatTextView ticketTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketTitle == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException rather than the missing-view error.
      return new TicketPreviewLayoutBinding((ConstraintLayout) rootView, ticketDate, ticketImage,
          ticketTitle);
    }
    // Reached only through break. For example, if ticketDate is found but ticketImage is not, id
    // is R.id.ticketImage and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
