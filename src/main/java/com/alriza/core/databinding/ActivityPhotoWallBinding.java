/*
 * Finds the action button, photo-wall container and toolbar of the activity_photo_wall layout and
 * keeps them with the root. inflate builds the layout and passes it to bind. bind looks up each
 * view in a fixed order and throws at the first missing one, so an instance always holds all
 * three. Callers use the public fields and getRoot.
 */
package com.alriza.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alriza.core.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the views of R.layout.activity_photo_wall. Every field is required, and the root is a CoordinatorLayout.
 */
public final class ActivityPhotoWallBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout photoWallContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPhotoWallBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton fab, @NonNull FrameLayout photoWallContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.photoWallContainer = photoWallContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only gives layout parameters. The
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoWallBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so the exception names the first view not found; with fab
    // present and photoWallContainer missing, it reports photoWallContainer, and the toolbar is
    // never looked up.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.photoWallContainer;
      FrameLayout photoWallContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoWallContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityPhotoWallBinding((CoordinatorLayout) rootView, fab, photoWallContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
