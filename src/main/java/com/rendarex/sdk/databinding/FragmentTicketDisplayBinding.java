/*
 * Holds typed references to the views of the fragment_ticket_display layout: a ScrollView root
 * containing a ViewPager and a Toolbar. Callers get an instance either from inflate, which
 * inflates the layout and passes the root to bind, or by calling bind on a view that is already
 * inflated. The private constructor is reached only through bind, after both child views have been
 * found.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rendarex.sdk.R;

public final class FragmentTicketDisplayBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ViewPager ticketDisplayPager;

  @NonNull
  public final Toolbar ticketDisplayToolbar;

  private FragmentTicketDisplayBinding(@NonNull ScrollView rootView,
      @NonNull ViewPager ticketDisplayPager, @NonNull Toolbar ticketDisplayToolbar) {
    this.rootView = rootView;
    this.ticketDisplayPager = ticketDisplayPager;
    this.ticketDisplayToolbar = ticketDisplayToolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, so no parent-derived layout params are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand afterwards. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_ticket_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketDisplayBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: each lookup that returns null breaks out with id still set to the missing
    // view's id. Only when every view is found does the block return.
    missingId: {
      id = R.id.ticket_display_pager;
      ViewPager ticketDisplayPager = ViewBindings.findChildViewById(rootView, id);
      if (ticketDisplayPager == null) {
        break missingId;
      }

      id = R.id.ticket_display_toolbar;
      Toolbar ticketDisplayToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ticketDisplayToolbar == null) {
        break missingId;
      }

      // The cast requires the given root to be a ScrollView; any other root type throws
      // ClassCastException.
      return new FragmentTicketDisplayBinding((ScrollView) rootView, ticketDisplayPager,
          ticketDisplayToolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
