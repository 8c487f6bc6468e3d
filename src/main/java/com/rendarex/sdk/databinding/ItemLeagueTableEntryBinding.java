/*
 * Wraps one row of the league table: a constraint-layout root holding eight text views, a team
 * logo image, a footer divider and an inner constraint layout. bind looks up all eleven children
 * by id in a fixed order and returns a binding only if every one is found. Otherwise it throws
 * with the resource name of the first missing id. inflate builds the row and passes it through
 * bind, so both paths run the same checks.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class ItemLeagueTableEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView entryDraws;

  @NonNull
  public final TextView entryGd;

  @NonNull
  public final TextView entryLosses;

  @NonNull
  public final TextView entryPlayed;

  @NonNull
  public final TextView entryPos;

  @NonNull
  public final TextView entryPts;

  @NonNull
  public final TextView entryTeamCode;

  @NonNull
  public final ImageView entryTeamLogo;

  @NonNull
  public final TextView entryWins;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final ConstraintLayout leagueTableLayout;

  private ItemLeagueTableEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView entryDraws, @NonNull TextView entryGd, @NonNull TextView entryLosses,
      @NonNull TextView entryPlayed, @NonNull TextView entryPos, @NonNull TextView entryPts,
      @NonNull TextView entryTeamCode, @NonNull ImageView entryTeamLogo,
      @NonNull TextView entryWins, @NonNull View footerDivider,
      @NonNull ConstraintLayout leagueTableLayout) {
    this.rootView = rootView;
    this.entryDraws = entryDraws;
    this.entryGd = entryGd;
    this.entryLosses = entryLosses;
    this.entryPlayed = entryPlayed;
    this.entryPos = entryPos;
    this.entryPts = entryPts;
    this.entryTeamCode = entryTeamCode;
    this.entryTeamLogo = entryTeamLogo;
    this.entryWins = entryWins;
    this.footerDivider = footerDivider;
    this.leagueTableLayout = leagueTableLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueTableEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueTableEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, and any attachment happens afterwards,
    // so bind always runs on the row root.
    View root = inflater.inflate(R.layout.item_league_table_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueTableEntryBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after any break, it names the view that was not
    // found.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several views are absent. If
      // both entry_gd and entry_wins are missing, entry_gd is named because it is checked first.
      id = R.id.entry_draws;
      TextView entryDraws = ViewBindings.findChildViewById(rootView, id);
      if (entryDraws == null) {
        break missingId;
      }

      id = R.id.entry_gd;
      TextView entryGd = ViewBindings.findChildViewById(rootView, id);
      if (entryGd == null) {
        break missingId;
      }

      id = R.id.entry_losses;
      TextView entryLosses = ViewBindings.findChildViewById(rootView, id);
      if (entryLosses == null) {
        break missingId;
      }

      id = R.id.entry_played;
      TextView entryPlayed = ViewBindings.findChildViewById(rootView, id);
      if (entryPlayed == null) {
        break missingId;
      }

      id = R.id.entry_pos;
      TextView entryPos = ViewBindings.findChildViewById(rootView, id);
      if (entryPos == null) {
        break missingId;
      }

      id = R.id.entry_pts;
      TextView entryPts = ViewBindings.findChildViewById(rootView, id);
      if (entryPts == null) {
        break missingId;
      }

      id = R.id.entry_team_code;
      TextView entryTeamCode = ViewBindings.findChildViewById(rootView, id);
      if (entryTeamCode == null) {
        break missingId;
      }

      id = R.id.entry_team_logo;
      // findChildViewById is generic, so its result takes the declared type. A view with this id
      // but of another type fails at this assignment with a ClassCastException.
      ImageView entryTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (entryTeamLogo == null) {
        break missingId;
      }

      id = R.id.entry_wins;
      TextView entryWins = ViewBindings.findChildViewById(rootView, id);
      if (entryWins == null) {
        break missingId;
      }

      id = R.id.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.league_table_layout;
      // league_table_layout is searched for below rootView rather than taken from the root, and
      // bind succeeds only if it is found there.
      ConstraintLayout leagueTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (leagueTableLayout == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every lookup has passed. A row root of any
      // other type fails here.
      return new ItemLeagueTableEntryBinding((ConstraintLayout) rootView, entryDraws, entryGd,
          entryLosses, entryPlayed, entryPos, entryPts, entryTeamCode, entryTeamLogo, entryWins,
          footerDivider, leagueTableLayout);
    }
    // Reached only through a break. getResourceName turns the stored id into package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
