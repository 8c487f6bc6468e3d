/*
 * Wraps the schedule_builder_page layout so that callers reach its five required child views
 * through typed final fields instead of repeated lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind resolves every child once and fails fast, naming the
 * resource of the first missing id. bind can also be called on its own for a tree inflated
 * elsewhere. The object only holds references and never reassigns them after construction.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class ScheduleBuilderPageBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to FrameLayout, so a root of any other
   * type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout calendarContainer;

  @NonNull
  public final ListView eventList;

  @NonNull
  public final TextView scheduleTimeOne;

  @NonNull
  public final TextView scheduleTimeThree;

  @NonNull
  public final TextView scheduleTimeTwo;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ScheduleBuilderPageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout calendarContainer, @NonNull ListView eventList,
      @NonNull TextView scheduleTimeOne, @NonNull TextView scheduleTimeThree,
      @NonNull TextView scheduleTimeTwo) {
    this.rootView = rootView;
    this.calendarContainer = calendarContainer;
    this.eventList = eventList;
    this.scheduleTimeOne = scheduleTimeOne;
    this.scheduleTimeThree = scheduleTimeThree;
    this.scheduleTimeTwo = scheduleTimeTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleBuilderPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleBuilderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so that the root's layout params are built for it, but attaches by hand below
    // so that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.schedule_builder_page, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleBuilderPageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is not found.
    int id;
    missingId: {
      // Each lookup searches the root's descendants; id is assigned first so that the failure path
      // can name it.
      id = R.id.calendar_container;
      LinearLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.event_list;
      ListView eventList = ViewBindings.findChildViewById(rootView, id);
      if (eventList == null) {
        break missingId;
      }

      id = R.id.schedule_time_one;
      TextView scheduleTimeOne = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeOne == null) {
        break missingId;
      }

      id = R.id.schedule_time_three;
      TextView scheduleTimeThree = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeThree == null) {
        break missingId;
      }

      id = R.id.schedule_time_two;
      TextView scheduleTimeTwo = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeTwo == null) {
        break missingId;
      }

      return new ScheduleBuilderPageBinding((FrameLayout) rootView, calendarContainer, eventList,
          scheduleTimeOne, scheduleTimeThree, scheduleTimeTwo);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
