/*
 * Binds the verify-account layout: a close image button, a banner, a send-email button and a
 * progress bar under a LinearLayout root. inflate builds the tree and passes it to bind, which
 * checks the four IDs in declaration order. It throws on the first missing one, so a binding is
 * only ever made with every view present.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.template.AXSBanner;

@SuppressWarnings("unused")
public final class AxsAuthVerifyAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton axsVerifyAccountCloseBtn;

  @NonNull
  public final AXSBanner axsVerifyAccountBanner;

  @NonNull
  public final Button axsVerifyAccountSendEmail;

  @NonNull
  public final ProgressBar axsVerifyAccountProgress;

  private AxsAuthVerifyAccountFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton axsVerifyAccountCloseBtn, @NonNull AXSBanner axsVerifyAccountBanner, @NonNull Button axsVerifyAccountSendEmail, @NonNull ProgressBar axsVerifyAccountProgress) {
    this.rootView = rootView;
    this.axsVerifyAccountCloseBtn = axsVerifyAccountCloseBtn;
    this.axsVerifyAccountBanner = axsVerifyAccountBanner;
    this.axsVerifyAccountSendEmail = axsVerifyAccountSendEmail;
    this.axsVerifyAccountProgress = axsVerifyAccountProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsAuthVerifyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root; attaching it to a container is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsAuthVerifyAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the same bind step runs whether or not the
    // view is added to parent. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.axs_auth_verify_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsAuthVerifyAccountFragmentBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup misses, it breaks out of this block, and id then names the first missing view
    // in the order below.
    missingId: {
      id = R.id.axs_verify_account_close_btn;
      ImageButton axsVerifyAccountCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsVerifyAccountCloseBtn == null) {
        break missingId;
      }

      id = R.id.axs_verify_account_banner;
      // The banner is found by the same generic lookup. If a view with this ID has some other
      // type, the assignment throws ClassCastException instead of reaching the null check.
      AXSBanner axsVerifyAccountBanner = ViewBindings.findChildViewById(rootView, id);
      if (axsVerifyAccountBanner == null) {
        break missingId;
      }

      id = R.id.axs_verify_account_send_email;
      Button axsVerifyAccountSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (axsVerifyAccountSendEmail == null) {
        break missingId;
      }

      id = R.id.axs_verify_account_progress;
      ProgressBar axsVerifyAccountProgress = ViewBindings.findChildViewById(rootView, id);
      if (axsVerifyAccountProgress == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new AxsAuthVerifyAccountFragmentBinding((LinearLayout) rootView, axsVerifyAccountCloseBtn, axsVerifyAccountBanner, axsVerifyAccountSendEmail, axsVerifyAccountProgress);
    }
    // Example: if only the send-email button is missing, the close button and banner lookups
    // succeed first. The message then names the resource ending in
    // id/axs_verify_account_send_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
