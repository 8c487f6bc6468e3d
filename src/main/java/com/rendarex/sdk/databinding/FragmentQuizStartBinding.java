/*
 * Binds the fragment_quiz_start layout to typed references: a RelativeLayout root and fourteen
 * child views, among them several LinearLayouts, a CheckBox and a ParameterizableButton. The
 * inflate overloads inflate the layout and hand its root to bind, and bind can also wrap an
 * existing tree. bind resolves the children in a fixed order and returns an instance only if every
 * one is present, so no public field is ever null. The first absent ID ends the search and is
 * reported in a NullPointerException.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.view.ParameterizableButton;
import com.rendarex.sdk.R;

/**
 * Only bind calls the private constructor, so any instance in hand has passed all fourteen
 * lookups.
 */
public final class FragmentQuizStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Typed as LinearLayout, as is leaderboardButton. The view under that ID must be a LinearLayout
   * or a subclass, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout howToPlayButton;

  @NonNull
  public final LinearLayout leaderboardButton;

  @NonNull
  public final CheckBox quizCheckboxTermsConditions;

  @NonNull
  public final TextView quizDescriptionTextview;

  @NonNull
  public final ImageView quizIntroBackground;

  @NonNull
  public final ParameterizableButton quizStartButton;

  @NonNull
  public final LinearLayout quizStartLayout;

  @NonNull
  public final TextView quizStartNoContentTextview;

  @NonNull
  public final ProgressBar quizStartProgress;

  @NonNull
  public final TextView quizStartTermsConditionsTextview;

  @NonNull
  public final LinearLayout quizStartTitleLayout;

  @NonNull
  public final TextView quizTitleTextview;

  @NonNull
  public final Toolbar toolbarQuizStart;

  /**
   * Assigns fields only. The arguments arrive from bind already checked for null, in the same
   * order as the fields.
   */
  private FragmentQuizStartBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout howToPlayButton,
      @NonNull LinearLayout leaderboardButton, @NonNull CheckBox quizCheckboxTermsConditions,
      @NonNull TextView quizDescriptionTextview, @NonNull ImageView quizIntroBackground,
      @NonNull ParameterizableButton quizStartButton, @NonNull LinearLayout quizStartLayout,
      @NonNull TextView quizStartNoContentTextview, @NonNull ProgressBar quizStartProgress,
      @NonNull TextView quizStartTermsConditionsTextview,
      @NonNull LinearLayout quizStartTitleLayout, @NonNull TextView quizTitleTextview,
      @NonNull Toolbar toolbarQuizStart) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.howToPlayButton = howToPlayButton;
    this.leaderboardButton = leaderboardButton;
    this.quizCheckboxTermsConditions = quizCheckboxTermsConditions;
    this.quizDescriptionTextview = quizDescriptionTextview;
    this.quizIntroBackground = quizIntroBackground;
    this.quizStartButton = quizStartButton;
    this.quizStartLayout = quizStartLayout;
    this.quizStartNoContentTextview = quizStartNoContentTextview;
    this.quizStartProgress = quizStartProgress;
    this.quizStartTermsConditionsTextview = quizStartTermsConditionsTextview;
    this.quizStartTitleLayout = quizStartTitleLayout;
    this.quizTitleTextview = quizTitleTextview;
    this.toolbarQuizStart = toolbarQuizStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater returns the layout root itself. With
    // true it would return the parent, and bind would then search and cast the parent instead.
    View root = inflater.inflate(R.layout.fragment_quiz_start, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizStartBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each null result breaks out of this block to the shared error path below. The final return
    // is reachable only after all fourteen lookups succeed.
    missingId: {
      // The order of these assignments decides which ID is reported when several are missing.
      // backButton is checked first and toolbar_quiz_start last, so with both absent, only
      // backButton is named.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.howToPlayButton;
      LinearLayout howToPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (howToPlayButton == null) {
        break missingId;
      }

      id = R.id.leaderboardButton;
      LinearLayout leaderboardButton = ViewBindings.findChildViewById(rootView, id);
      if (leaderboardButton == null) {
        break missingId;
      }

      id = R.id.quiz_checkbox_terms_conditions;
      // The lookup only needs the view to exist. The binding reads no state such as whether the
      // box is checked.
      CheckBox quizCheckboxTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (quizCheckboxTermsConditions == null) {
        break missingId;
      }

      id = R.id.quiz_description_textview;
      TextView quizDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (quizDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.quiz_intro_background;
      ImageView quizIntroBackground = ViewBindings.findChildViewById(rootView, id);
      if (quizIntroBackground == null) {
        break missingId;
      }

      id = R.id.quiz_start_button;
      ParameterizableButton quizStartButton = ViewBindings.findChildViewById(rootView, id);
      if (quizStartButton == null) {
        break missingId;
      }

      id = R.id.quiz_start_layout;
      LinearLayout quizStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizStartLayout == null) {
        break missingId;
      }

      id = R.id.quiz_start_no_content_textview;
      TextView quizStartNoContentTextview = ViewBindings.findChildViewById(rootView, id);
      if (quizStartNoContentTextview == null) {
        break missingId;
      }

      id = R.id.quiz_start_progress;
      ProgressBar quizStartProgress = ViewBindings.findChildViewById(rootView, id);
      if (quizStartProgress == null) {
        break missingId;
      }

      id = R.id.quiz_start_terms_conditions_textview;
      TextView quizStartTermsConditionsTextview = ViewBindings.findChildViewById(rootView, id);
      if (quizStartTermsConditionsTextview == null) {
        break missingId;
      }

      id = R.id.quiz_start_title_layout;
      LinearLayout quizStartTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizStartTitleLayout == null) {
        break missingId;
      }

      id = R.id.quiz_title_textview;
      TextView quizTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (quizTitleTextview == null) {
        break missingId;
      }

      id = R.id.toolbar_quiz_start;
      Toolbar toolbarQuizStart = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQuizStart == null) {
        break missingId;
      }

      // The root cast happens last, so a layout whose root is not a RelativeLayout fails with
      // ClassCastException only after every child has been found.
      return new FragmentQuizStartBinding((RelativeLayout) rootView, backButton, howToPlayButton,
          leaderboardButton, quizCheckboxTermsConditions, quizDescriptionTextview,
          quizIntroBackground, quizStartButton, quizStartLayout, quizStartNoContentTextview,
          quizStartProgress, quizStartTermsConditionsTextview, quizStartTitleLayout,
          quizTitleTextview, toolbarQuizStart);
    }
    // id still holds the failing ID, and getResourceName gives its full name. For example, the
    // message ends in id/quiz_start_progress when the progress bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
