/*
 * Wraps the fragment_sepa layout into a binding: a ConstraintLayout root holding a toolbar, a
 * title, a list, a pay button, a progress bar and an add-payment-method text. inflate creates the
 * tree from the layout resource and passes it to bind. bind resolves each child by id in order and
 * throws on the first one absent. It takes sepaParent as the root view itself rather than
 * searching for it, so getRoot() and sepaParent return the same object.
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

public final class FragmentSepaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addPaymentMethod;

  @NonNull
  public final RecyclerView sepaList;

  @NonNull
  public final LinearLayout sepaMainLayout;

  /**
   * Same object as rootView, set by bind from the root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout sepaParent;

  @NonNull
  public final ParameterizableButton sepaPayButton;

  @NonNull
  public final ProgressBar sepaProgress;

  @NonNull
  public final TextView sepaTitle;

  @NonNull
  public final Toolbar toolbarSepa;

  private FragmentSepaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addPaymentMethod, @NonNull RecyclerView sepaList,
      @NonNull LinearLayout sepaMainLayout, @NonNull ConstraintLayout sepaParent,
      @NonNull ParameterizableButton sepaPayButton, @NonNull ProgressBar sepaProgress,
      @NonNull TextView sepaTitle, @NonNull Toolbar toolbarSepa) {
    this.rootView = rootView;
    this.addPaymentMethod = addPaymentMethod;
    this.sepaList = sepaList;
    this.sepaMainLayout = sepaMainLayout;
    this.sepaParent = sepaParent;
    this.sepaPayButton = sepaPayButton;
    this.sepaProgress = sepaProgress;
    this.sepaTitle = sepaTitle;
    this.toolbarSepa = toolbarSepa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSepaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSepaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is false; attaching is done by
    // addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sepa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSepaBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.addPaymentMethod;
      TextView addPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethod == null) {
        break missingId;
      }

      id = R.id.sepaList;
      RecyclerView sepaList = ViewBindings.findChildViewById(rootView, id);
      if (sepaList == null) {
        break missingId;
      }

      id = R.id.sepaMainLayout;
      LinearLayout sepaMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (sepaMainLayout == null) {
        break missingId;
      }

      // The root is taken by cast instead of a lookup, since ViewBindings.findChildViewById
      // searches only the root's children. No null check is needed here, and id still holds
      // R.id.sepaMainLayout until the next step overwrites it.
      ConstraintLayout sepaParent = (ConstraintLayout) rootView;

      id = R.id.sepaPayButton;
      ParameterizableButton sepaPayButton = ViewBindings.findChildViewById(rootView, id);
      if (sepaPayButton == null) {
        break missingId;
      }

      id = R.id.sepaProgress;
      ProgressBar sepaProgress = ViewBindings.findChildViewById(rootView, id);
      if (sepaProgress == null) {
        break missingId;
      }

      id = R.id.sepaTitle;
      TextView sepaTitle = ViewBindings.findChildViewById(rootView, id);
      if (sepaTitle == null) {
        break missingId;
      }

      id = R.id.toolbarSepa;
      Toolbar toolbarSepa = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSepa == null) {
        break missingId;
      }

      // rootView is cast again, so the root and sepaParent arguments are the same
      // ConstraintLayout.
      return new FragmentSepaBinding((ConstraintLayout) rootView, addPaymentMethod, sepaList,
          sepaMainLayout, sepaParent, sepaPayButton, sepaProgress, sepaTitle, toolbarSepa);
    }
    // For example, if sepaProgress is absent, the text, list, main layout and pay button are found
    // first. id is left at R.id.sepaProgress and the message names it, while the title and toolbar
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
