/*
 * Binds the axs_account_phone_email_verification_fragment layout, rooted in a LinearLayout, to
 * eight views: a close ImageButton, an AXSBanner, a polling message TextView, a ProgressBar, two
 * LinearLayout groups and two Buttons. inflate builds the view tree and passes its root to bind.
 * bind checks the eight ids one by one in a fixed order and either constructs the binding or
 * throws for the first one that is absent. The instance keeps only final references and changes no
 * view state itself.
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

@SuppressWarnings("unused")
public final class AxsAccountPhoneEmailVerificationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton axsAccountPhoneEmailCloseBtn;

  @NonNull
  public final AXSBanner axsAccountPhoneEmailBanner;

  @NonNull
  public final TextView axsAccountPhoneEmailPollingMessage;

  @NonNull
  public final ProgressBar axsAccountPhoneEmailProgress;

  @NonNull
  public final LinearLayout axsAccountPhoneEmailResendGroup;

  @NonNull
  public final Button axsAccountPhoneResendEmail;

  @NonNull
  public final LinearLayout axsAccountPhoneEmailResumedGroup;

  @NonNull
  public final Button axsAccountPhoneEmailResumedButton;

  /**
   * Takes every view in the same order bind finds them. Adding a view to the layout binding means
   * adding a parameter, a field and a lookup step together.
   */
  private AxsAccountPhoneEmailVerificationFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton axsAccountPhoneEmailCloseBtn, @NonNull AXSBanner axsAccountPhoneEmailBanner, @NonNull TextView axsAccountPhoneEmailPollingMessage, @NonNull ProgressBar axsAccountPhoneEmailProgress, @NonNull LinearLayout axsAccountPhoneEmailResendGroup, @NonNull Button axsAccountPhoneResendEmail, @NonNull LinearLayout axsAccountPhoneEmailResumedGroup, @NonNull Button axsAccountPhoneEmailResumedButton) {
    this.rootView = rootView;
    this.axsAccountPhoneEmailCloseBtn = axsAccountPhoneEmailCloseBtn;
    this.axsAccountPhoneEmailBanner = axsAccountPhoneEmailBanner;
    this.axsAccountPhoneEmailPollingMessage = axsAccountPhoneEmailPollingMessage;
    this.axsAccountPhoneEmailProgress = axsAccountPhoneEmailProgress;
    this.axsAccountPhoneEmailResendGroup = axsAccountPhoneEmailResendGroup;
    this.axsAccountPhoneResendEmail = axsAccountPhoneResendEmail;
    this.axsAccountPhoneEmailResumedGroup = axsAccountPhoneEmailResumedGroup;
    this.axsAccountPhoneEmailResumedButton = axsAccountPhoneEmailResumedButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates without a parent and without attaching, so the root's layout params
   * come from no container.
   */
  @NonNull
  public static AxsAccountPhoneEmailVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsAccountPhoneEmailVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns this layout's root rather than parent; bind
    // then searches below that root.
    View root = inflater.inflate(R.layout.axs_account_phone_email_verification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsAccountPhoneEmailVerificationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the view that was
    // not found, and the lookups after it are skipped. Example: if the resend group is absent, the
    // close button, banner, message and progress are found first, and the error names
    // axs_account_phone_email_resend_group.
    missingId: {
      id = R.id.axs_account_phone_email_close_btn;
      ImageButton axsAccountPhoneEmailCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountPhoneEmailCloseBtn == null) {
        break missingId;
      }

      id = R.id.axs_account_phone_email_banner;
      // findChildViewById returns its result through a generic type, so a view of another class
      // under this id fails with ClassCastException at this assignment.
      AXSBanner axsAccountPhoneEmailBanner = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountPhoneEmailBanner == null) {
        break missingId;
      }

      id = R.id.axs_account_phone_email_polling_message;
      TextView axsAccountPhoneEmailPollingMessage = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountPhoneEmailPollingMessage == null) {
        break missingId;
      }

      id = R.id.axs_account_phone_email_progress;
      ProgressBar axsAccountPhoneEmailProgress = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountPhoneEmailProgress == null) {
        break missingId;
      }

      id = R.id.axs_account_phone_email_resend_group;
      LinearLayout axsAccountPhoneEmailResendGroup = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountPhoneEmailResendGroup == null) {
        break missingId;
      }

      id = R.id.axs_account_phone_resend_email;
      Button axsAccountPhoneResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountPhoneResendEmail == null) {
        break missingId;
      }

      id = R.id.axs_account_phone_email_resumed_group;
      LinearLayout axsAccountPhoneEmailResumedGroup = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountPhoneEmailResumedGroup == null) {
        break missingId;
      }

      id = R.id.axs_account_phone_email_resumed_button;
      Button axsAccountPhoneEmailResumedButton = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountPhoneEmailResumedButton == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; the remaining arguments are already non-null at
      // this point.
      return new AxsAccountPhoneEmailVerificationFragmentBinding((LinearLayout) rootView, axsAccountPhoneEmailCloseBtn, axsAccountPhoneEmailBanner, axsAccountPhoneEmailPollingMessage, axsAccountPhoneEmailProgress, axsAccountPhoneEmailResendGroup, axsAccountPhoneResendEmail, axsAccountPhoneEmailResumedGroup, axsAccountPhoneEmailResumedButton);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
