/*
 * Inflates or binds the fullscreen player layout and holds typed references to its close button,
 * its root container and its PlayerViewController, so callers need no lookups of their own. Both
 * inflate overloads end in bind. Bind can also be called on a view already inflated from the same
 * layout. It either returns a filled holder or throws on the first required child it cannot find.
 */
package com.rendarex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kaltura.playersdk.PlayerViewController;
import com.rendarex.common.R;

public final class ActivityFullscreenPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton playerCloseButton;

  /**
   * Holds the same object as rootView, since bind casts the root once for each of the two.
   */
  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final PlayerViewController videoPlayer;

  private ActivityFullscreenPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton playerCloseButton,
      @NonNull ConstraintLayout videoContainer, @NonNull PlayerViewController videoPlayer) {
    this.rootView = rootView;
    this.playerCloseButton = playerCloseButton;
    this.videoContainer = videoContainer;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply to the new root, and attaching is
    // left to the next step. Because addView is called on it directly, a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_fullscreen_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.playerCloseButton;
      AppCompatImageButton playerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (playerCloseButton == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast rather than by lookup. A root that is not
      // a ConstraintLayout throws ClassCastException here, before videoPlayer is checked.
      ConstraintLayout videoContainer = (ConstraintLayout) rootView;

      id = R.id.videoPlayer;
      PlayerViewController videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityFullscreenPlayerBinding((ConstraintLayout) rootView, playerCloseButton,
          videoContainer, videoPlayer);
    }
    // Example: if the close button exists but videoPlayer does not, id still holds
    // R.id.videoPlayer, and the message ends with that id's full package:id/videoPlayer name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
