/*
 * Maps the views of the quiz-finished layout onto typed fields so callers can reach them without
 * looking them up themselves. Both inflate methods build the tree from
 * R.layout.fragment_quiz_finished and pass its root to bind. bind looks up each required child by
 * ID in a fixed order. It either builds the single immutable instance or throws, naming the first
 * ID it could not find. Every field is public, final and set once in the private constructor, and
 * getRoot hands back the RelativeLayout at the top of the tree.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.view.ParameterizableButton;
import com.rendarex.sdk.R;

public final class FragmentQuizFinishedBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind stores the same object in quizResultsLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView quizFinishBackground;

  @NonNull
  public final LinearLayout quizFinishButtonsLayout;

  /**
   * One of five ParameterizableButton fields; each comes from its own ID lookup, and bind throws
   * if any is absent, so none of them is null here.
   */
  @NonNull
  public final ParameterizableButton quizFinishCloseButton;

  @NonNull
  public final TextView quizFinishCorrectAnswers;

  @NonNull
  public final ParameterizableButton quizFinishLeaderboardButton;

  @NonNull
  public final ParameterizableButton quizFinishNotificationButton;

  @NonNull
  public final ParameterizableButton quizFinishRegisterButton;

  @NonNull
  public final ParameterizableButton quizFinishResultsButton;

  @NonNull
  public final LinearLayout quizFinishScoreLayout;

  @NonNull
  public final TextView quizFinishTime;

  @NonNull
  public final LinearLayout quizFinishTimeLayout;

  @NonNull
  public final TextView quizFinishTitle;

  /**
   * Not found by a child lookup: bind casts the root view itself into this field, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout quizResultsLayout;

  @NonNull
  public final LinearLayout quizStayTunedLayout;

  @NonNull
  public final Toolbar toolbarQuizFinish;

  /**
   * Private, so instances exist only through bind; each argument has already passed a null check
   * or is the cast root, and no field is reassigned afterwards.
   */
  private FragmentQuizFinishedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView quizFinishBackground, @NonNull LinearLayout quizFinishButtonsLayout,
      @NonNull ParameterizableButton quizFinishCloseButton, @NonNull TextView quizFinishCorrectAnswers,
      @NonNull ParameterizableButton quizFinishLeaderboardButton,
      @NonNull ParameterizableButton quizFinishNotificationButton,
      @NonNull ParameterizableButton quizFinishRegisterButton,
      @NonNull ParameterizableButton quizFinishResultsButton,
      @NonNull LinearLayout quizFinishScoreLayout, @NonNull TextView quizFinishTime,
      @NonNull LinearLayout quizFinishTimeLayout, @NonNull TextView quizFinishTitle,
      @NonNull RelativeLayout quizResultsLayout, @NonNull LinearLayout quizStayTunedLayout,
      @NonNull Toolbar toolbarQuizFinish) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.quizFinishBackground = quizFinishBackground;
    this.quizFinishButtonsLayout = quizFinishButtonsLayout;
    this.quizFinishCloseButton = quizFinishCloseButton;
    this.quizFinishCorrectAnswers = quizFinishCorrectAnswers;
    this.quizFinishLeaderboardButton = quizFinishLeaderboardButton;
    this.quizFinishNotificationButton = quizFinishNotificationButton;
    this.quizFinishRegisterButton = quizFinishRegisterButton;
    this.quizFinishResultsButton = quizFinishResultsButton;
    this.quizFinishScoreLayout = quizFinishScoreLayout;
    this.quizFinishTime = quizFinishTime;
    this.quizFinishTimeLayout = quizFinishTimeLayout;
    this.quizFinishTitle = quizFinishTitle;
    this.quizResultsLayout = quizResultsLayout;
    this.quizStayTunedLayout = quizStayTunedLayout;
    this.toolbarQuizFinish = toolbarQuizFinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is built without layout parameters from a container and is
   * left unattached for the caller to place.
   */
  @NonNull
  public static FragmentQuizFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; a non-null parent still
    // supplies layout parameters for the root, and bind runs on the root either way.
    View root = inflater.inflate(R.layout.fragment_quiz_finished, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException; the one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and returns one binding, or throws if any is
   * absent; rootView must be a RelativeLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentQuizFinishedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the ID that
    // failed. For example, if quiz_finish_time is absent, the block exits there and the four later
    // lookups are skipped. The message below then names quiz_finish_time.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.quiz_finish_background;
      ImageView quizFinishBackground = ViewBindings.findChildViewById(rootView, id);
      if (quizFinishBackground == null) {
        break missingId;
      }

      id = R.id.quiz_finish_buttons_layout;
      LinearLayout quizFinishButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizFinishButtonsLayout == null) {
        break missingId;
      }

      id = R.id.quiz_finish_close_button;
      ParameterizableButton quizFinishCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (quizFinishCloseButton == null) {
        break missingId;
      }

      id = R.id.quiz_finish_correct_answers;
      TextView quizFinishCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
      if (quizFinishCorrectAnswers == null) {
        break missingId;
      }

      id = R.id.quiz_finish_leaderboard_button;
      ParameterizableButton quizFinishLeaderboardButton = ViewBindings.findChildViewById(rootView, id);
      if (quizFinishLeaderboardButton == null) {
        break missingId;
      }

      id = R.id.quiz_finish_notification_button;
      ParameterizableButton quizFinishNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (quizFinishNotificationButton == null) {
        break missingId;
      }

      id = R.id.quiz_finish_register_button;
      ParameterizableButton quizFinishRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (quizFinishRegisterButton == null) {
        break missingId;
      }

      id = R.id.quiz_finish_results_button;
      ParameterizableButton quizFinishResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (quizFinishResultsButton == null) {
        break missingId;
      }

      id = R.id.quiz_finish_score_layout;
      LinearLayout quizFinishScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizFinishScoreLayout == null) {
        break missingId;
      }

      id = R.id.quiz_finish_time;
      TextView quizFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (quizFinishTime == null) {
        break missingId;
      }

      id = R.id.quiz_finish_time_layout;
      LinearLayout quizFinishTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizFinishTimeLayout == null) {
        break missingId;
      }

      id = R.id.quiz_finish_title;
      TextView quizFinishTitle = ViewBindings.findChildViewById(rootView, id);
      if (quizFinishTitle == null) {
        break missingId;
      }

      // The root itself is the results layout, so it is cast instead of searched for among the
      // children, and this step cannot fail on a missing view.
      RelativeLayout quizResultsLayout = (RelativeLayout) rootView;

      id = R.id.quiz_stay_tuned_layout;
      LinearLayout quizStayTunedLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizStayTunedLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_quiz_finish;
      Toolbar toolbarQuizFinish = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQuizFinish == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the same cast root is passed both as
      // rootView and as quizResultsLayout.
      return new FragmentQuizFinishedBinding((RelativeLayout) rootView, backButton,
          quizFinishBackground, quizFinishButtonsLayout, quizFinishCloseButton,
          quizFinishCorrectAnswers, quizFinishLeaderboardButton, quizFinishNotificationButton,
          quizFinishRegisterButton, quizFinishResultsButton, quizFinishScoreLayout, quizFinishTime,
          quizFinishTimeLayout, quizFinishTitle, quizResultsLayout, quizStayTunedLayout,
          toolbarQuizFinish);
    }
    // Turns the numeric ID into its resource name, in the form package:type/entry, so the error
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
