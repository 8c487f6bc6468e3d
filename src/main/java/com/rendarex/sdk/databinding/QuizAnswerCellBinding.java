/*
 * Wraps the quiz answer cell layout, whose root is itself the single TextView, so the same view
 * fills both rootView and answerCell. Callers inflate through inflate or bind an existing view
 * with bind, then read answerCell.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendarex.sdk.R;

public final class QuizAnswerCellBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView answerCell;

  private QuizAnswerCellBinding(@NonNull TextView rootView, @NonNull TextView answerCell) {
    this.rootView = rootView;
    this.answerCell = answerCell;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizAnswerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizAnswerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view itself when attachToParent is true, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.quiz_answer_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizAnswerCellBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView; no child lookup happens.
    TextView answerCell = (TextView) rootView;

    return new QuizAnswerCellBinding(answerCell, answerCell);
  }
}
