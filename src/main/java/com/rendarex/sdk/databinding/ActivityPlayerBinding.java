/*
 * Binds the activity_player layout: a LinearLayout root holding a toolbar, the track title and
 * duration TextViews, a ProgressBar, a play ToggleButton and four ImageView controls. inflate
 * creates the tree and calls bind. bind looks up nine children in a fixed order and throws naming
 * the first missing id. The tenth field, rootLayout, is the root view itself, so it cannot be
 * missing.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendarex.sdk.R;

/**
 * activity_player: the audio guide player: toolbar, track title and time, loader and media controls.
 */
public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fastForward;

  @NonNull
  public final ImageView languageSelection;

  @NonNull
  public final ToggleButton playToggleButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView restart;

  @NonNull
  public final ImageView rewind;

  /**
   * The same object that getRoot returns, exposed under a second name.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView trackDuration;

  @NonNull
  public final TextView trackTitle;

  /**
   * Private, so instances exist only after bind has found all nine child views.
   */
  private ActivityPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fastForward,
      @NonNull ImageView languageSelection,
      @NonNull ToggleButton playToggleButton,
      @NonNull ProgressBar progressBar,
      @NonNull ImageView restart,
      @NonNull ImageView rewind,
      @NonNull LinearLayout rootLayout,
      @NonNull Toolbar toolbar,
      @NonNull TextView trackDuration,
      @NonNull TextView trackTitle) {
    this.rootView = rootView;
    this.fastForward = fastForward;
    this.languageSelection = languageSelection;
    this.playToggleButton = playToggleButton;
    this.progressBar = progressBar;
    this.restart = restart;
    this.rewind = rewind;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.trackDuration = trackDuration;
    this.trackTitle = trackTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order fast_forward, language_selection, play_toggle_button, progress_bar,
    // restart, rewind, toolbar, track_duration, track_title. For example, if rewind is missing,
    // the error names rewind and no later lookup runs.
    missingId: {
      id = R.id.fast_forward;
      ImageView fastForward = ViewBindings.findChildViewById(rootView, id);
      if (fastForward == null) {
        break missingId;
      }

      id = R.id.language_selection;
      ImageView languageSelection = ViewBindings.findChildViewById(rootView, id);
      if (languageSelection == null) {
        break missingId;
      }

      id = R.id.play_toggle_button;
      ToggleButton playToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (playToggleButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.restart;
      ImageView restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.rewind;
      ImageView rewind = ViewBindings.findChildViewById(rootView, id);
      if (rewind == null) {
        break missingId;
      }

      // Taken by a cast rather than a lookup, because the root is not one of its own children. A
      // root that is not a LinearLayout throws ClassCastException here, before the toolbar lookup
      // runs.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.track_duration;
      TextView trackDuration = ViewBindings.findChildViewById(rootView, id);
      if (trackDuration == null) {
        break missingId;
      }

      id = R.id.track_title;
      TextView trackTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackTitle == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as the rootLayout field.
      return new ActivityPlayerBinding((LinearLayout) rootView, fastForward, languageSelection, playToggleButton, progressBar, restart, rewind, rootLayout, toolbar, trackDuration, trackTitle);
    }
    // Reached only through a break, so id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
