/*
 * Binds the fragment_event_hub layout. inflate creates its view tree, and bind looks up thirteen
 * child views by id, in the same order as the fields, before building the object through the
 * private constructor. Once construction finishes, every field is final and non-null, and getRoot
 * returns the layout's top ConstraintLayout. A missing view stops bind with a NullPointerException
 * that names the first absent id.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rendarex.common.view.ParameterizableButton;
import com.rendarex.common.view.extendableFab.ExtendableFAB;
import com.rendarex.sdk.R;

public final class FragmentEventHubBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so callers get the concrete root type without a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Here container is a CoordinatorLayout nested under the ConstraintLayout root, unlike the
   * ConstraintLayout bound to the same id in the event detail binding.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ExtendableFAB extendedFABEvent;

  @NonNull
  public final FrameLayout festivalSwitcherLayout;

  /**
   * lineUpTab and scheduleBuilderTab share the ParameterizableButton type but come from separate
   * ids, so swapping the ids in bind would swap the fields without any error.
   */
  @NonNull
  public final ParameterizableButton lineUpTab;

  /**
   * A ViewPager2 in this layout, while the same pager id is a LinearLayout in the event detail
   * binding and a ViewPager2 in the events list binding.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ParameterizableButton scheduleBuilderTab;

  @NonNull
  public final TextView scheduleCurrentDay;

  @NonNull
  public final ConstraintLayout scheduleDaySelector;

  /**
   * Bound as a FrameLayout, so any click handling goes on the container rather than on a button
   * widget.
   */
  @NonNull
  public final FrameLayout searchButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private; bind is the only caller and passes the views in exactly this parameter order.
   */
  private FragmentEventHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout container, @NonNull ExtendableFAB extendedFABEvent,
      @NonNull FrameLayout festivalSwitcherLayout, @NonNull ParameterizableButton lineUpTab,
      @NonNull ViewPager2 pager, @NonNull ParameterizableButton scheduleBuilderTab,
      @NonNull TextView scheduleCurrentDay, @NonNull ConstraintLayout scheduleDaySelector,
      @NonNull FrameLayout searchButton, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.extendedFABEvent = extendedFABEvent;
    this.festivalSwitcherLayout = festivalSwitcherLayout;
    this.lineUpTab = lineUpTab;
    this.pager = pager;
    this.scheduleBuilderTab = scheduleBuilderTab;
    this.scheduleCurrentDay = scheduleCurrentDay;
    this.scheduleDaySelector = scheduleDaySelector;
    this.searchButton = searchButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentEventHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the inflated root itself; parent,
    // when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_event_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventHubBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run top to bottom and stop at the first gap; if toolbar and toolbarTitle are both
    // absent, only toolbar is reported, since its lookup comes first.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The resource id extendedFAB_event feeds the extendedFABEvent field; a view with this id
      // that is not an ExtendableFAB fails with ClassCastException on this assignment.
      id = R.id.extendedFAB_event;
      ExtendableFAB extendedFABEvent = ViewBindings.findChildViewById(rootView, id);
      if (extendedFABEvent == null) {
        break missingId;
      }

      id = R.id.festival_switcher_layout;
      FrameLayout festivalSwitcherLayout = ViewBindings.findChildViewById(rootView, id);
      if (festivalSwitcherLayout == null) {
        break missingId;
      }

      id = R.id.line_up_tab;
      ParameterizableButton lineUpTab = ViewBindings.findChildViewById(rootView, id);
      if (lineUpTab == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.schedule_builder_tab;
      ParameterizableButton scheduleBuilderTab = ViewBindings.findChildViewById(rootView, id);
      if (scheduleBuilderTab == null) {
        break missingId;
      }

      id = R.id.schedule_current_day;
      TextView scheduleCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCurrentDay == null) {
        break missingId;
      }

      id = R.id.schedule_day_selector;
      ConstraintLayout scheduleDaySelector = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDaySelector == null) {
        break missingId;
      }

      id = R.id.search_button;
      FrameLayout searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // All thirteen lookups have passed at this point; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentEventHubBinding((ConstraintLayout) rootView, appBarLayout,
          collapsingToolbar, container, extendedFABEvent, festivalSwitcherLayout, lineUpTab, pager,
          scheduleBuilderTab, scheduleCurrentDay, scheduleDaySelector, searchButton, toolbar,
          toolbarTitle);
    }
    // id holds the failed lookup because every break leaves it set; the resolved resource name
    // makes the message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
