/*
 * Binds the quiz result layout, a RelativeLayout root with question text, a question image and
 * answer text. Both inflate overloads produce the view and pass it to bind. bind looks up the
 * three children and throws, naming the id, if any is absent.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class QuizResultLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final TextView questionText;

  private QuizResultLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView answerText,
      @NonNull ImageView questionImage, @NonNull TextView questionText) {
    this.rootView = rootView;
    this.answerText = answerText;
    this.questionImage = questionImage;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuizResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuizResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so bind always receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.quiz_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuizResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is answer_text, question_image, question_text; for example, with only
      // question_image missing, the message names question_image.
      id = R.id.answer_text;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // All three children were found; the cast of the root to RelativeLayout is the last check.
      return new QuizResultLayoutBinding((RelativeLayout) rootView, answerText, questionImage,
          questionText);
    }
    // Builds the message from the id left by the failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
