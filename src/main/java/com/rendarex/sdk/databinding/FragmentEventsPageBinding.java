/*
 * Binds the fragment_events_page layout. inflate builds the tree, and bind finds five required
 * children by id: a SwipeRefreshLayout, an EmptyView, a RecyclerView, a TextView and a
 * ProgressBar. It then passes them, with the root, to the private constructor. A missing child
 * stops bind with a NullPointerException that names the first absent id; otherwise every field
 * stays non-null for the object's life.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.view.EmptyView;
import com.rendarex.sdk.R;

public final class FragmentEventsPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A SwipeRefreshLayout bound under content_layout, held separately from the eventsList
   * RecyclerView.
   */
  @NonNull
  public final SwipeRefreshLayout contentLayout;

  @NonNull
  public final EmptyView eventEmptyView;

  @NonNull
  public final RecyclerView eventsList;

  @NonNull
  public final TextView noEvents;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private; bind calls it only after all five lookups return views, in this parameter order.
   */
  private FragmentEventsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout contentLayout, @NonNull EmptyView eventEmptyView,
      @NonNull RecyclerView eventsList, @NonNull TextView noEvents, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.eventEmptyView = eventEmptyView;
    this.eventsList = eventsList;
    this.noEvents = noEvents;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentEventsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself; parent, when present, only provides layout params
    // before the optional manual attach.
    View root = inflater.inflate(R.layout.fragment_events_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsPageBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order; with both no_events and progress absent, the message names
    // no_events, the earlier lookup.
    missingId: {
      id = R.id.content_layout;
      SwipeRefreshLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.event_empty_view;
      EmptyView eventEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (eventEmptyView == null) {
        break missingId;
      }

      // A view with this id that is not a RecyclerView throws ClassCastException on this
      // assignment rather than breaking out.
      id = R.id.events_list;
      RecyclerView eventsList = ViewBindings.findChildViewById(rootView, id);
      if (eventsList == null) {
        break missingId;
      }

      id = R.id.no_events;
      TextView noEvents = ViewBindings.findChildViewById(rootView, id);
      if (noEvents == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentEventsPageBinding((ConstraintLayout) rootView, contentLayout, eventEmptyView, eventsList, noEvents, progress);
    }
    // The break leaves id set to the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
