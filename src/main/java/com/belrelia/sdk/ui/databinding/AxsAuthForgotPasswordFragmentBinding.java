/*
 * Binds the axs_auth_forgot_password_fragment layout, rooted in a LinearLayout, to an AXSBanner, a
 * Material TextInputLayout for the email, a reset Button, a ProgressBar and a plain View named as
 * a touch blocker. Callers get an instance from inflate or bind. bind checks the five ids in order
 * and throws on the first missing one. The private constructor only stores the views found.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.template.AXSBanner;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unused")
public final class AxsAuthForgotPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AXSBanner axsForgotPasswordBanner;

  /**
   * The field holds the TextInputLayout container; the text field inside is reached through that
   * container and is not bound here.
   */
  @NonNull
  public final TextInputLayout axsForgotPasswordEmail;

  @NonNull
  public final Button axsForgotPasswordResetBtn;

  @NonNull
  public final ProgressBar axsForgotPasswordProgress;

  /**
   * Typed only as View, so bind accepts any view class under this id and makes no cast to a
   * narrower type.
   */
  @NonNull
  public final View axsForgotPasswordTouchBlocker;

  private AxsAuthForgotPasswordFragmentBinding(@NonNull LinearLayout rootView, @NonNull AXSBanner axsForgotPasswordBanner, @NonNull TextInputLayout axsForgotPasswordEmail, @NonNull Button axsForgotPasswordResetBtn, @NonNull ProgressBar axsForgotPasswordProgress, @NonNull View axsForgotPasswordTouchBlocker) {
    this.rootView = rootView;
    this.axsForgotPasswordBanner = axsForgotPasswordBanner;
    this.axsForgotPasswordEmail = axsForgotPasswordEmail;
    this.axsForgotPasswordResetBtn = axsForgotPasswordResetBtn;
    this.axsForgotPasswordProgress = axsForgotPasswordProgress;
    this.axsForgotPasswordTouchBlocker = axsForgotPasswordTouchBlocker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsAuthForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsAuthForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from it
    // without attaching. addView below then attaches only on request and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.axs_auth_forgot_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsAuthForgotPasswordFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id the error reports: if both the reset button and the
    // progress bar are absent, id is axs_forgot_password_reset_btn when the block exits.
    missingId: {
      id = R.id.axs_forgot_password_banner;
      AXSBanner axsForgotPasswordBanner = ViewBindings.findChildViewById(rootView, id);
      if (axsForgotPasswordBanner == null) {
        break missingId;
      }

      id = R.id.axs_forgot_password_email;
      TextInputLayout axsForgotPasswordEmail = ViewBindings.findChildViewById(rootView, id);
      if (axsForgotPasswordEmail == null) {
        break missingId;
      }

      id = R.id.axs_forgot_password_reset_btn;
      Button axsForgotPasswordResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsForgotPasswordResetBtn == null) {
        break missingId;
      }

      id = R.id.axs_forgot_password_progress;
      ProgressBar axsForgotPasswordProgress = ViewBindings.findChildViewById(rootView, id);
      if (axsForgotPasswordProgress == null) {
        break missingId;
      }

      id = R.id.axs_forgot_password_touch_blocker;
      View axsForgotPasswordTouchBlocker = ViewBindings.findChildViewById(rootView, id);
      if (axsForgotPasswordTouchBlocker == null) {
        break missingId;
      }

      return new AxsAuthForgotPasswordFragmentBinding((LinearLayout) rootView, axsForgotPasswordBanner, axsForgotPasswordEmail, axsForgotPasswordResetBtn, axsForgotPasswordProgress, axsForgotPasswordTouchBlocker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
