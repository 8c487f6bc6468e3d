/*
 * Provides typed access to the two required children of
 * R.layout.axs_tickets_no_upcoming_event_no_events_fragment. inflate builds the tree and delegates
 * to bind, which finds both views under the given root and constructs the binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;

/**
 * Immutable after construction: the fields are final and are set only by the private constructor
 * called from bind.
 */
@SuppressWarnings("unused")
public final class AxsTicketsNoUpcomingEventNoEventsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView axsNoUpcomingEventsLastUpdated;

  @NonNull
  public final Button axsNoUpcomingEventsSeeAllBtn;

  private AxsTicketsNoUpcomingEventNoEventsFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView axsNoUpcomingEventsLastUpdated, @NonNull Button axsNoUpcomingEventsSeeAllBtn) {
    this.rootView = rootView;
    this.axsNoUpcomingEventsLastUpdated = axsNoUpcomingEventsLastUpdated;
    this.axsNoUpcomingEventsSeeAllBtn = axsNoUpcomingEventsSeeAllBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsTicketsNoUpcomingEventNoEventsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, the addView call below throws, so callers
   * wanting attachment must pass a parent.
   */
  @NonNull
  public static AxsTicketsNoUpcomingEventNoEventsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.axs_tickets_no_upcoming_event_no_events_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsTicketsNoUpcomingEventNoEventsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With both ids absent, only this first one is reported, because the block is left at the
      // first null.
      id = R.id.axs_no_upcoming_events_last_updated;
      TextView axsNoUpcomingEventsLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (axsNoUpcomingEventsLastUpdated == null) {
        break missingId;
      }

      id = R.id.axs_no_upcoming_events_see_all_btn;
      Button axsNoUpcomingEventsSeeAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsNoUpcomingEventsSeeAllBtn == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, the root type of this layout, or the cast throws
      // ClassCastException.
      return new AxsTicketsNoUpcomingEventNoEventsFragmentBinding((LinearLayout) rootView, axsNoUpcomingEventsLastUpdated, axsNoUpcomingEventsSeeAllBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
