/*
 * Binds the leaderboard cell layout, a LinearLayout root with name, rank and time TextViews. The
 * root serves as both rootView and leaderboardCell, so the two fields refer to the same view. bind
 * resolves the three children in order and throws on the first missing one, putting its resource
 * name in the message. Each inflate overload ends in bind.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class QuizLeaderboardCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout leaderboardCell;

  @NonNull
  public final TextView leaderboardCellNameTextview;

  @NonNull
  public final TextView leaderboardCellRankTextview;

  @NonNull
  public final TextView leaderboardCellTimeTextview;

  private QuizLeaderboardCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout leaderboardCell, @NonNull TextView leaderboardCellNameTextview,
      @NonNull TextView leaderboardCellRankTextview,
      @NonNull TextView leaderboardCellTimeTextview) {
    this.rootView = rootView;
    this.leaderboardCell = leaderboardCell;
    this.leaderboardCellNameTextview = leaderboardCellNameTextview;
    this.leaderboardCellRankTextview = leaderboardCellRankTextview;
    this.leaderboardCellTimeTextview = leaderboardCellTimeTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizLeaderboardCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizLeaderboardCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only on request; parent must not be null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.quiz_leaderboard_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizLeaderboardCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, so no id check covers it; a root that is not a
      // LinearLayout throws ClassCastException before any child search.
      LinearLayout leaderboardCell = (LinearLayout) rootView;

      // Checks run name, then rank, then time; with name and time both missing, the error reports
      // only name.
      id = R.id.leaderboard_cell_name_textview;
      TextView leaderboardCellNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardCellNameTextview == null) {
        break missingId;
      }

      id = R.id.leaderboard_cell_rank_textview;
      TextView leaderboardCellRankTextview = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardCellRankTextview == null) {
        break missingId;
      }

      id = R.id.leaderboard_cell_time_textview;
      TextView leaderboardCellTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardCellTimeTextview == null) {
        break missingId;
      }

      return new QuizLeaderboardCellBinding(leaderboardCell, leaderboardCell,
          leaderboardCellNameTextview, leaderboardCellRankTextview, leaderboardCellTimeTextview);
    }
    // getResourceName turns the failing id back into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
