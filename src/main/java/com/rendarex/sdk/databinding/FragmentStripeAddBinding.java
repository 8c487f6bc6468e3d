/*
 * Binds the fragment_stripe_add layout to typed fields, including a Stripe CardInputWidget, a
 * Switch, a Toolbar and a ParameterizableButton under a ConstraintLayout root. Inflation through
 * either inflate overload ends in bind, which resolves seven children by id and takes the root
 * itself for an eighth field, then calls the private constructor. Any child not found makes bind
 * throw a NullPointerException with that id's resource name, so no partly filled binding is ever
 * returned.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.view.ParameterizableButton;
import com.rendarex.sdk.R;
import com.stripe.android.view.CardInputWidget;

public final class FragmentStripeAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ParameterizableButton addStripeCreditDone;

  /**
   * Not a separate child: bind fills it with the root view, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout stripeCreditAddParent;

  @NonNull
  public final CardInputWidget stripeCreditInputWidget;

  @NonNull
  public final LinearLayout stripeCreditLayout;

  @NonNull
  public final TextView stripeCreditPaymentDetails;

  @NonNull
  public final LinearLayout stripeCreditSaveLayout;

  @NonNull
  public final Switch stripeCreditSaveSwitch;

  @NonNull
  public final Toolbar toolbarStripe;

  private FragmentStripeAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ParameterizableButton addStripeCreditDone,
      @NonNull ConstraintLayout stripeCreditAddParent,
      @NonNull CardInputWidget stripeCreditInputWidget, @NonNull LinearLayout stripeCreditLayout,
      @NonNull TextView stripeCreditPaymentDetails,
      @NonNull LinearLayout stripeCreditSaveLayout, @NonNull Switch stripeCreditSaveSwitch,
      @NonNull Toolbar toolbarStripe) {
    this.rootView = rootView;
    this.addStripeCreditDone = addStripeCreditDone;
    this.stripeCreditAddParent = stripeCreditAddParent;
    this.stripeCreditInputWidget = stripeCreditInputWidget;
    this.stripeCreditLayout = stripeCreditLayout;
    this.stripeCreditPaymentDetails = stripeCreditPaymentDetails;
    this.stripeCreditSaveLayout = stripeCreditSaveLayout;
    this.stripeCreditSaveSwitch = stripeCreditSaveSwitch;
    this.toolbarStripe = toolbarStripe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStripeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStripeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; the root joins the parent
    // solely through the addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stripe_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStripeAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves this block with id naming the view that failed, and the code after the
    // block turns it into the exception.
    missingId: {
      id = R.id.addStripeCreditDone;
      ParameterizableButton addStripeCreditDone = ViewBindings.findChildViewById(rootView, id);
      if (addStripeCreditDone == null) {
        break missingId;
      }

      // This step cannot fail for a missing view, so id is left unchanged; the next lookup sets
      // its own id before searching, so later failures are still reported correctly. A root that
      // is not a ConstraintLayout throws ClassCastException here, before the remaining lookups.
      ConstraintLayout stripeCreditAddParent = (ConstraintLayout) rootView;

      id = R.id.stripeCreditInputWidget;
      // CardInputWidget comes from the Stripe Android library; a view with this id of any other
      // type throws ClassCastException at the assignment.
      CardInputWidget stripeCreditInputWidget = ViewBindings.findChildViewById(rootView, id);
      if (stripeCreditInputWidget == null) {
        break missingId;
      }

      id = R.id.stripeCreditLayout;
      LinearLayout stripeCreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (stripeCreditLayout == null) {
        break missingId;
      }

      id = R.id.stripeCreditPaymentDetails;
      TextView stripeCreditPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (stripeCreditPaymentDetails == null) {
        break missingId;
      }

      id = R.id.stripeCreditSaveLayout;
      LinearLayout stripeCreditSaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (stripeCreditSaveLayout == null) {
        break missingId;
      }

      id = R.id.stripeCreditSaveSwitch;
      Switch stripeCreditSaveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (stripeCreditSaveSwitch == null) {
        break missingId;
      }

      id = R.id.toolbarStripe;
      Toolbar toolbarStripe = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStripe == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts succeed or the first one has already
      // thrown.
      return new FragmentStripeAddBinding((ConstraintLayout) rootView, addStripeCreditDone,
          stripeCreditAddParent, stripeCreditInputWidget, stripeCreditLayout,
          stripeCreditPaymentDetails, stripeCreditSaveLayout, stripeCreditSaveSwitch,
          toolbarStripe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
