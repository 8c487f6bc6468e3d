/*
 * Binds the fragment_ticket_selection layout: a NestedScrollView root with four TextViews for
 * alerts, normal, premium and suite tickets. inflate inflates the layout and passes the root to
 * bind. bind treats the root itself as scrollView, then finds the four text views by id in a fixed
 * order, throwing with the resource name of the first view it cannot find.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class FragmentTicketSelectionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both fields.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView ticketsAlerts;

  @NonNull
  public final TextView ticketsNormal;

  @NonNull
  public final TextView ticketsPremium;

  @NonNull
  public final TextView ticketsSuite;

  private FragmentTicketSelectionBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView scrollView, @NonNull TextView ticketsAlerts,
      @NonNull TextView ticketsNormal, @NonNull TextView ticketsPremium,
      @NonNull TextView ticketsSuite) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.ticketsAlerts = ticketsAlerts;
    this.ticketsNormal = ticketsNormal;
    this.ticketsPremium = ticketsPremium;
    this.ticketsSuite = ticketsSuite;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_ticket_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketSelectionBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The first field is the root cast rather than a lookup, so it cannot break out. A root that
      // is not a NestedScrollView throws ClassCastException before any id is assigned.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // The four text views are looked up in this order. For example, if tickets_premium and
      // tickets_suite are both missing, the exception names tickets_premium.
      id = R.id.tickets_alerts;
      TextView ticketsAlerts = ViewBindings.findChildViewById(rootView, id);
      if (ticketsAlerts == null) {
        break missingId;
      }

      id = R.id.tickets_normal;
      TextView ticketsNormal = ViewBindings.findChildViewById(rootView, id);
      if (ticketsNormal == null) {
        break missingId;
      }

      id = R.id.tickets_premium;
      TextView ticketsPremium = ViewBindings.findChildViewById(rootView, id);
      if (ticketsPremium == null) {
        break missingId;
      }

      id = R.id.tickets_suite;
      TextView ticketsSuite = ViewBindings.findChildViewById(rootView, id);
      if (ticketsSuite == null) {
        break missingId;
      }

      // rootView and scrollView receive the same object; the second cast repeats the first and
      // cannot fail at this point.
      return new FragmentTicketSelectionBinding((NestedScrollView) rootView, scrollView,
          ticketsAlerts, ticketsNormal, ticketsPremium, ticketsSuite);
    }
    // Reached only after a failed lookup, so id has always been assigned by then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
