/*
 * Binds the fragment_fulfilment_point layout, rooted at a CoordinatorLayout, to fifteen typed
 * references. They include an AppBarLayout with a CollapsingToolbarLayout and Toolbar, a
 * RecyclerView, a ProgressBar, a ParameterizableButton, and plain views, text views, an image view
 * and layouts. inflate builds the tree and passes its root to bind. bind resolves each child by ID
 * in turn and stops at the first missing one with a NullPointerException that names it. One field,
 * pickupLocationContainer, is not a child but the root itself. A returned holder has every field
 * non-null and never changes.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rendarex.common.view.ParameterizableButton;
import com.rendarex.sdk.R;

public final class FragmentFulfilmentPointBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ffpGradient;

  @NonNull
  public final FrameLayout fulfilmentBackButton;

  @NonNull
  public final TextView fulfilmentFragmentTitle;

  @NonNull
  public final TextView fulfilmentPointDescription;

  @NonNull
  public final LinearLayout fulfilmentPointDetails;

  @NonNull
  public final ImageView fulfilmentPointImage;

  @NonNull
  public final TextView fulfilmentPointName;

  /**
   * This is the same object as rootView, so getRoot() and this field give one CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout pickupLocationContainer;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarGradient;

  @NonNull
  public final ParameterizableButton viewLocationButton;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private FragmentFulfilmentPointBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull View ffpGradient,
      @NonNull FrameLayout fulfilmentBackButton, @NonNull TextView fulfilmentFragmentTitle,
      @NonNull TextView fulfilmentPointDescription,
      @NonNull LinearLayout fulfilmentPointDetails, @NonNull ImageView fulfilmentPointImage,
      @NonNull TextView fulfilmentPointName,
      @NonNull CoordinatorLayout pickupLocationContainer,
      @NonNull RecyclerView productRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull View toolbarGradient,
      @NonNull ParameterizableButton viewLocationButton) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.ffpGradient = ffpGradient;
    this.fulfilmentBackButton = fulfilmentBackButton;
    this.fulfilmentFragmentTitle = fulfilmentFragmentTitle;
    this.fulfilmentPointDescription = fulfilmentPointDescription;
    this.fulfilmentPointDetails = fulfilmentPointDetails;
    this.fulfilmentPointImage = fulfilmentPointImage;
    this.fulfilmentPointName = fulfilmentPointName;
    this.pickupLocationContainer = pickupLocationContainer;
    this.productRecyclerView = productRecyclerView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarGradient = toolbarGradient;
    this.viewLocationButton = viewLocationButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFulfilmentPointBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root is inflated with no layout parameters from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFulfilmentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive the root's layout parameters
    // while still returning the layout root, which bind needs. Returning the parent instead would
    // send the wrong view to bind. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_fulfilment_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFulfilmentPointBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id before searching, so the break always leaves the ID that
    // failed. For example, if the toolbar is absent, the nine earlier lookups have succeeded and
    // id equals R.id.toolbar. The break skips toolbarGradient and viewLocationButton, and the
    // message names the toolbar.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ffpGradient;
      View ffpGradient = ViewBindings.findChildViewById(rootView, id);
      if (ffpGradient == null) {
        break missingId;
      }

      id = R.id.fulfilmentBackButton;
      FrameLayout fulfilmentBackButton = ViewBindings.findChildViewById(rootView, id);
      if (fulfilmentBackButton == null) {
        break missingId;
      }

      id = R.id.fulfilmentFragmentTitle;
      TextView fulfilmentFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fulfilmentFragmentTitle == null) {
        break missingId;
      }

      id = R.id.fulfilmentPointDescription;
      TextView fulfilmentPointDescription = ViewBindings.findChildViewById(rootView, id);
      if (fulfilmentPointDescription == null) {
        break missingId;
      }

      id = R.id.fulfilmentPointDetails;
      LinearLayout fulfilmentPointDetails = ViewBindings.findChildViewById(rootView, id);
      if (fulfilmentPointDetails == null) {
        break missingId;
      }

      id = R.id.fulfilmentPointImage;
      ImageView fulfilmentPointImage = ViewBindings.findChildViewById(rootView, id);
      if (fulfilmentPointImage == null) {
        break missingId;
      }

      id = R.id.fulfilmentPointName;
      TextView fulfilmentPointName = ViewBindings.findChildViewById(rootView, id);
      if (fulfilmentPointName == null) {
        break missingId;
      }

      // This comes from casting the root with no ID lookup, so it never takes the missing-view
      // path and leaves id untouched. A root that is not a CoordinatorLayout fails here with
      // ClassCastException, after nine children were already found.
      CoordinatorLayout pickupLocationContainer = (CoordinatorLayout) rootView;

      id = R.id.productRecyclerView;
      // Each lookup assigns to the declared view class. A view with this ID but another class
      // throws ClassCastException rather than reaching the missing-view message.
      RecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarGradient;
      View toolbarGradient = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGradient == null) {
        break missingId;
      }

      id = R.id.viewLocationButton;
      ParameterizableButton viewLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationButton == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. It is the same object already held in
      // pickupLocationContainer.
      return new FragmentFulfilmentPointBinding((CoordinatorLayout) rootView, appbarLayout,
          collapsingToolbar, ffpGradient, fulfilmentBackButton, fulfilmentFragmentTitle,
          fulfilmentPointDescription, fulfilmentPointDetails, fulfilmentPointImage,
          fulfilmentPointName, pickupLocationContainer, productRecyclerView, progressBar, toolbar,
          toolbarGradient, viewLocationButton);
    }
    // Because id still holds the last ID tried, this resolves to the resource name of the child
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
