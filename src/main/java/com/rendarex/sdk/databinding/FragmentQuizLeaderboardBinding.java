/*
 * Maps the views of the leaderboard layout, fragment_quiz_leaderboard, onto typed fields,
 * including a nested binding for the view under leaderboard_my_cell. Both inflate methods build
 * the tree and hand its root to bind, which runs eleven ID lookups in order. At the first missing
 * view, bind stops with an exception naming it. Otherwise the private constructor stores the
 * results in final fields, and getRoot returns the RelativeLayout root.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class FragmentQuizLeaderboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView currentUserRankTextview;

  @NonNull
  public final ImageView leaderboardButtonImageview;

  @NonNull
  public final TextView leaderboardEmptyTextview;

  @NonNull
  public final LinearLayout leaderboardMainLayout;

  /**
   * Holds a nested binding rather than a raw view: bind finds the included view by ID and wraps it
   * with QuizMyCellBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final QuizMyCellBinding leaderboardMyCell;

  @NonNull
  public final LinearLayout leaderboardRankLayout;

  @NonNull
  public final TextView leaderboardTitleTextview;

  @NonNull
  public final ListView quizLeaderboardListview;

  @NonNull
  public final ProgressBar quizLeaderboardProgress;

  @NonNull
  public final Toolbar toolbarQuizLeaderboard;

  /**
   * Private, so bind is the only way to get an instance; every argument has passed a null check
   * before it arrives here.
   */
  private FragmentQuizLeaderboardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView currentUserRankTextview,
      @NonNull ImageView leaderboardButtonImageview, @NonNull TextView leaderboardEmptyTextview,
      @NonNull LinearLayout leaderboardMainLayout, @NonNull QuizMyCellBinding leaderboardMyCell,
      @NonNull LinearLayout leaderboardRankLayout, @NonNull TextView leaderboardTitleTextview,
      @NonNull ListView quizLeaderboardListview, @NonNull ProgressBar quizLeaderboardProgress,
      @NonNull Toolbar toolbarQuizLeaderboard) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.currentUserRankTextview = currentUserRankTextview;
    this.leaderboardButtonImageview = leaderboardButtonImageview;
    this.leaderboardEmptyTextview = leaderboardEmptyTextview;
    this.leaderboardMainLayout = leaderboardMainLayout;
    this.leaderboardMyCell = leaderboardMyCell;
    this.leaderboardRankLayout = leaderboardRankLayout;
    this.leaderboardTitleTextview = leaderboardTitleTextview;
    this.quizLeaderboardListview = quizLeaderboardListview;
    this.quizLeaderboardProgress = quizLeaderboardProgress;
    this.toolbarQuizLeaderboard = toolbarQuizLeaderboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only lends layout parameters,
    // and attaching happens below when asked.
    View root = inflater.inflate(R.layout.fragment_quiz_leaderboard, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException; the
    // one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the finished screen, no field here is the root itself; all eleven come from child
   * lookups, and the root must be a RelativeLayout for the cast at the end.
   */
  @NonNull
  public static FragmentQuizLeaderboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so it still names the failing view at a break. If
    // leaderboard_rank_layout is absent, the message names it, and the title, list, progress and
    // toolbar lookups never run.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.current_user_rank_textview;
      TextView currentUserRankTextview = ViewBindings.findChildViewById(rootView, id);
      if (currentUserRankTextview == null) {
        break missingId;
      }

      id = R.id.leaderboard_button_imageview;
      ImageView leaderboardButtonImageview = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardButtonImageview == null) {
        break missingId;
      }

      id = R.id.leaderboard_empty_textview;
      TextView leaderboardEmptyTextview = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardEmptyTextview == null) {
        break missingId;
      }

      id = R.id.leaderboard_main_layout;
      LinearLayout leaderboardMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardMainLayout == null) {
        break missingId;
      }

      id = R.id.leaderboard_my_cell;
      // Typed as View because only the included view's presence is checked here; anything inside
      // it is left to QuizMyCellBinding.bind.
      View leaderboardMyCell = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardMyCell == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws leaves this method before the
      // rank, title, list, progress and toolbar views are checked.
      QuizMyCellBinding binding_leaderboardMyCell = QuizMyCellBinding.bind(leaderboardMyCell);

      id = R.id.leaderboard_rank_layout;
      LinearLayout leaderboardRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardRankLayout == null) {
        break missingId;
      }

      id = R.id.leaderboard_title_textview;
      TextView leaderboardTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardTitleTextview == null) {
        break missingId;
      }

      id = R.id.quiz_leaderboard_listview;
      ListView quizLeaderboardListview = ViewBindings.findChildViewById(rootView, id);
      if (quizLeaderboardListview == null) {
        break missingId;
      }

      id = R.id.quiz_leaderboard_progress;
      ProgressBar quizLeaderboardProgress = ViewBindings.findChildViewById(rootView, id);
      if (quizLeaderboardProgress == null) {
        break missingId;
      }

      id = R.id.toolbar_quiz_leaderboard;
      Toolbar toolbarQuizLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQuizLeaderboard == null) {
        break missingId;
      }

      return new FragmentQuizLeaderboardBinding((RelativeLayout) rootView, backButton,
          currentUserRankTextview, leaderboardButtonImageview, leaderboardEmptyTextview,
          leaderboardMainLayout, binding_leaderboardMyCell, leaderboardRankLayout,
          leaderboardTitleTextview, quizLeaderboardListview, quizLeaderboardProgress,
          toolbarQuizLeaderboard);
    }
    // Converts the stored ID to its package:type/entry name so the exception identifies the absent
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
