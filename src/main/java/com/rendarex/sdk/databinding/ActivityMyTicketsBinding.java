/*
 * Binds the my-tickets layout, exposing its FrameLayout root as the container field. inflate
 * produces the view tree, optionally adds it to a parent, and calls bind, which only checks and
 * casts the root.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendarex.sdk.R;

public final class ActivityMyTicketsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityMyTicketsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_tickets, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTicketsBinding bind(@NonNull View rootView) {
    // Explicit null check, because nothing later dereferences the root in a way that would catch a
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container and the root are one FrameLayout instance. A root of another type throws
    // ClassCastException, and with no child lookups this is the only way bind can fail besides
    // null.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityMyTicketsBinding((FrameLayout) rootView, container);
  }
}
