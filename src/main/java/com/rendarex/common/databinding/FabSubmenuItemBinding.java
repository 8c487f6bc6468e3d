/*
 * Binds a floating-action-button submenu item: a ConstraintLayout root with a text label and a
 * FloatingActionButton, both exposed as public fields. Inflate can attach the tree to a parent
 * before handing it to bind. Bind finds fab_label and then fab_submenu, and throws naming the
 * first one missing.
 */
package com.rendarex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rendarex.common.R;

public final class FabSubmenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fabLabel;

  @NonNull
  public final FloatingActionButton fabSubmenu;

  private FabSubmenuItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fabLabel,
      @NonNull FloatingActionButton fabSubmenu) {
    this.rootView = rootView;
    this.fabLabel = fabLabel;
    this.fabSubmenu = fabSubmenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabSubmenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent layout params that is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabSubmenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. Adding it is the next step and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fab_submenu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabSubmenuItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fab_label;
      TextView fabLabel = ViewBindings.findChildViewById(rootView, id);
      if (fabLabel == null) {
        break missingId;
      }

      id = R.id.fab_submenu;
      // The FloatingActionButton comes from the Material Components library, and the layout must
      // declare it as that class or a subclass for this typed lookup to work.
      FloatingActionButton fabSubmenu = ViewBindings.findChildViewById(rootView, id);
      if (fabSubmenu == null) {
        break missingId;
      }

      // Reached only with both views found. The root must be a ConstraintLayout.
      return new FabSubmenuItemBinding((ConstraintLayout) rootView, fabLabel, fabSubmenu);
    }
    // Example: a layout lacking fab_label breaks at the first check, and the message names
    // fab_label even if fab_submenu is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
