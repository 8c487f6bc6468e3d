/*
 * Finds the main container and tab bar of the fragment_main layout, where the tab bar is the
 * project's TabBarView, and keeps them with the root. inflate builds the layout and hands it to
 * bind. bind looks up each view by id and throws at the first missing one, so an instance always
 * holds both.
 */
package com.alriza.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alriza.core.R;
import com.alriza.core.activity.main.tabBar.view.TabBarView;

/**
 * Holds the views of R.layout.fragment_main. Every field is required, and the root is a LinearLayout.
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final TabBarView tabBar;

  private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mainContainer, @NonNull TabBarView tabBar) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only gives layout parameters. The
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so a break reports the first missing view. A view under
    // R.id.tabBar that is not a TabBarView throws ClassCastException on assignment.
    missingId: {
      id = R.id.mainContainer;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.tabBar;
      TabBarView tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the root is not a LinearLayout.
      return new FragmentMainBinding((LinearLayout) rootView, mainContainer, tabBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
