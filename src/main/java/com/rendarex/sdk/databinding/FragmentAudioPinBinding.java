/*
 * Gives typed, non-null access to the views of the audio PIN screen layout. inflate builds the
 * tree from R.layout.fragment_audio_pin and hands the root to bind. bind resolves six required
 * children by id in a fixed order and throws on the first one missing. parentLayout is the root
 * itself, not a looked-up child.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.view.ParameterizableButton;
import com.rendarex.sdk.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class FragmentAudioPinBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialEditText audioPinField;

  @NonNull
  public final ParameterizableButton audioPinPlayButton;

  @NonNull
  public final ProgressBar audioPinProgress;

  @NonNull
  public final LinearLayout audioPinSubmitLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final Toolbar toolbarAudio;

  private FragmentAudioPinBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialEditText audioPinField, @NonNull ParameterizableButton audioPinPlayButton,
      @NonNull ProgressBar audioPinProgress, @NonNull LinearLayout audioPinSubmitLayout,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout parentLayout,
      @NonNull Toolbar toolbarAudio) {
    this.rootView = rootView;
    this.audioPinField = audioPinField;
    this.audioPinPlayButton = audioPinPlayButton;
    this.audioPinProgress = audioPinProgress;
    this.audioPinSubmitLayout = audioPinSubmitLayout;
    this.contentLayout = contentLayout;
    this.parentLayout = parentLayout;
    this.toolbarAudio = toolbarAudio;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_audio_pin, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioPinBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    // A break jumps to the throw below with id naming the view that was not found.
    missingId: {
      // Resource ids here are snake_case while the fields are camelCase, so an error message
      // shows, e.g., "id/audio_pin_field" rather than the field name.
      id = R.id.audio_pin_field;
      // Searches descendants of the root only; a view of another type throws ClassCastException at
      // this assignment.
      MaterialEditText audioPinField = ViewBindings.findChildViewById(rootView, id);
      if (audioPinField == null) {
        break missingId;
      }

      id = R.id.audio_pin_play_button;
      ParameterizableButton audioPinPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (audioPinPlayButton == null) {
        break missingId;
      }

      id = R.id.audio_pin_progress;
      ProgressBar audioPinProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioPinProgress == null) {
        break missingId;
      }

      id = R.id.audio_pin_submit_layout;
      LinearLayout audioPinSubmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioPinSubmitLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Found by casting, since findChildViewById never matches the root; a root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.toolbar_audio;
      Toolbar toolbarAudio = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAudio == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null views.
      return new FragmentAudioPinBinding((FrameLayout) rootView, audioPinField, audioPinPlayButton,
          audioPinProgress, audioPinSubmitLayout, contentLayout, parentLayout, toolbarAudio);
    }
    // The id left by the failed step becomes the full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
