/*
 * Holds typed references to the views of a list layout: a spinner, a pagination spinner, an
 * empty-list message and a RecyclerView. Both inflate overloads load the layout and hand its root
 * to bind, which finds each required child by id in a fixed order and throws on the first one
 * absent. bind also accepts a view inflated elsewhere. getRoot returns the view to place on
 * screen.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class FragmentNtpListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView emptyListMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarPagination;

  @NonNull
  public final RecyclerView ticketPurchasingRecyclerView;

  private FragmentNtpListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView emptyListMessage,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarPagination,
      @NonNull RecyclerView ticketPurchasingRecyclerView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.emptyListMessage = emptyListMessage;
    this.progressBar = progressBar;
    this.progressBarPagination = progressBarPagination;
    this.ticketPurchasingRecyclerView = ticketPurchasingRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNtpListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNtpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but never attaching lets the parent shape the root's layout
    // parameters. Attaching is done separately below, and a null parent with attachToParent set
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_ntp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNtpListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // Casting the root, not looking it up, means a layout whose root is not a ConstraintLayout
      // fails here with a ClassCastException before any id is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      id = R.id.emptyListMessage;
      TextView emptyListMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyListMessage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarPagination;
      ProgressBar progressBarPagination = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPagination == null) {
        break missingId;
      }

      id = R.id.ticketPurchasingRecyclerView;
      RecyclerView ticketPurchasingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ticketPurchasingRecyclerView == null) {
        break missingId;
      }

      return new FragmentNtpListBinding((ConstraintLayout) rootView, constraintLayout,
          emptyListMessage, progressBar, progressBarPagination, ticketPurchasingRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
