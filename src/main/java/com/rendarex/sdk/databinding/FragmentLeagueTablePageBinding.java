/*
 * Wraps the inflated league table page layout and holds a typed, non-null reference to each of its
 * required views, so callers skip repeated lookups. Both inflate overloads lead into bind, which
 * finds every required child by ID in a fixed order and only then calls the private constructor,
 * so a binding that exists always has every field set. If any lookup comes back empty, bind throws
 * before any binding is made, naming the first missing ID. The root ConstraintLayout is returned
 * by getRoot and is also stored as leagueTableLayout.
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

import com.rendarex.sdk.R;

public final class FragmentLeagueTablePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerDraws;

  @NonNull
  public final TextView headerGd;

  @NonNull
  public final TextView headerLeague;

  @NonNull
  public final TextView headerLeagueTable;

  @NonNull
  public final TextView headerLosses;

  @NonNull
  public final TextView headerPlayed;

  @NonNull
  public final TextView headerPos;

  @NonNull
  public final TextView headerPts;

  @NonNull
  public final TextView headerWins;

  @NonNull
  public final View leagueDivider;

  @NonNull
  public final TextView leagueLastUpdated;

  @NonNull
  public final TextView leagueLastUpdatedTime;

  @NonNull
  public final RecyclerView leagueRecyclerView;

  @NonNull
  public final TextView leagueTableError;

  /**
   * Not found by search: bind casts the root itself into this field, so it is the same instance as
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout leagueTableLayout;

  @NonNull
  public final ProgressBar leagueTableProgress;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final View view;

  /**
   * Private so that bind is the only way to get an instance, which means each argument has passed
   * its null check first.
   */
  private FragmentLeagueTablePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerDraws, @NonNull TextView headerGd, @NonNull TextView headerLeague,
      @NonNull TextView headerLeagueTable, @NonNull TextView headerLosses,
      @NonNull TextView headerPlayed, @NonNull TextView headerPos, @NonNull TextView headerPts,
      @NonNull TextView headerWins, @NonNull View leagueDivider,
      @NonNull TextView leagueLastUpdated, @NonNull TextView leagueLastUpdatedTime,
      @NonNull RecyclerView leagueRecyclerView, @NonNull TextView leagueTableError,
      @NonNull ConstraintLayout leagueTableLayout, @NonNull ProgressBar leagueTableProgress,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull View view) {
    this.rootView = rootView;
    this.headerDraws = headerDraws;
    this.headerGd = headerGd;
    this.headerLeague = headerLeague;
    this.headerLeagueTable = headerLeagueTable;
    this.headerLosses = headerLosses;
    this.headerPlayed = headerPlayed;
    this.headerPos = headerPos;
    this.headerPts = headerPts;
    this.headerWins = headerWins;
    this.leagueDivider = leagueDivider;
    this.leagueLastUpdated = leagueLastUpdated;
    this.leagueLastUpdatedTime = leagueLastUpdatedTime;
    this.leagueRecyclerView = leagueRecyclerView;
    this.leagueTableError = leagueTableError;
    this.leagueTableLayout = leagueTableLayout;
    this.leagueTableProgress = leagueTableProgress;
    this.swipeContainer = swipeContainer;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static FragmentLeagueTablePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeagueTablePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for that container;
    // attachToRoot stays false here and attaching is done below, so the view is added once.
    View root = inflater.inflate(R.layout.fragment_league_table_page, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated and requires it to be a ConstraintLayout because of
   * the casts below.
   */
  @NonNull
  public static FragmentLeagueTablePageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    // Each lookup breaks out of this labeled block at the first null, which skips the remaining
    // lookups and the return. Example: if header_draws is found and header_gd is absent, id is
    // left at R.id.header_gd, the error names it, and the later views are never searched.
    missingId: {
      id = R.id.header_draws;
      TextView headerDraws = ViewBindings.findChildViewById(rootView, id);
      if (headerDraws == null) {
        break missingId;
      }

      id = R.id.header_gd;
      TextView headerGd = ViewBindings.findChildViewById(rootView, id);
      if (headerGd == null) {
        break missingId;
      }

      id = R.id.header_league;
      TextView headerLeague = ViewBindings.findChildViewById(rootView, id);
      if (headerLeague == null) {
        break missingId;
      }

      id = R.id.header_league_table;
      TextView headerLeagueTable = ViewBindings.findChildViewById(rootView, id);
      if (headerLeagueTable == null) {
        break missingId;
      }

      id = R.id.header_losses;
      TextView headerLosses = ViewBindings.findChildViewById(rootView, id);
      if (headerLosses == null) {
        break missingId;
      }

      id = R.id.header_played;
      TextView headerPlayed = ViewBindings.findChildViewById(rootView, id);
      if (headerPlayed == null) {
        break missingId;
      }

      id = R.id.header_pos;
      TextView headerPos = ViewBindings.findChildViewById(rootView, id);
      if (headerPos == null) {
        break missingId;
      }

      id = R.id.header_pts;
      TextView headerPts = ViewBindings.findChildViewById(rootView, id);
      if (headerPts == null) {
        break missingId;
      }

      id = R.id.header_wins;
      TextView headerWins = ViewBindings.findChildViewById(rootView, id);
      if (headerWins == null) {
        break missingId;
      }

      id = R.id.leagueDivider;
      View leagueDivider = ViewBindings.findChildViewById(rootView, id);
      if (leagueDivider == null) {
        break missingId;
      }

      id = R.id.league_last_updated;
      TextView leagueLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (leagueLastUpdated == null) {
        break missingId;
      }

      id = R.id.league_last_updated_time;
      TextView leagueLastUpdatedTime = ViewBindings.findChildViewById(rootView, id);
      if (leagueLastUpdatedTime == null) {
        break missingId;
      }

      id = R.id.league_recycler_view;
      RecyclerView leagueRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leagueRecyclerView == null) {
        break missingId;
      }

      id = R.id.league_table_error;
      TextView leagueTableError = ViewBindings.findChildViewById(rootView, id);
      if (leagueTableError == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root itself is taken by cast rather
      // than by lookup; a root of another type throws ClassCastException here.
      ConstraintLayout leagueTableLayout = (ConstraintLayout) rootView;

      id = R.id.league_table_progress;
      ProgressBar leagueTableProgress = ViewBindings.findChildViewById(rootView, id);
      if (leagueTableProgress == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the same root object fills both the rootView and
      // leagueTableLayout parameters.
      return new FragmentLeagueTablePageBinding((ConstraintLayout) rootView, headerDraws, headerGd,
          headerLeague, headerLeagueTable, headerLosses, headerPlayed, headerPos, headerPts,
          headerWins, leagueDivider, leagueLastUpdated, leagueLastUpdatedTime, leagueRecyclerView,
          leagueTableError, leagueTableLayout, leagueTableProgress, swipeContainer, view);
    }
    // Reached only by a break; getResourceName turns the int ID into a readable name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never hold a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
