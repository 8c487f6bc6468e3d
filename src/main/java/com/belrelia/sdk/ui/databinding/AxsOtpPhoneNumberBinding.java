/*
 * Binds the OTP phone-number layout: a banner, an explanation text, an input group with a
 * country-code picker and a phone field, a button row with SMS and call buttons, two switch texts
 * and a progress bar. inflate builds the tree and passes it to bind, which resolves eleven IDs in
 * order. A missing ID stops the walk and throws, so every public field of a returned binding is
 * non-null.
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
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

@SuppressWarnings("unused")
public final class AxsOtpPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AXSBanner axsOtpPhoneNumberBanner;

  @NonNull
  public final TextView axsOtpPhoneNumberExplanation;

  @NonNull
  public final LinearLayout axsOtpPhoneNumberInputGroup;

  /**
   * The picker comes from the com.hbb20 library and is looked up like any other view; configuring
   * it is left to the code that uses this binding.
   */
  @NonNull
  public final CountryCodePicker axsOtpCountryCodePicker;

  /**
   * This is the edit text itself, not a TextInputLayout wrapper, so its text can be read from it
   * directly.
   */
  @NonNull
  public final TextInputEditText axsOtpPhoneNumberInput;

  @NonNull
  public final LinearLayout axsOtpPhoneNumberButtons;

  @NonNull
  public final Button axsOtpPhoneNumberSendViaSmsBtn;

  @NonNull
  public final Button axsOtpPhoneNumberSendViaCallBtn;

  @NonNull
  public final TextView axsOtpPhoneNumberSwitchToCallBtn;

  @NonNull
  public final TextView axsOtpPhoneNumberSwitchToSmsBtn;

  @NonNull
  public final ProgressBar axsOtpPhoneNumberProgress;

  private AxsOtpPhoneNumberBinding(@NonNull LinearLayout rootView, @NonNull AXSBanner axsOtpPhoneNumberBanner, @NonNull TextView axsOtpPhoneNumberExplanation, @NonNull LinearLayout axsOtpPhoneNumberInputGroup, @NonNull CountryCodePicker axsOtpCountryCodePicker, @NonNull TextInputEditText axsOtpPhoneNumberInput, @NonNull LinearLayout axsOtpPhoneNumberButtons, @NonNull Button axsOtpPhoneNumberSendViaSmsBtn, @NonNull Button axsOtpPhoneNumberSendViaCallBtn, @NonNull TextView axsOtpPhoneNumberSwitchToCallBtn, @NonNull TextView axsOtpPhoneNumberSwitchToSmsBtn, @NonNull ProgressBar axsOtpPhoneNumberProgress) {
    this.rootView = rootView;
    this.axsOtpPhoneNumberBanner = axsOtpPhoneNumberBanner;
    this.axsOtpPhoneNumberExplanation = axsOtpPhoneNumberExplanation;
    this.axsOtpPhoneNumberInputGroup = axsOtpPhoneNumberInputGroup;
    this.axsOtpCountryCodePicker = axsOtpCountryCodePicker;
    this.axsOtpPhoneNumberInput = axsOtpPhoneNumberInput;
    this.axsOtpPhoneNumberButtons = axsOtpPhoneNumberButtons;
    this.axsOtpPhoneNumberSendViaSmsBtn = axsOtpPhoneNumberSendViaSmsBtn;
    this.axsOtpPhoneNumberSendViaCallBtn = axsOtpPhoneNumberSendViaCallBtn;
    this.axsOtpPhoneNumberSwitchToCallBtn = axsOtpPhoneNumberSwitchToCallBtn;
    this.axsOtpPhoneNumberSwitchToSmsBtn = axsOtpPhoneNumberSwitchToSmsBtn;
    this.axsOtpPhoneNumberProgress = axsOtpPhoneNumberProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsOtpPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment; the caller places the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsOtpPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and addView attaches afterwards so bind
    // always gets the layout root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.axs_otp_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsOtpPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, and id keeps the ID that was missing so the
    // message below can name it.
    missingId: {
      id = R.id.axs_otp_phone_number_banner;
      AXSBanner axsOtpPhoneNumberBanner = ViewBindings.findChildViewById(rootView, id);
      if (axsOtpPhoneNumberBanner == null) {
        break missingId;
      }

      id = R.id.axs_otp_phone_number_explanation;
      TextView axsOtpPhoneNumberExplanation = ViewBindings.findChildViewById(rootView, id);
      if (axsOtpPhoneNumberExplanation == null) {
        break missingId;
      }

      // The input group and the picker and field inside it are separate lookups. Each has to exist
      // with its own ID, and the group being present does not count for its children.
      id = R.id.axs_otp_phone_number_input_group;
      LinearLayout axsOtpPhoneNumberInputGroup = ViewBindings.findChildViewById(rootView, id);
      if (axsOtpPhoneNumberInputGroup == null) {
        break missingId;
      }

      id = R.id.axs_otp_country_code_picker;
      CountryCodePicker axsOtpCountryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (axsOtpCountryCodePicker == null) {
        break missingId;
      }

      id = R.id.axs_otp_phone_number_input;
      TextInputEditText axsOtpPhoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (axsOtpPhoneNumberInput == null) {
        break missingId;
      }

      id = R.id.axs_otp_phone_number_buttons;
      LinearLayout axsOtpPhoneNumberButtons = ViewBindings.findChildViewById(rootView, id);
      if (axsOtpPhoneNumberButtons == null) {
        break missingId;
      }

      // The SMS and call buttons and both switch texts are all required. Lookup goes by ID, not
      // visibility, so hidden ones still have to be in the layout.
      id = R.id.axs_otp_phone_number_send_via_sms_btn;
      Button axsOtpPhoneNumberSendViaSmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsOtpPhoneNumberSendViaSmsBtn == null) {
        break missingId;
      }

      id = R.id.axs_otp_phone_number_send_via_call_btn;
      Button axsOtpPhoneNumberSendViaCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsOtpPhoneNumberSendViaCallBtn == null) {
        break missingId;
      }

      id = R.id.axs_otp_phone_number_switch_to_call_btn;
      TextView axsOtpPhoneNumberSwitchToCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsOtpPhoneNumberSwitchToCallBtn == null) {
        break missingId;
      }

      id = R.id.axs_otp_phone_number_switch_to_sms_btn;
      TextView axsOtpPhoneNumberSwitchToSmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsOtpPhoneNumberSwitchToSmsBtn == null) {
        break missingId;
      }

      id = R.id.axs_otp_phone_number_progress;
      ProgressBar axsOtpPhoneNumberProgress = ViewBindings.findChildViewById(rootView, id);
      if (axsOtpPhoneNumberProgress == null) {
        break missingId;
      }

      // This is the only caller of the private constructor. The cast expects a LinearLayout root
      // and throws ClassCastException otherwise.
      return new AxsOtpPhoneNumberBinding((LinearLayout) rootView, axsOtpPhoneNumberBanner, axsOtpPhoneNumberExplanation, axsOtpPhoneNumberInputGroup, axsOtpCountryCodePicker, axsOtpPhoneNumberInput, axsOtpPhoneNumberButtons, axsOtpPhoneNumberSendViaSmsBtn, axsOtpPhoneNumberSendViaCallBtn, axsOtpPhoneNumberSwitchToCallBtn, axsOtpPhoneNumberSwitchToSmsBtn, axsOtpPhoneNumberProgress);
    }
    // Example: with the picker missing, the banner, explanation and input group lookups succeed
    // and the fourth breaks out. The message then ends in id/axs_otp_country_code_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
