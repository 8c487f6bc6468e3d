/*
 * Binds the selector_ntp_category layout to typed references: a back button, a barrier, a category
 * list, titles, a separator and the ticket date, map and title views. The LinearLayout root
 * doubles as the categorySelectorView field. inflate creates the tree and delegates to bind, which
 * checks the required children in a fixed order and throws on the first one absent. The root is
 * taken by cast rather than by lookup, so getRoot and categorySelectorView return the same object.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class SelectorNtpCategoryBinding implements ViewBinding {
  /**
   * The same instance as categorySelectorView; bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * A ConstraintLayout helper that bind requires like any visible view, so removing it from the
   * layout makes binding throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  /**
   * Not looked up; bind sets it by casting the root.
   */
  @NonNull
  public final LinearLayout categorySelectorView;

  @NonNull
  public final TextView chooseCategoryTitle;

  /**
   * Typed as a plain View, so any widget class carrying this id satisfies bind.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final TextView ticketDate;

  @NonNull
  public final ImageView ticketMap;

  @NonNull
  public final TextView ticketTitle;

  /**
   * Private, so a binding exists only after bind has found every child.
   */
  private SelectorNtpCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull Barrier barrier, @NonNull RecyclerView categoryRecyclerView,
      @NonNull LinearLayout categorySelectorView, @NonNull TextView chooseCategoryTitle,
      @NonNull View separator1, @NonNull TextView ticketDate, @NonNull ImageView ticketMap,
      @NonNull TextView ticketTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.barrier = barrier;
    this.categoryRecyclerView = categoryRecyclerView;
    this.categorySelectorView = categorySelectorView;
    this.chooseCategoryTitle = chooseCategoryTitle;
    this.separator1 = separator1;
    this.ticketDate = ticketDate;
    this.ticketMap = ticketMap;
    this.ticketTitle = ticketTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorNtpCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorNtpCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; the manual addView below keeps the inflated root, not
    // the parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.selector_ntp_category, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorNtpCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is not found.
    int id;
    missingId: {
      // Lookups search descendants of rootView, and id is set before each one so that a break
      // reports the view that actually failed.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.categoryRecyclerView;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      // The root is not one of its own descendants, so a child lookup would miss it; the cast
      // reuses it and leaves id untouched, and a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout categorySelectorView = (LinearLayout) rootView;

      id = R.id.chooseCategoryTitle;
      TextView chooseCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseCategoryTitle == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.ticketDate;
      TextView ticketDate = ViewBindings.findChildViewById(rootView, id);
      if (ticketDate == null) {
        break missingId;
      }

      id = R.id.ticketMap;
      ImageView ticketMap = ViewBindings.findChildViewById(rootView, id);
      if (ticketMap == null) {
        break missingId;
      }

      id = R.id.ticketTitle;
      TextView ticketTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketTitle == null) {
        break missingId;
      }

      // The root appears twice in the argument list: once as the root and once as
      // categorySelectorView.
      return new SelectorNtpCategoryBinding((LinearLayout) rootView, backButton, barrier,
          categoryRecyclerView, categorySelectorView, chooseCategoryTitle, separator1, ticketDate,
          ticketMap, ticketTitle);
    }
    // For example, a layout without separator1 ends here with id set to R.id.separator1, and the
    // message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
