/*
 * Holds typed references to the nine child views of a sign-in layout whose root is a LinearLayout.
 * The inflate overloads create the layout with attachToRoot false, optionally add it to a parent
 * by hand, and then pass the layout's own root to bind. bind checks each view by id in declaration
 * order, from the close button down to the sign-up text. The first null result ends the checks and
 * produces an exception naming that id. Only after all nine are found is the root cast and the
 * binding built.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.template.AXSBanner;
import com.google.android.material.textfield.TextInputLayout;

/**
 * getRoot is narrowed to LinearLayout, and the fields are public and final. Callers read them
 * directly, and they never change after bind returns.
 */
@SuppressWarnings("unused")
public final class AxsAuthSigninFragmentBinding implements ViewBinding {
  /**
   * This is the root passed to bind. It is stored separately from the nine children, which are all
   * found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton axsSignInClose;

  @NonNull
  public final AXSBanner axsSignInBanner;

  @NonNull
  public final TextInputLayout axsSignInEmail;

  @NonNull
  public final TextInputLayout axsSignInPassword;

  @NonNull
  public final TextView axsSignInForgotPassword;

  @NonNull
  public final Button axsSignInBtn;

  @NonNull
  public final ProgressBar axsSignInProgress;

  @NonNull
  public final Button axsSignInMoreWays;

  @NonNull
  public final TextView axsSignInSignUp;

  /**
   * The constructor is private, so every binding comes from bind with all nine views already
   * verified non-null.
   */
  private AxsAuthSigninFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton axsSignInClose, @NonNull AXSBanner axsSignInBanner, @NonNull TextInputLayout axsSignInEmail, @NonNull TextInputLayout axsSignInPassword, @NonNull TextView axsSignInForgotPassword, @NonNull Button axsSignInBtn, @NonNull ProgressBar axsSignInProgress, @NonNull Button axsSignInMoreWays, @NonNull TextView axsSignInSignUp) {
    this.rootView = rootView;
    this.axsSignInClose = axsSignInClose;
    this.axsSignInBanner = axsSignInBanner;
    this.axsSignInEmail = axsSignInEmail;
    this.axsSignInPassword = axsSignInPassword;
    this.axsSignInForgotPassword = axsSignInForgotPassword;
    this.axsSignInBtn = axsSignInBtn;
    this.axsSignInProgress = axsSignInProgress;
    this.axsSignInMoreWays = axsSignInMoreWays;
    this.axsSignInSignUp = axsSignInSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes produce no LayoutParams, and the view is
   * returned unattached.
   */
  @NonNull
  public static AxsAuthSigninFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsAuthSigninFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than the parent. That root
    // is what bind must search and cast.
    View root = inflater.inflate(R.layout.axs_auth_signin_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsAuthSigninFragmentBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it names the failed one.
    int id;
    missingId: {
      // For example, if the email field is missing, the close and banner lookups succeed and id is
      // left at axs_sign_in_email when the block exits.
      id = R.id.axs_sign_in_close;
      // findChildViewById looks only beneath rootView and returns null for a root that is not a
      // ViewGroup. A view of the wrong class under this id throws ClassCastException at this
      // assignment.
      ImageButton axsSignInClose = ViewBindings.findChildViewById(rootView, id);
      if (axsSignInClose == null) {
        break missingId;
      }

      id = R.id.axs_sign_in_banner;
      AXSBanner axsSignInBanner = ViewBindings.findChildViewById(rootView, id);
      if (axsSignInBanner == null) {
        break missingId;
      }

      id = R.id.axs_sign_in_email;
      TextInputLayout axsSignInEmail = ViewBindings.findChildViewById(rootView, id);
      if (axsSignInEmail == null) {
        break missingId;
      }

      id = R.id.axs_sign_in_password;
      TextInputLayout axsSignInPassword = ViewBindings.findChildViewById(rootView, id);
      if (axsSignInPassword == null) {
        break missingId;
      }

      id = R.id.axs_sign_in_forgot_password;
      TextView axsSignInForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (axsSignInForgotPassword == null) {
        break missingId;
      }

      id = R.id.axs_sign_in_btn;
      Button axsSignInBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsSignInBtn == null) {
        break missingId;
      }

      id = R.id.axs_sign_in_progress;
      ProgressBar axsSignInProgress = ViewBindings.findChildViewById(rootView, id);
      if (axsSignInProgress == null) {
        break missingId;
      }

      id = R.id.axs_sign_in_more_ways;
      Button axsSignInMoreWays = ViewBindings.findChildViewById(rootView, id);
      if (axsSignInMoreWays == null) {
        break missingId;
      }

      id = R.id.axs_sign_in_sign_up;
      TextView axsSignInSignUp = ViewBindings.findChildViewById(rootView, id);
      if (axsSignInSignUp == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root of the wrong class fails with
      // ClassCastException rather than the missing-view message.
      return new AxsAuthSigninFragmentBinding((LinearLayout) rootView, axsSignInClose, axsSignInBanner, axsSignInEmail, axsSignInPassword, axsSignInForgotPassword, axsSignInBtn, axsSignInProgress, axsSignInMoreWays, axsSignInSignUp);
    }
    // getResourceName turns the int id kept from the failed step into a package:type/entry string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
