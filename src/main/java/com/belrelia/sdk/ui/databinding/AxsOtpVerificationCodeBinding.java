/*
 * Binds the OTP code-entry layout: a banner, an explanation, a code input, a continue button, a
 * progress bar and two send-new-code texts, all under a LinearLayout root. inflate creates the
 * tree and passes it to bind, which checks the seven IDs in declaration order. It throws naming
 * the first missing one, so a returned binding has every view.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

@SuppressWarnings("unused")
public final class AxsOtpVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AXSBanner axsOtpVerificationCodeBanner;

  @NonNull
  public final TextView axsOtpVerificationCodeExplanation;

  /**
   * This field holds the Material TextInputLayout, not the edit text. The typed code is reached
   * through its child edit text, for example via getEditText, which may be null if the layout has
   * no child edit text.
   */
  @NonNull
  public final TextInputLayout axsOtpVerificationCodeInput;

  @NonNull
  public final Button axsOtpVerificationCodeContinueBtn;

  @NonNull
  public final ProgressBar axsOtpVerificationCodeProgress;

  /**
   * Both send-new-code texts are required fields, so the layout must always contain both,
   * whichever of them is shown.
   */
  @NonNull
  public final TextView axsOtpVerificationCodeSendNewCodeBtn;

  @NonNull
  public final TextView axsOtpVerificationCodeSendNewCodeBlocked;

  private AxsOtpVerificationCodeBinding(@NonNull LinearLayout rootView, @NonNull AXSBanner axsOtpVerificationCodeBanner, @NonNull TextView axsOtpVerificationCodeExplanation, @NonNull TextInputLayout axsOtpVerificationCodeInput, @NonNull Button axsOtpVerificationCodeContinueBtn, @NonNull ProgressBar axsOtpVerificationCodeProgress, @NonNull TextView axsOtpVerificationCodeSendNewCodeBtn, @NonNull TextView axsOtpVerificationCodeSendNewCodeBlocked) {
    this.rootView = rootView;
    this.axsOtpVerificationCodeBanner = axsOtpVerificationCodeBanner;
    this.axsOtpVerificationCodeExplanation = axsOtpVerificationCodeExplanation;
    this.axsOtpVerificationCodeInput = axsOtpVerificationCodeInput;
    this.axsOtpVerificationCodeContinueBtn = axsOtpVerificationCodeContinueBtn;
    this.axsOtpVerificationCodeProgress = axsOtpVerificationCodeProgress;
    this.axsOtpVerificationCodeSendNewCodeBtn = axsOtpVerificationCodeSendNewCodeBtn;
    this.axsOtpVerificationCodeSendNewCodeBlocked = axsOtpVerificationCodeSendNewCodeBlocked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsOtpVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsOtpVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done separately from inflation so bind always gets the layout's own root. A true
    // flag combined with a null parent fails at addView.
    View root = inflater.inflate(R.layout.axs_otp_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsOtpVerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block, and id keeps the ID that failed, which is reported
    // below.
    missingId: {
      id = R.id.axs_otp_verification_code_banner;
      AXSBanner axsOtpVerificationCodeBanner = ViewBindings.findChildViewById(rootView, id);
      if (axsOtpVerificationCodeBanner == null) {
        break missingId;
      }

      id = R.id.axs_otp_verification_code_explanation;
      TextView axsOtpVerificationCodeExplanation = ViewBindings.findChildViewById(rootView, id);
      if (axsOtpVerificationCodeExplanation == null) {
        break missingId;
      }

      id = R.id.axs_otp_verification_code_input;
      // The lookup is generic, so if a view with this ID is not a TextInputLayout, the assignment
      // throws ClassCastException rather than reaching the null check.
      TextInputLayout axsOtpVerificationCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (axsOtpVerificationCodeInput == null) {
        break missingId;
      }

      id = R.id.axs_otp_verification_code_continue_btn;
      Button axsOtpVerificationCodeContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsOtpVerificationCodeContinueBtn == null) {
        break missingId;
      }

      id = R.id.axs_otp_verification_code_progress;
      ProgressBar axsOtpVerificationCodeProgress = ViewBindings.findChildViewById(rootView, id);
      if (axsOtpVerificationCodeProgress == null) {
        break missingId;
      }

      id = R.id.axs_otp_verification_code_send_new_code_btn;
      TextView axsOtpVerificationCodeSendNewCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsOtpVerificationCodeSendNewCodeBtn == null) {
        break missingId;
      }

      id = R.id.axs_otp_verification_code_send_new_code_blocked;
      TextView axsOtpVerificationCodeSendNewCodeBlocked = ViewBindings.findChildViewById(rootView, id);
      if (axsOtpVerificationCodeSendNewCodeBlocked == null) {
        break missingId;
      }

      // Only bind constructs an instance. The cast requires the root to be a LinearLayout.
      return new AxsOtpVerificationCodeBinding((LinearLayout) rootView, axsOtpVerificationCodeBanner, axsOtpVerificationCodeExplanation, axsOtpVerificationCodeInput, axsOtpVerificationCodeContinueBtn, axsOtpVerificationCodeProgress, axsOtpVerificationCodeSendNewCodeBtn, axsOtpVerificationCodeSendNewCodeBlocked);
    }
    // Example: if both send-new-code texts are missing, the walk stops at the sixth lookup. The
    // message names the resource ending in id/axs_otp_verification_code_send_new_code_btn, not the
    // blocked text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
