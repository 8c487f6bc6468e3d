/*
 * Wraps a view tree inflated from R.layout.axs_tickets_no_upcoming_event_fs_no_events_fragment in
 * typed final references, so callers avoid repeated findViewById calls. inflate creates the tree
 * and hands its root to bind, and bind can also be called directly on an existing tree of that
 * layout. bind looks up four required children in a fixed order and constructs the binding only
 * after all are found; otherwise it throws, naming the first missing id.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.template.AXSFlashUserInfo;

/**
 * The private constructor means instances come only from bind. All fields are set once, so they
 * always refer to the tree passed to bind.
 */
@SuppressWarnings("unused")
public final class AxsTicketsNoUpcomingEventFsNoEventsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton axsNoUpcomingEventsFsNoEventsHome;

  @NonNull
  public final AXSFlashUserInfo axsNoUpcomingEventsFsNoEventsUserInfo;

  @NonNull
  public final TextView axsNoUpcomingEventsFsNoEventsLastUpdated;

  @NonNull
  public final Button axsNoUpcomingEventsFsNoEventsSeeAllBtn;

  private AxsTicketsNoUpcomingEventFsNoEventsFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton axsNoUpcomingEventsFsNoEventsHome, @NonNull AXSFlashUserInfo axsNoUpcomingEventsFsNoEventsUserInfo, @NonNull TextView axsNoUpcomingEventsFsNoEventsLastUpdated, @NonNull Button axsNoUpcomingEventsFsNoEventsSeeAllBtn) {
    this.rootView = rootView;
    this.axsNoUpcomingEventsFsNoEventsHome = axsNoUpcomingEventsFsNoEventsHome;
    this.axsNoUpcomingEventsFsNoEventsUserInfo = axsNoUpcomingEventsFsNoEventsUserInfo;
    this.axsNoUpcomingEventsFsNoEventsLastUpdated = axsNoUpcomingEventsFsNoEventsLastUpdated;
    this.axsNoUpcomingEventsFsNoEventsSeeAllBtn = axsNoUpcomingEventsFsNoEventsSeeAllBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsTicketsNoUpcomingEventFsNoEventsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced directly.
   * Passing parent to the inflater with attachToRoot false only lets it build layout parameters
   * from parent.
   */
  @NonNull
  public static AxsTicketsNoUpcomingEventFsNoEventsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.axs_tickets_no_upcoming_event_fs_no_events_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsTicketsNoUpcomingEventFsNoEventsFragmentBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break out of the labeled block it holds the id that was
    // not found.
    int id;
    missingId: {
      // Order matters for the message: if several views are missing, the earliest in this sequence
      // is the one reported.
      id = R.id.axs_no_upcoming_events_fs_no_events_home;
      ImageButton axsNoUpcomingEventsFsNoEventsHome = ViewBindings.findChildViewById(rootView, id);
      if (axsNoUpcomingEventsFsNoEventsHome == null) {
        break missingId;
      }

      id = R.id.axs_no_upcoming_events_fs_no_events_user_info;
      AXSFlashUserInfo axsNoUpcomingEventsFsNoEventsUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (axsNoUpcomingEventsFsNoEventsUserInfo == null) {
        break missingId;
      }

      id = R.id.axs_no_upcoming_events_fs_no_events_last_updated;
      TextView axsNoUpcomingEventsFsNoEventsLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (axsNoUpcomingEventsFsNoEventsLastUpdated == null) {
        break missingId;
      }

      id = R.id.axs_no_upcoming_events_fs_no_events_see_all_btn;
      Button axsNoUpcomingEventsFsNoEventsSeeAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsNoUpcomingEventsFsNoEventsSeeAllBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind accepts only
      // the root of this layout.
      return new AxsTicketsNoUpcomingEventFsNoEventsFragmentBinding((LinearLayout) rootView, axsNoUpcomingEventsFsNoEventsHome, axsNoUpcomingEventsFsNoEventsUserInfo, axsNoUpcomingEventsFsNoEventsLastUpdated, axsNoUpcomingEventsFsNoEventsSeeAllBtn);
    }
    // getResourceName converts the numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
