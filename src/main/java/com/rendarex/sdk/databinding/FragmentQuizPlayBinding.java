/*
 * Maps the views of the quiz-play layout, fragment_quiz_play, onto typed fields whose root is a
 * CoordinatorLayout. Both inflate methods build the tree and pass its root to bind, which checks
 * seven IDs in order. The banner container is wrapped as a nested QuizBannerViewLayoutBinding. Any
 * missing ID ends bind with an exception naming it; otherwise the private constructor fills the
 * final fields.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.view.ParameterizableButton;
import com.rendarex.sdk.R;
import com.rendarex.sdk.view.QuizViewPager;

public final class FragmentQuizPlayBinding implements ViewBinding {
  /**
   * bind's final cast requires the layout's root to be a CoordinatorLayout; any other type fails
   * with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding built from the view found under banner_container, not the raw view itself.
   */
  @NonNull
  public final QuizBannerViewLayoutBinding bannerContainer;

  @NonNull
  public final ProgressBar quizAnswerProgress;

  @NonNull
  public final TextView quizElapsedTimer;

  @NonNull
  public final TextView quizPlayError;

  @NonNull
  public final ParameterizableButton quizPlayRetryButton;

  @NonNull
  public final QuizViewPager quizPlayViewpager;

  @NonNull
  public final Toolbar toolbarQuizPlay;

  private FragmentQuizPlayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull QuizBannerViewLayoutBinding bannerContainer,
      @NonNull ProgressBar quizAnswerProgress, @NonNull TextView quizElapsedTimer,
      @NonNull TextView quizPlayError, @NonNull ParameterizableButton quizPlayRetryButton,
      @NonNull QuizViewPager quizPlayViewpager, @NonNull Toolbar toolbarQuizPlay) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.quizAnswerProgress = quizAnswerProgress;
    this.quizElapsedTimer = quizElapsedTimer;
    this.quizPlayError = quizPlayError;
    this.quizPlayRetryButton = quizPlayRetryButton;
    this.quizPlayViewpager = quizPlayViewpager;
    this.toolbarQuizPlay = toolbarQuizPlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent, when given, only supplies layout parameters; the
    // manual addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_quiz_play, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so the exception below can name the failing one. If
    // banner_container is absent, the block exits on its first step: no nested binding is built,
    // none of the other six views is checked, and the message names banner_container.
    missingId: {
      id = R.id.banner_container;
      View bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }
      // Runs before the remaining six lookups, so anything it throws leaves bind before those
      // views are checked.
      QuizBannerViewLayoutBinding binding_bannerContainer = QuizBannerViewLayoutBinding.bind(bannerContainer);

      id = R.id.quiz_answer_progress;
      ProgressBar quizAnswerProgress = ViewBindings.findChildViewById(rootView, id);
      if (quizAnswerProgress == null) {
        break missingId;
      }

      id = R.id.quiz_elapsed_timer;
      TextView quizElapsedTimer = ViewBindings.findChildViewById(rootView, id);
      if (quizElapsedTimer == null) {
        break missingId;
      }

      id = R.id.quiz_play_error;
      TextView quizPlayError = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayError == null) {
        break missingId;
      }

      id = R.id.quiz_play_retry_button;
      ParameterizableButton quizPlayRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayRetryButton == null) {
        break missingId;
      }

      id = R.id.quiz_play_viewpager;
      QuizViewPager quizPlayViewpager = ViewBindings.findChildViewById(rootView, id);
      if (quizPlayViewpager == null) {
        break missingId;
      }

      id = R.id.toolbar_quiz_play;
      Toolbar toolbarQuizPlay = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQuizPlay == null) {
        break missingId;
      }

      return new FragmentQuizPlayBinding((CoordinatorLayout) rootView, binding_bannerContainer,
          quizAnswerProgress, quizElapsedTimer, quizPlayError, quizPlayRetryButton,
          quizPlayViewpager, toolbarQuizPlay);
    }
    // Resolves the last assigned ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
