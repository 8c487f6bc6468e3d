/*
 * Binds the quiz_my_cell layout, which carries the same three child ids as the leaderboard cell:
 * name, rank and time TextViews under a LinearLayout root. Field names and lookup order match
 * QuizLeaderboardCellBinding, so code that fills one cell can fill the other the same way, though
 * the two types are distinct. bind builds the binding only after all three children resolve, and
 * otherwise throws naming the first missing id.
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

public final class QuizMyCellBinding implements ViewBinding {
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

  private QuizMyCellBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout leaderboardCell,
      @NonNull TextView leaderboardCellNameTextview,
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
  public static QuizMyCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizMyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the leaderboard cell's inflate; attaching is still
    // done by addView after inflation.
    View root = inflater.inflate(R.layout.quiz_my_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizMyCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both rootView and leaderboardCell receive this cast root.
      LinearLayout leaderboardCell = (LinearLayout) rootView;

      // The ids are shared with the leaderboard layout, but lookups search only this rootView's
      // subtree, so a neighbouring leaderboard cell cannot satisfy them.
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

      return new QuizMyCellBinding(leaderboardCell, leaderboardCell,
          leaderboardCellNameTextview, leaderboardCellRankTextview, leaderboardCellTimeTextview);
    }
    // id holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
