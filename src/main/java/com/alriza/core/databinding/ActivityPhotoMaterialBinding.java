/*
 * Finds the capture buttons, preview image, action button, frame layout, pager, tab indicator,
 * progress bar and toolbar of the activity_photo_material layout. inflate builds the layout and
 * hands it to bind. bind searches for the views one by one and throws at the first missing one, so
 * an instance never holds a partial set. photoActivityLayout is not searched for: it is the root
 * itself. Callers reach everything through the public fields and getRoot.
 */
package com.alriza.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alriza.core.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.rendarex.common.view.CustomViewPager;

/**
 * Holds the views of R.layout.activity_photo_material. Every field is required, and the root is a CoordinatorLayout.
 */
public final class ActivityPhotoMaterialBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonCapture;

  @NonNull
  public final Button buttonRedoCapture;

  @NonNull
  public final Button buttonSwitchCamera;

  @NonNull
  public final ImageView capturePreview;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout imageFrameLayout;

  @NonNull
  public final CustomViewPager imageViewpager;

  @NonNull
  public final TabLayout indicator;

  /**
   * This is the same object as rootView, so it and getRoot return one view.
   */
  @NonNull
  public final CoordinatorLayout photoActivityLayout;

  @NonNull
  public final ProgressBar progressCapture;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind, which passes every argument only
   * after checking it.
   */
  private ActivityPhotoMaterialBinding(@NonNull CoordinatorLayout rootView, @NonNull Button buttonCapture, @NonNull Button buttonRedoCapture, @NonNull Button buttonSwitchCamera, @NonNull ImageView capturePreview, @NonNull FloatingActionButton fab, @NonNull FrameLayout imageFrameLayout, @NonNull CustomViewPager imageViewpager, @NonNull TabLayout indicator, @NonNull CoordinatorLayout photoActivityLayout, @NonNull ProgressBar progressCapture, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonCapture = buttonCapture;
    this.buttonRedoCapture = buttonRedoCapture;
    this.buttonSwitchCamera = buttonSwitchCamera;
    this.capturePreview = capturePreview;
    this.fab = fab;
    this.imageFrameLayout = imageFrameLayout;
    this.imageViewpager = imageViewpager;
    this.indicator = indicator;
    this.photoActivityLayout = photoActivityLayout;
    this.progressCapture = progressCapture;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only supplies layout parameters. The
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_photo_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoMaterialBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so a break reports the first view missing in this order;
    // if both fab and indicator are missing, only fab is named. Each result is assigned to its
    // declared type, so a view of another class under one of these ids throws ClassCastException.
    missingId: {
      id = R.id.buttonCapture;
      Button buttonCapture = ViewBindings.findChildViewById(rootView, id);
      if (buttonCapture == null) {
        break missingId;
      }

      id = R.id.buttonRedoCapture;
      Button buttonRedoCapture = ViewBindings.findChildViewById(rootView, id);
      if (buttonRedoCapture == null) {
        break missingId;
      }

      id = R.id.buttonSwitchCamera;
      Button buttonSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwitchCamera == null) {
        break missingId;
      }

      id = R.id.capturePreview;
      ImageView capturePreview = ViewBindings.findChildViewById(rootView, id);
      if (capturePreview == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.imageFrameLayout;
      FrameLayout imageFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageFrameLayout == null) {
        break missingId;
      }

      id = R.id.imageViewpager;
      CustomViewPager imageViewpager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewpager == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.progressCapture;
      ProgressBar progressCapture = ViewBindings.findChildViewById(rootView, id);
      if (progressCapture == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root is taken straight from
      // rootView instead of being looked up.
      CoordinatorLayout photoActivityLayout = (CoordinatorLayout) rootView;

      return new ActivityPhotoMaterialBinding((CoordinatorLayout) rootView, buttonCapture, buttonRedoCapture, buttonSwitchCamera, capturePreview, fab, imageFrameLayout, imageViewpager, indicator, photoActivityLayout, progressCapture, toolbar);
    }
    // getResourceName turns the numeric id into its name in the form package:type/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
