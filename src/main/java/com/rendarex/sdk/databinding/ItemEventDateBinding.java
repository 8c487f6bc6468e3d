/*
 * Wraps the event date item layout: a linear-layout root that holds day, month and time text
 * views. bind looks up each child by id in a fixed order, then either returns a binding holding
 * all three or throws with the first id it could not find. inflate builds the view tree and passes
 * it through bind.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class ItemEventDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventDateDay;

  @NonNull
  public final TextView eventDateMonth;

  @NonNull
  public final TextView eventDateTime;

  @NonNull
  public final LinearLayout layout_2;

  private ItemEventDateBinding(@NonNull LinearLayout rootView, @NonNull TextView eventDateDay,
      @NonNull TextView eventDateMonth, @NonNull TextView eventDateTime,
      @NonNull LinearLayout layout_2) {
    this.rootView = rootView;
    this.eventDateDay = eventDateDay;
    this.eventDateMonth = eventDateMonth;
    this.eventDateTime = eventDateTime;
    this.layout_2 = layout_2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation rather than inside it, so bind runs on the bare item root
    // in both cases.
    View root = inflater.inflate(R.layout.item_event_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventDateBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when a break leaves this block, id still holds the
    // view that was missing.
    missingId: {
      id = R.id.event_date_day;
      TextView eventDateDay = ViewBindings.findChildViewById(rootView, id);
      if (eventDateDay == null) {
        break missingId;
      }

      id = R.id.event_date_month;
      TextView eventDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (eventDateMonth == null) {
        break missingId;
      }

      id = R.id.event_date_time;
      TextView eventDateTime = ViewBindings.findChildViewById(rootView, id);
      if (eventDateTime == null) {
        break missingId;
      }

      // layout_2 is the root itself, so it needs no lookup and can never be missing.
      LinearLayout layout_2 = (LinearLayout) rootView;

      return new ItemEventDateBinding((LinearLayout) rootView, eventDateDay, eventDateMonth,
          eventDateTime, layout_2);
    }
    // getResourceName gives the full package:type/name form. For example, a missing month view is
    // reported with an id ending in id/event_date_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
