/*
 * Holds typed references to the views of the activity_basket layout. Callers get an instance from
 * an inflate overload, which inflates the layout and passes the root to bind, or they call bind on
 * a view already inflated from that layout. bind resolves all five child views in a fixed order,
 * so every public field is non-null once an instance exists.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rendarex.sdk.R;

/**
 * activity_basket: a bar with close and back buttons and the basket and outlet names, above the container
 * that holds the basket and checkout fragments.
 */
public final class ActivityBasketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout basketActivityContainer;

  @NonNull
  public final ImageView basketBackButton;

  @NonNull
  public final TextView basketSubtitle;

  @NonNull
  public final TextView basketTitle;

  @NonNull
  public final ImageView closeBasketButton;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityBasketBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout basketActivityContainer,
      @NonNull ImageView basketBackButton,
      @NonNull TextView basketSubtitle,
      @NonNull TextView basketTitle,
      @NonNull ImageView closeBasketButton) {
    this.rootView = rootView;
    this.basketActivityContainer = basketActivityContainer;
    this.basketBackButton = basketBackButton;
    this.basketSubtitle = basketSubtitle;
    this.basketTitle = basketTitle;
    this.closeBasketButton = closeBasketButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent can supply layout params without attaching
    // the view. Attaching happens below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasketBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the missing view's id. For example, if basket_subtitle is absent, the lookups for
    // basket_title and close_basket_button never run and the exception names basket_subtitle.
    missingId: {
      id = R.id.basket_activity_container;
      FrameLayout basketActivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (basketActivityContainer == null) {
        break missingId;
      }

      id = R.id.basket_back_button;
      ImageView basketBackButton = ViewBindings.findChildViewById(rootView, id);
      if (basketBackButton == null) {
        break missingId;
      }

      id = R.id.basket_subtitle;
      TextView basketSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (basketSubtitle == null) {
        break missingId;
      }

      id = R.id.basket_title;
      TextView basketTitle = ViewBindings.findChildViewById(rootView, id);
      if (basketTitle == null) {
        break missingId;
      }

      id = R.id.close_basket_button;
      ImageView closeBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (closeBasketButton == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBasketBinding((LinearLayout) rootView, basketActivityContainer, basketBackButton, basketSubtitle, basketTitle, closeBasketButton);
    }
    // Reached only through a break, so id is the first id in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
