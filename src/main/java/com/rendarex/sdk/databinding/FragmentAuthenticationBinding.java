/*
 * Gives typed, non-null access to the views of the sign-in layout, including its social and SSO
 * buttons, terms text and progress bar. inflate builds the tree from
 * R.layout.fragment_authentication and passes it to bind. bind resolves thirteen required children
 * by id in a fixed order and stops at the first absent one with an exception that names it.
 * loginFragment is the root itself, obtained by a cast. The built object only holds final
 * references and exposes the root through getRoot.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.view.ParameterizableButton;
import com.rendarex.sdk.R;

public final class FragmentAuthenticationBinding implements ViewBinding {
  /**
   * Returned by getRoot with the return type narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appLoginTitle;

  @NonNull
  public final ParameterizableButton authCliveButton;

  @NonNull
  public final ImageButton authFBButton;

  @NonNull
  public final ImageButton authGoogleButton;

  @NonNull
  public final ParameterizableButton authSSOV2Button;

  @NonNull
  public final TextView getStarted;

  @NonNull
  public final ImageView imageView5;

  /**
   * Declared as plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View listDivider;

  /**
   * Same object as rootView, filled in by a cast instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout loginFragment;

  @NonNull
  public final LinearLayout signInContainer;

  @NonNull
  public final TextView signInText;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final ProgressBar socialProgress;

  @NonNull
  public final TextView tAndC;

  /**
   * Private, so instances exist only after bind has confirmed every required view.
   */
  private FragmentAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appLoginTitle, @NonNull ParameterizableButton authCliveButton,
      @NonNull ImageButton authFBButton, @NonNull ImageButton authGoogleButton,
      @NonNull ParameterizableButton authSSOV2Button, @NonNull TextView getStarted,
      @NonNull ImageView imageView5, @NonNull View listDivider,
      @NonNull ConstraintLayout loginFragment, @NonNull LinearLayout signInContainer,
      @NonNull TextView signInText, @NonNull TextView skipButton,
      @NonNull ProgressBar socialProgress, @NonNull TextView tAndC) {
    this.rootView = rootView;
    this.appLoginTitle = appLoginTitle;
    this.authCliveButton = authCliveButton;
    this.authFBButton = authFBButton;
    this.authGoogleButton = authGoogleButton;
    this.authSSOV2Button = authSSOV2Button;
    this.getStarted = getStarted;
    this.imageView5 = imageView5;
    this.listDivider = listDivider;
    this.loginFragment = loginFragment;
    this.signInContainer = signInContainer;
    this.signInText = signInText;
    this.skipButton = skipButton;
    this.socialProgress = socialProgress;
    this.tAndC = tAndC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching follows through addView when requested.
    View root = inflater.inflate(R.layout.fragment_authentication, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent would call addView on null, so a parent is required
      // in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticationBinding bind(@NonNull View rootView) {
    // id keeps the first required view that could not be found.
    int id;
    // Every failed check breaks to the throw below, skipping the constructor entirely.
    missingId: {
      id = R.id.appLoginTitle;
      // findChildViewById looks among the root's descendants, not the root; a view of a different
      // type throws ClassCastException at this assignment.
      TextView appLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (appLoginTitle == null) {
        break missingId;
      }

      id = R.id.authCliveButton;
      ParameterizableButton authCliveButton = ViewBindings.findChildViewById(rootView, id);
      if (authCliveButton == null) {
        break missingId;
      }

      id = R.id.authFBButton;
      ImageButton authFBButton = ViewBindings.findChildViewById(rootView, id);
      if (authFBButton == null) {
        break missingId;
      }

      id = R.id.authGoogleButton;
      ImageButton authGoogleButton = ViewBindings.findChildViewById(rootView, id);
      if (authGoogleButton == null) {
        break missingId;
      }

      id = R.id.authSSOV2Button;
      ParameterizableButton authSSOV2Button = ViewBindings.findChildViewById(rootView, id);
      if (authSSOV2Button == null) {
        break missingId;
      }

      id = R.id.getStarted;
      TextView getStarted = ViewBindings.findChildViewById(rootView, id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.listDivider;
      // The generic result is assigned to View here, so no narrower type check applies.
      View listDivider = ViewBindings.findChildViewById(rootView, id);
      if (listDivider == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById, so it is cast directly; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout loginFragment = (ConstraintLayout) rootView;

      id = R.id.signInContainer;
      LinearLayout signInContainer = ViewBindings.findChildViewById(rootView, id);
      if (signInContainer == null) {
        break missingId;
      }

      id = R.id.signInText;
      TextView signInText = ViewBindings.findChildViewById(rootView, id);
      if (signInText == null) {
        break missingId;
      }

      id = R.id.skipButton;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.socialProgress;
      ProgressBar socialProgress = ViewBindings.findChildViewById(rootView, id);
      if (socialProgress == null) {
        break missingId;
      }

      id = R.id.tAndC;
      TextView tAndC = ViewBindings.findChildViewById(rootView, id);
      if (tAndC == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; rootView is cast again for the root
      // field.
      return new FragmentAuthenticationBinding((ConstraintLayout) rootView, appLoginTitle,
          authCliveButton, authFBButton, authGoogleButton, authSSOV2Button, getStarted, imageView5,
          listDivider, loginFragment, signInContainer, signInText, skipButton, socialProgress,
          tAndC);
    }
    // Since checks run in order, if both skipButton and tAndC are absent, skipButton is the one
    // reported, as the package name followed by ":id/skipButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
