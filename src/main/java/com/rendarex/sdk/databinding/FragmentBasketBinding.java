/*
 * Gives typed, non-null access to the views of the basket screen layout: the checkout button,
 * list, loaders and empty-state message. inflate builds the tree from R.layout.fragment_basket and
 * passes the root to bind, which resolves seven required children by id in order. bind throws on
 * the first one missing, naming it. Unlike the other screens' bindings, no public field aliases
 * the root; it is reachable only through getRoot.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.view.ParameterizableButton;
import com.rendarex.sdk.R;

public final class FragmentBasketBinding implements ViewBinding {
  /**
   * Only route to the root view; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ParameterizableButton basketCheckoutButton;

  @NonNull
  public final ProgressBar basketLoader;

  @NonNull
  public final RecyclerView basketRecyclerView;

  @NonNull
  public final ConstraintLayout checkoutLayout;

  @NonNull
  public final ProgressBar checkoutLoader;

  @NonNull
  public final AppCompatTextView emptyMessage;

  @NonNull
  public final ConstraintLayout loadingLayout;

  /**
   * Private, so each instance comes out of bind with every view confirmed non-null.
   */
  private FragmentBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ParameterizableButton basketCheckoutButton, @NonNull ProgressBar basketLoader,
      @NonNull RecyclerView basketRecyclerView, @NonNull ConstraintLayout checkoutLayout,
      @NonNull ProgressBar checkoutLoader, @NonNull AppCompatTextView emptyMessage,
      @NonNull ConstraintLayout loadingLayout) {
    this.rootView = rootView;
    this.basketCheckoutButton = basketCheckoutButton;
    this.basketLoader = basketLoader;
    this.basketRecyclerView = basketRecyclerView;
    this.checkoutLayout = checkoutLayout;
    this.checkoutLoader = checkoutLoader;
    this.emptyMessage = emptyMessage;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; it is attached by the explicit addView below, if at
    // all.
    View root = inflater.inflate(R.layout.fragment_basket, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    // A break skips to the throw below with id set to the view that failed.
    missingId: {
      id = R.id.basketCheckoutButton;
      // Searches the root's descendants only; a view of a different type throws ClassCastException
      // at this assignment.
      ParameterizableButton basketCheckoutButton = ViewBindings.findChildViewById(rootView, id);
      if (basketCheckoutButton == null) {
        break missingId;
      }

      id = R.id.basketLoader;
      ProgressBar basketLoader = ViewBindings.findChildViewById(rootView, id);
      if (basketLoader == null) {
        break missingId;
      }

      id = R.id.basketRecyclerView;
      RecyclerView basketRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (basketRecyclerView == null) {
        break missingId;
      }

      id = R.id.checkoutLayout;
      ConstraintLayout checkoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLayout == null) {
        break missingId;
      }

      id = R.id.checkoutLoader;
      ProgressBar checkoutLoader = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLoader == null) {
        break missingId;
      }

      id = R.id.emptyMessage;
      AppCompatTextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      // This id is snake_case, unlike the field, so a failure here reports "id/loading_layout".
      id = R.id.loading_layout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups return views; the cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentBasketBinding((ConstraintLayout) rootView, basketCheckoutButton,
          basketLoader, basketRecyclerView, checkoutLayout, checkoutLoader, emptyMessage,
          loadingLayout);
    }
    // For example, if basketLoader and emptyMessage are both absent, basketLoader is named,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
