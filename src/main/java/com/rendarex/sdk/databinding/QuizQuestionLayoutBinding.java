/*
 * Binds the quiz question screen: a RelativeLayout root with the question title, a CustomGridView
 * of answers, a progress bar, a question-number label, a times-up label and a bottom bar. inflate
 * delegates to bind, which resolves all six children in a fixed order. It returns a binding only
 * when every one is present; otherwise it throws a NullPointerException naming the first missing
 * id. The views are held in final fields for the life of the binding.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;
import com.rendarex.sdk.view.CustomGridView;

public final class QuizQuestionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomGridView answerGrid;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final LinearLayout quizBottomBar;

  @NonNull
  public final ProgressBar quizProgressBar;

  @NonNull
  public final TextView quizQuestionNumber;

  @NonNull
  public final TextView quizTimesUp;

  private QuizQuestionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomGridView answerGrid, @NonNull TextView questionTitle,
      @NonNull LinearLayout quizBottomBar, @NonNull ProgressBar quizProgressBar,
      @NonNull TextView quizQuestionNumber, @NonNull TextView quizTimesUp) {
    this.rootView = rootView;
    this.answerGrid = answerGrid;
    this.questionTitle = questionTitle;
    this.quizBottomBar = quizBottomBar;
    this.quizProgressBar = quizProgressBar;
    this.quizQuestionNumber = quizQuestionNumber;
    this.quizTimesUp = quizTimesUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params suited to that container, while the false
    // flag leaves the add to the line below.
    View root = inflater.inflate(R.layout.quiz_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizQuestionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer_grid;
      // findChildViewById is generic, so the result is typed as CustomGridView by assignment; a
      // view with this id but of another class would fail at that cast.
      CustomGridView answerGrid = ViewBindings.findChildViewById(rootView, id);
      if (answerGrid == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.quiz_bottom_bar;
      LinearLayout quizBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (quizBottomBar == null) {
        break missingId;
      }

      id = R.id.quiz_progress_bar;
      ProgressBar quizProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (quizProgressBar == null) {
        break missingId;
      }

      id = R.id.quiz_question_number;
      TextView quizQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (quizQuestionNumber == null) {
        break missingId;
      }

      // quiz_times_up is checked last, so a missing times-up label is reported only when the other
      // five are present.
      id = R.id.quiz_times_up;
      TextView quizTimesUp = ViewBindings.findChildViewById(rootView, id);
      if (quizTimesUp == null) {
        break missingId;
      }

      // The root is cast, not looked up, so only its class is checked.
      return new QuizQuestionLayoutBinding((RelativeLayout) rootView, answerGrid, questionTitle,
          quizBottomBar, quizProgressBar, quizQuestionNumber, quizTimesUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
