/*
 * Binds the fragment_ticket_select layout: a LinearLayout root holding an AppBarLayout, a
 * TabLayout, a ViewPager and a Toolbar. inflate inflates the layout and passes the root to bind.
 * bind finds the four views by id and builds the binding, or throws naming the first view it could
 * not find.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.rendarex.sdk.R;

public final class FragmentTicketSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout ablTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager ticketSelectPager;

  @NonNull
  public final Toolbar ticketSelectToolbar;

  /**
   * Reached only from bind, once all four views have been found non-null.
   */
  private FragmentTicketSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout ablTop, @NonNull TabLayout tabLayout,
      @NonNull ViewPager ticketSelectPager, @NonNull Toolbar ticketSelectToolbar) {
    this.rootView = rootView;
    this.ablTop = ablTop;
    this.tabLayout = tabLayout;
    this.ticketSelectPager = ticketSelectPager;
    this.ticketSelectToolbar = ticketSelectToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards when asked. A null parent combined
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_ticket_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketSelectBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // findChildViewById searches the root's children and their descendants, not the root itself.
    // Views nested inside ablTop, such as the tabs or toolbar, can therefore still be found. The
    // lookup order decides which id is reported when several are missing.
    missingId: {
      id = R.id.abl_top;
      AppBarLayout ablTop = ViewBindings.findChildViewById(rootView, id);
      if (ablTop == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.ticket_select_pager;
      ViewPager ticketSelectPager = ViewBindings.findChildViewById(rootView, id);
      if (ticketSelectPager == null) {
        break missingId;
      }

      id = R.id.ticket_select_toolbar;
      Toolbar ticketSelectToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ticketSelectToolbar == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout; another root type throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentTicketSelectBinding((LinearLayout) rootView, ablTop, tabLayout,
          ticketSelectPager, ticketSelectToolbar);
    }
    // id is the id of the lookup that returned null, converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
