/*
 * Binds the fragment_stripe_list layout, a ConstraintLayout root with a RecyclerView, a
 * ProgressBar, a Toolbar, a ParameterizableButton, a LinearLayout and two TextViews, to typed
 * fields. inflate creates the tree and passes it to bind; bind looks up those seven children,
 * stores the root under stripeCreditListParent as well, and builds the binding only if every
 * lookup succeeded. The first absent child in lookup order aborts with a NullPointerException
 * naming its id.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.view.ParameterizableButton;
import com.rendarex.sdk.R;

public final class FragmentStripeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addPaymentMethod;

  @NonNull
  public final RecyclerView stripeCreditList;

  /**
   * Refers to the root view itself, the same object held in rootView, not a descendant.
   */
  @NonNull
  public final ConstraintLayout stripeCreditListParent;

  @NonNull
  public final LinearLayout stripeCreditMainLayout;

  @NonNull
  public final ParameterizableButton stripeCreditPayButton;

  @NonNull
  public final ProgressBar stripeCreditProgress;

  @NonNull
  public final TextView stripeCreditTitle;

  @NonNull
  public final Toolbar toolbarStripe;

  private FragmentStripeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addPaymentMethod, @NonNull RecyclerView stripeCreditList,
      @NonNull ConstraintLayout stripeCreditListParent,
      @NonNull LinearLayout stripeCreditMainLayout,
      @NonNull ParameterizableButton stripeCreditPayButton,
      @NonNull ProgressBar stripeCreditProgress, @NonNull TextView stripeCreditTitle,
      @NonNull Toolbar toolbarStripe) {
    this.rootView = rootView;
    this.addPaymentMethod = addPaymentMethod;
    this.stripeCreditList = stripeCreditList;
    this.stripeCreditListParent = stripeCreditListParent;
    this.stripeCreditMainLayout = stripeCreditMainLayout;
    this.stripeCreditPayButton = stripeCreditPayButton;
    this.stripeCreditProgress = stripeCreditProgress;
    this.stripeCreditTitle = stripeCreditTitle;
    this.toolbarStripe = toolbarStripe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStripeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the returned root without a parent; attaching it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStripeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which always gets false; the parent, if any,
    // still supplies layout params, and attachment happens through addView on the next lines.
    View root = inflater.inflate(R.layout.fragment_stripe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStripeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and each sets id before searching, so whatever id holds when a
    // break lands after the block is the view that was missing.
    missingId: {
      id = R.id.addPaymentMethod;
      TextView addPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethod == null) {
        break missingId;
      }

      id = R.id.stripeCreditList;
      RecyclerView stripeCreditList = ViewBindings.findChildViewById(rootView, id);
      if (stripeCreditList == null) {
        break missingId;
      }

      // Assigning the cast root needs no lookup and cannot be null, so id is left as is; a root
      // that is not a ConstraintLayout throws ClassCastException here before the remaining five
      // lookups run.
      ConstraintLayout stripeCreditListParent = (ConstraintLayout) rootView;

      id = R.id.stripeCreditMainLayout;
      LinearLayout stripeCreditMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (stripeCreditMainLayout == null) {
        break missingId;
      }

      id = R.id.stripeCreditPayButton;
      ParameterizableButton stripeCreditPayButton = ViewBindings.findChildViewById(rootView, id);
      if (stripeCreditPayButton == null) {
        break missingId;
      }

      id = R.id.stripeCreditProgress;
      ProgressBar stripeCreditProgress = ViewBindings.findChildViewById(rootView, id);
      if (stripeCreditProgress == null) {
        break missingId;
      }

      id = R.id.stripeCreditTitle;
      TextView stripeCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (stripeCreditTitle == null) {
        break missingId;
      }

      id = R.id.toolbarStripe;
      Toolbar toolbarStripe = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStripe == null) {
        break missingId;
      }

      return new FragmentStripeListBinding((ConstraintLayout) rootView, addPaymentMethod,
          stripeCreditList, stripeCreditListParent, stripeCreditMainLayout, stripeCreditPayButton,
          stripeCreditProgress, stripeCreditTitle, toolbarStripe);
    }
    // getResourceName gives the package-qualified name of the missing id, which reads more clearly
    // in a crash report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
