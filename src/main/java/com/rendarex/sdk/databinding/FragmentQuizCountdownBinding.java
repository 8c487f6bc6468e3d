/*
 * Gives typed references to the two views of the quiz countdown layout, a timer text and a
 * background image. inflate builds the tree from the layout resource and passes its root to bind.
 * bind finds both views by id and throws, naming the first one absent. The root must be a
 * RelativeLayout.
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

public final class FragmentQuizCountdownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView quizCountdownTimer;

  @NonNull
  public final ImageView quizIntroBackground;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null.
   */
  private FragmentQuizCountdownBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView quizCountdownTimer, @NonNull ImageView quizIntroBackground) {
    this.rootView = rootView;
    this.quizCountdownTimer = quizCountdownTimer;
    this.quizIntroBackground = quizIntroBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached against parent to get layout parameters, then added only if attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quiz_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizCountdownBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.quiz_countdown_timer;
      TextView quizCountdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (quizCountdownTimer == null) {
        break missingId;
      }

      // Checked after the timer, so if both views are absent the message names the timer's id.
      id = R.id.quiz_intro_background;
      ImageView quizIntroBackground = ViewBindings.findChildViewById(rootView, id);
      if (quizIntroBackground == null) {
        break missingId;
      }

      return new FragmentQuizCountdownBinding((RelativeLayout) rootView, quizCountdownTimer,
          quizIntroBackground);
    }
    // Maps the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
