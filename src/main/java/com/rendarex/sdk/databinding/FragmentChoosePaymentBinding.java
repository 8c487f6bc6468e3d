/*
 * Binds the payment-choice layout. The inflate methods build the tree from the layout resource and
 * hand it to bind, which finds the list, provider logo, subtitle and title by id and throws with
 * the first missing id's name. The root itself serves as parentChoosePayment, so that field and
 * getRoot return the same ConstraintLayout.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.sdk.R;

public final class FragmentChoosePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView choosePaymentList;

  /**
   * This is the same object as the root, because bind casts the root rather than searching for
   * this view.
   */
  @NonNull
  public final ConstraintLayout parentChoosePayment;

  @NonNull
  public final ImageView paymentProviderLogo;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentChoosePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView choosePaymentList, @NonNull ConstraintLayout parentChoosePayment,
      @NonNull ImageView paymentProviderLogo, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.choosePaymentList = choosePaymentList;
    this.parentChoosePayment = parentChoosePayment;
    this.paymentProviderLogo = paymentProviderLogo;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Adding happens below when attachToParent is true,
    // and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_choose_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosePaymentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.choosePaymentList;
      RecyclerView choosePaymentList = ViewBindings.findChildViewById(rootView, id);
      if (choosePaymentList == null) {
        break missingId;
      }

      // The cast comes after the list lookup, so a missing choosePaymentList is reported before a
      // wrong root type can surface as a ClassCastException.
      ConstraintLayout parentChoosePayment = (ConstraintLayout) rootView;

      id = R.id.paymentProviderLogo;
      ImageView paymentProviderLogo = ViewBindings.findChildViewById(rootView, id);
      if (paymentProviderLogo == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Example: if only title is absent, the earlier checks pass, id ends as R.id.title, and the
      // exception names that resource.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentChoosePaymentBinding((ConstraintLayout) rootView, choosePaymentList,
          parentChoosePayment, paymentProviderLogo, subtitle, title);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
