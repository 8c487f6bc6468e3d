/*
 * Gives typed access to view_payment_method: a change-method text, a payment icon, a method text
 * and a payment text inside a ConstraintLayout root. inflate loads the layout without letting the
 * inflater attach it, adds it to the parent only on request, then calls bind. bind looks up the
 * four children by id in field order and takes the root itself as paymentMethodLayout. If any
 * lookup fails, it throws a NullPointerException with the first missing id's resource name.
 * getRoot and paymentMethodLayout therefore return the same view.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class ViewPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView changePaymentMethod;

  @NonNull
  public final AppCompatImageView paymentIcon;

  /**
   * The same object as the private root; it is not looked up as a child.
   */
  @NonNull
  public final ConstraintLayout paymentMethodLayout;

  @NonNull
  public final AppCompatTextView paymentMethodText;

  @NonNull
  public final AppCompatTextView paymentText;

  private ViewPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView changePaymentMethod, @NonNull AppCompatImageView paymentIcon,
      @NonNull ConstraintLayout paymentMethodLayout, @NonNull AppCompatTextView paymentMethodText,
      @NonNull AppCompatTextView paymentText) {
    this.rootView = rootView;
    this.changePaymentMethod = changePaymentMethod;
    this.paymentIcon = paymentIcon;
    this.paymentMethodLayout = paymentMethodLayout;
    this.paymentMethodText = paymentMethodText;
    this.paymentText = paymentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays detached and has no parent-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching; the parent is passed only for layout params, and
    // addView below attaches on request.
    View root = inflater.inflate(R.layout.view_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup skip the constructor, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.changePaymentMethod;
      AppCompatTextView changePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentMethod == null) {
        break missingId;
      }

      id = R.id.paymentIcon;
      AppCompatImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      // Cast from the root instead of searched for, so it can never trigger the missing-view
      // error; if paymentMethodText is missing, the error names paymentMethodText.
      ConstraintLayout paymentMethodLayout = (ConstraintLayout) rootView;

      id = R.id.paymentMethodText;
      AppCompatTextView paymentMethodText = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodText == null) {
        break missingId;
      }

      id = R.id.paymentText;
      AppCompatTextView paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      // The root is passed as both rootView and paymentMethodLayout, so the two fields share one
      // view.
      return new ViewPaymentMethodBinding((ConstraintLayout) rootView, changePaymentMethod,
          paymentIcon, paymentMethodLayout, paymentMethodText, paymentText);
    }
    // Reached only through break. For example, a layout with the icon but no paymentText reaches
    // here with id equal to R.id.paymentText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
