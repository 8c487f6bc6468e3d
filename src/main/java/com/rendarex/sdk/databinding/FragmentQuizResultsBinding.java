/*
 * Binds the fragment_quiz_results layout to typed references: a RelativeLayout root and thirteen
 * child views. Both inflate overloads inflate the layout and pass its root to bind, and bind can
 * also be called directly on an existing view tree. bind looks up the children one ID at a time
 * and builds an instance only when every lookup succeeds, so each public field of a returned
 * binding is non-null. Otherwise it throws, naming the first missing ID. Instances only hold
 * references and change nothing in the views.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.view.ParameterizableButton;
import com.rendarex.sdk.R;

public final class FragmentQuizResultsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView quizResultsBackground;

  @NonNull
  public final TextView quizResultsError;

  @NonNull
  public final TextView quizResultsHeading;

  @NonNull
  public final RecyclerView quizResultsList;

  @NonNull
  public final ProgressBar quizResultsProgress;

  @NonNull
  public final TextView quizResultsSubheading;

  @NonNull
  public final TextView quizResultsText;

  @NonNull
  public final LinearLayout quizResultsTimeScoreLayout;

  @NonNull
  public final TextView quizResultsYourScore;

  @NonNull
  public final TextView quizResultsYourTime;

  @NonNull
  public final ParameterizableButton quizWinnerButton;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final Toolbar toolbarQuizResults;

  /**
   * Stores the references without checks, since bind has already rejected every null before
   * calling it.
   */
  private FragmentQuizResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView quizResultsBackground, @NonNull TextView quizResultsError,
      @NonNull TextView quizResultsHeading, @NonNull RecyclerView quizResultsList,
      @NonNull ProgressBar quizResultsProgress, @NonNull TextView quizResultsSubheading,
      @NonNull TextView quizResultsText, @NonNull LinearLayout quizResultsTimeScoreLayout,
      @NonNull TextView quizResultsYourScore, @NonNull TextView quizResultsYourTime,
      @NonNull ParameterizableButton quizWinnerButton, @NonNull View statusBarView,
      @NonNull Toolbar toolbarQuizResults) {
    this.rootView = rootView;
    this.quizResultsBackground = quizResultsBackground;
    this.quizResultsError = quizResultsError;
    this.quizResultsHeading = quizResultsHeading;
    this.quizResultsList = quizResultsList;
    this.quizResultsProgress = quizResultsProgress;
    this.quizResultsSubheading = quizResultsSubheading;
    this.quizResultsText = quizResultsText;
    this.quizResultsTimeScoreLayout = quizResultsTimeScoreLayout;
    this.quizResultsYourScore = quizResultsYourScore;
    this.quizResultsYourTime = quizResultsYourTime;
    this.quizWinnerButton = quizWinnerButton;
    this.statusBarView = statusBarView;
    this.toolbarQuizResults = toolbarQuizResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view passed to bind. For inflate, that is the layout's own root, not the
    // parent.
    return rootView;
  }

  @NonNull
  public static FragmentQuizResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching. The returned root is detached, and the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's root rather than the parent.
    // Attaching is then done by hand below, which lets bind receive the layout root in both cases.
    View root = inflater.inflate(R.layout.fragment_quiz_results, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because this call dereferences
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizResultsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block gives every failed lookup one exit to the error code after it. Only a run
    // that passes all thirteen checks reaches the return at its end.
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed.
      // Lookups run in this fixed order, so if quiz_results_error and quiz_results_list are both
      // absent, only quiz_results_error is reported.
      id = R.id.quiz_results_background;
      // The lookup searches beneath rootView, and its result is cast to the declared local type. A
      // view with this ID but an incompatible class therefore fails with ClassCastException rather
      // than the missing-view message.
      ImageView quizResultsBackground = ViewBindings.findChildViewById(rootView, id);
      if (quizResultsBackground == null) {
        break missingId;
      }

      id = R.id.quiz_results_error;
      TextView quizResultsError = ViewBindings.findChildViewById(rootView, id);
      if (quizResultsError == null) {
        break missingId;
      }

      id = R.id.quiz_results_heading;
      TextView quizResultsHeading = ViewBindings.findChildViewById(rootView, id);
      if (quizResultsHeading == null) {
        break missingId;
      }

      id = R.id.quiz_results_list;
      RecyclerView quizResultsList = ViewBindings.findChildViewById(rootView, id);
      if (quizResultsList == null) {
        break missingId;
      }

      id = R.id.quiz_results_progress;
      ProgressBar quizResultsProgress = ViewBindings.findChildViewById(rootView, id);
      if (quizResultsProgress == null) {
        break missingId;
      }

      id = R.id.quiz_results_subheading;
      TextView quizResultsSubheading = ViewBindings.findChildViewById(rootView, id);
      if (quizResultsSubheading == null) {
        break missingId;
      }

      id = R.id.quiz_results_text;
      TextView quizResultsText = ViewBindings.findChildViewById(rootView, id);
      if (quizResultsText == null) {
        break missingId;
      }

      id = R.id.quiz_results_time_score_layout;
      LinearLayout quizResultsTimeScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizResultsTimeScoreLayout == null) {
        break missingId;
      }

      id = R.id.quiz_results_your_score;
      TextView quizResultsYourScore = ViewBindings.findChildViewById(rootView, id);
      if (quizResultsYourScore == null) {
        break missingId;
      }

      id = R.id.quiz_results_your_time;
      TextView quizResultsYourTime = ViewBindings.findChildViewById(rootView, id);
      if (quizResultsYourTime == null) {
        break missingId;
      }

      id = R.id.quiz_winner_button;
      ParameterizableButton quizWinnerButton = ViewBindings.findChildViewById(rootView, id);
      if (quizWinnerButton == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar_quiz_results;
      Toolbar toolbarQuizResults = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQuizResults == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a RelativeLayout. Any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new FragmentQuizResultsBinding((RelativeLayout) rootView, quizResultsBackground,
          quizResultsError, quizResultsHeading, quizResultsList, quizResultsProgress,
          quizResultsSubheading, quizResultsText, quizResultsTimeScoreLayout, quizResultsYourScore,
          quizResultsYourTime, quizWinnerButton, statusBarView, toolbarQuizResults);
    }
    // getResourceName turns the int ID into its full name, so a missing heading yields a message
    // ending in id/quiz_results_heading. If rootView's resources have no name for the ID, this
    // call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
