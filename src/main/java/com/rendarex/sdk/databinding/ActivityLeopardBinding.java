/*
 * Binds the activity_leopard layout to its FrameLayout root, a back ImageView, a TabLayout and a
 * ViewPager. Callers inflate through inflate, or call bind on a matching view, and then read the
 * public fields. The binding only holds references; linking the TabLayout to the ViewPager is left
 * to the caller.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.rendarex.sdk.R;

/**
 * activity_leopard: the countdown and gallery pages, their page indicator and a back button.
 */
public final class ActivityLeopardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView leopardBackButton;

  @NonNull
  public final TabLayout viewIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so each instance is built by bind after all three views are found.
   */
  private ActivityLeopardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView leopardBackButton,
      @NonNull TabLayout viewIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.leopardBackButton = leopardBackButton;
    this.viewIndicator = viewIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeopardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeopardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the parent only shapes the layout params; when
    // attachToParent is true the view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_leopard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeopardBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is leopard_back_button, view_indicator, view_pager. The first missing view
    // breaks out with its id kept for the error message.
    missingId: {
      id = R.id.leopard_back_button;
      ImageView leopardBackButton = ViewBindings.findChildViewById(rootView, id);
      if (leopardBackButton == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      TabLayout viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this layout must have a FrameLayout root, or the
      // cast throws.
      return new ActivityLeopardBinding((FrameLayout) rootView, leopardBackButton, viewIndicator, viewPager);
    }
    // Only the failure path reaches this point, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
