/*
 * Binds the fragment_league_table layout, rooted at a RelativeLayout, to a ProgressBar, a
 * ViewPager2, a TabLayout, a Toolbar and the root itself. inflate creates the tree and calls bind,
 * which checks each required child by ID in order. bind then either returns a holder with all
 * fields non-null or throws a NullPointerException naming the first missing ID.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rendarex.sdk.R;

public final class FragmentLeagueTableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar leaguePagerProgress;

  /**
   * This is the root itself, the same object getRoot() returns, not a separate child.
   */
  @NonNull
  public final RelativeLayout leagueTableLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbarLeagueTable;

  private FragmentLeagueTableBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar leaguePagerProgress, @NonNull RelativeLayout leagueTableLayout,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbarLeagueTable) {
    this.rootView = rootView;
    this.leaguePagerProgress = leaguePagerProgress;
    this.leagueTableLayout = leagueTableLayout;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbarLeagueTable = toolbarLeagueTable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueTableBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeagueTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so root stays the layout root
    // passed to bind. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_league_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeagueTableBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order league_pager_progress, root cast, pager, tab_layout,
    // toolbar_league_table. If tab_layout is absent, id equals R.id.tab_layout at the break and
    // the toolbar lookup is skipped.
    missingId: {
      id = R.id.league_pager_progress;
      ProgressBar leaguePagerProgress = ViewBindings.findChildViewById(rootView, id);
      if (leaguePagerProgress == null) {
        break missingId;
      }

      // The root is cast here between lookups and does not update id. A non-RelativeLayout root
      // throws ClassCastException instead of the missing-view error.
      RelativeLayout leagueTableLayout = (RelativeLayout) rootView;

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_league_table;
      Toolbar toolbarLeagueTable = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeagueTable == null) {
        break missingId;
      }

      return new FragmentLeagueTableBinding((RelativeLayout) rootView, leaguePagerProgress,
          leagueTableLayout, pager, tabLayout, toolbarLeagueTable);
    }
    // This turns the ID of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
