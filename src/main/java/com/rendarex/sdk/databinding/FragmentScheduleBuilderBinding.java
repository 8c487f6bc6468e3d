/*
 * Binds the fragment_schedule_builder layout, rooted in a ConstraintLayout, to typed references
 * for that root and five children: two RecyclerViews, a ViewPager, a ProgressBar and a
 * FrameLayout. inflate feeds the layout root to bind, which resolves each child by ID and throws a
 * NullPointerException naming the first one missing.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rendarex.sdk.R;

public final class FragmentScheduleBuilderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child. bind sets it to the root itself, so it and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTitles;

  @NonNull
  public final ViewPager scheduleBuilderPager;

  @NonNull
  public final ProgressBar scheduleBuilderProgress;

  @NonNull
  public final FrameLayout timeSectorLayout;

  private FragmentScheduleBuilderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewTitles, @NonNull ViewPager scheduleBuilderPager,
      @NonNull ProgressBar scheduleBuilderProgress, @NonNull FrameLayout timeSectorLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewTitles = recyclerViewTitles;
    this.scheduleBuilderPager = scheduleBuilderPager;
    this.scheduleBuilderProgress = scheduleBuilderProgress;
    this.timeSectorLayout = timeSectorLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_schedule_builder, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBuilderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // No lookup is done for contentLayout; the root is cast directly. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, before any child is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Only the five lookups below can trigger the missing-view error. recycler_view is checked
      // first and time_sector_layout last.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_titles;
      RecyclerView recyclerViewTitles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTitles == null) {
        break missingId;
      }

      id = R.id.schedule_builder_pager;
      ViewPager scheduleBuilderPager = ViewBindings.findChildViewById(rootView, id);
      if (scheduleBuilderPager == null) {
        break missingId;
      }

      id = R.id.schedule_builder_progress;
      ProgressBar scheduleBuilderProgress = ViewBindings.findChildViewById(rootView, id);
      if (scheduleBuilderProgress == null) {
        break missingId;
      }

      id = R.id.time_sector_layout;
      FrameLayout timeSectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeSectorLayout == null) {
        break missingId;
      }

      // The root and contentLayout arguments are the same view, cast twice.
      return new FragmentScheduleBuilderBinding((ConstraintLayout) rootView, contentLayout,
          recyclerView, recyclerViewTitles, scheduleBuilderPager, scheduleBuilderProgress,
          timeSectorLayout);
    }
    // For example, a missing pager gives a message ending in id/schedule_builder_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
