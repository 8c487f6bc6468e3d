/*
 * Binds the fragment_form_completed layout, rooted at a ConstraintLayout, to nine typed child
 * references. Two of these use the custom types ParameterizableButton and ParameterizableCardView.
 * Both inflate overloads create the tree and hand it to bind, which checks every required child in
 * a fixed order and throws if one is absent. A returned holder therefore has all fields set. It
 * keeps no other state: callers reach the children through its public final fields and the root
 * through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.view.ParameterizableButton;
import com.rendarex.common.view.ParameterizableCardView;
import com.rendarex.sdk.R;

public final class FragmentFormCompletedBinding implements ViewBinding {
  /**
   * getRoot returns this with its concrete ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ParameterizableButton completionButton;

  @NonNull
  public final ImageView formImage;

  @NonNull
  public final TextView formSubtitle;

  @NonNull
  public final TextView formTitle;

  @NonNull
  public final ParameterizableCardView submissionCard;

  @NonNull
  public final TextView submissionDate;

  @NonNull
  public final ImageView submissionIcon;

  @NonNull
  public final TextView submissionTitle;

  @NonNull
  public final TextView submittedText;

  private FragmentFormCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ParameterizableButton completionButton, @NonNull ImageView formImage,
      @NonNull TextView formSubtitle, @NonNull TextView formTitle,
      @NonNull ParameterizableCardView submissionCard, @NonNull TextView submissionDate,
      @NonNull ImageView submissionIcon, @NonNull TextView submissionTitle,
      @NonNull TextView submittedText) {
    this.rootView = rootView;
    this.completionButton = completionButton;
    this.formImage = formImage;
    this.formSubtitle = formSubtitle;
    this.formTitle = formTitle;
    this.submissionCard = submissionCard;
    this.submissionDate = submissionDate;
    this.submissionIcon = submissionIcon;
    this.submissionTitle = submissionTitle;
    this.submittedText = submittedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the return value the layout root; with
    // attach true the inflater would return the parent instead. addView then gives the same
    // attached tree. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_form_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormCompletedBinding bind(@NonNull View rootView) {
    int id;
    // For example, if submissionCard is absent, id still holds R.id.submissionCard when the break
    // runs. The four later lookups are skipped, and the exception below names that resource.
    missingId: {
      id = R.id.completionButton;
      // The lookup result is assigned straight to the declared subtype. A view carrying this ID
      // but of another class fails with ClassCastException rather than with the missing-view
      // message.
      ParameterizableButton completionButton = ViewBindings.findChildViewById(rootView, id);
      if (completionButton == null) {
        break missingId;
      }

      id = R.id.formImage;
      ImageView formImage = ViewBindings.findChildViewById(rootView, id);
      if (formImage == null) {
        break missingId;
      }

      id = R.id.formSubtitle;
      TextView formSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (formSubtitle == null) {
        break missingId;
      }

      id = R.id.formTitle;
      TextView formTitle = ViewBindings.findChildViewById(rootView, id);
      if (formTitle == null) {
        break missingId;
      }

      id = R.id.submissionCard;
      ParameterizableCardView submissionCard = ViewBindings.findChildViewById(rootView, id);
      if (submissionCard == null) {
        break missingId;
      }

      id = R.id.submissionDate;
      TextView submissionDate = ViewBindings.findChildViewById(rootView, id);
      if (submissionDate == null) {
        break missingId;
      }

      id = R.id.submissionIcon;
      ImageView submissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (submissionIcon == null) {
        break missingId;
      }

      id = R.id.submissionTitle;
      TextView submissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (submissionTitle == null) {
        break missingId;
      }

      id = R.id.submittedText;
      TextView submittedText = ViewBindings.findChildViewById(rootView, id);
      if (submittedText == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all nine children were found.
      return new FragmentFormCompletedBinding((ConstraintLayout) rootView, completionButton,
          formImage, formSubtitle, formTitle, submissionCard, submissionDate, submissionIcon,
          submissionTitle, submittedText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message says
    // which view the layout lacks instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
