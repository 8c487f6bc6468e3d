/*
 * Binds the unverified-email layout: a LinearLayout root holding two text views, a button frame, a
 * continue button and a progress bar. inflate creates the tree and passes it to bind; bind fetches
 * the five IDs in a fixed order. It returns an instance only when all five are present, so callers
 * never see a null field.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;

@SuppressWarnings("unused")
public final class AxsAuthUnverifiedEmailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView axsUnverifiedEmailMessage;

  @NonNull
  public final TextView axsUnverifiedEmailNotYet;

  @NonNull
  public final FrameLayout axsUnverifiedEmailBtnFrame;

  @NonNull
  public final Button axsUnverifiedEmailContinueBtn;

  @NonNull
  public final ProgressBar axsUnverifiedEmailProgress;

  private AxsAuthUnverifiedEmailFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView axsUnverifiedEmailMessage, @NonNull TextView axsUnverifiedEmailNotYet, @NonNull FrameLayout axsUnverifiedEmailBtnFrame, @NonNull Button axsUnverifiedEmailContinueBtn, @NonNull ProgressBar axsUnverifiedEmailProgress) {
    this.rootView = rootView;
    this.axsUnverifiedEmailMessage = axsUnverifiedEmailMessage;
    this.axsUnverifiedEmailNotYet = axsUnverifiedEmailNotYet;
    this.axsUnverifiedEmailBtnFrame = axsUnverifiedEmailBtnFrame;
    this.axsUnverifiedEmailContinueBtn = axsUnverifiedEmailContinueBtn;
    this.axsUnverifiedEmailProgress = axsUnverifiedEmailProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsAuthUnverifiedEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no parent layout params and is not in any hierarchy;
    // the caller must add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsAuthUnverifiedEmailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView lets parent shape the layout
    // params, while bind still receives the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.axs_auth_unverified_email_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsAuthUnverifiedEmailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block. At that point id still holds the ID
    // that was not found, and the code after the block reports only that one, even if later views
    // are missing too.
    missingId: {
      id = R.id.axs_unverified_email_message;
      TextView axsUnverifiedEmailMessage = ViewBindings.findChildViewById(rootView, id);
      if (axsUnverifiedEmailMessage == null) {
        break missingId;
      }

      id = R.id.axs_unverified_email_not_yet;
      TextView axsUnverifiedEmailNotYet = ViewBindings.findChildViewById(rootView, id);
      if (axsUnverifiedEmailNotYet == null) {
        break missingId;
      }

      id = R.id.axs_unverified_email_btn_frame;
      FrameLayout axsUnverifiedEmailBtnFrame = ViewBindings.findChildViewById(rootView, id);
      if (axsUnverifiedEmailBtnFrame == null) {
        break missingId;
      }

      // Lookup goes by ID and not by visibility, so a continue button hidden with GONE is still
      // found and still required.
      id = R.id.axs_unverified_email_continue_btn;
      Button axsUnverifiedEmailContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsUnverifiedEmailContinueBtn == null) {
        break missingId;
      }

      id = R.id.axs_unverified_email_progress;
      ProgressBar axsUnverifiedEmailProgress = ViewBindings.findChildViewById(rootView, id);
      if (axsUnverifiedEmailProgress == null) {
        break missingId;
      }

      // Only this line builds the binding, because the constructor is private. The cast needs the
      // root to be a LinearLayout and throws ClassCastException otherwise.
      return new AxsAuthUnverifiedEmailFragmentBinding((LinearLayout) rootView, axsUnverifiedEmailMessage, axsUnverifiedEmailNotYet, axsUnverifiedEmailBtnFrame, axsUnverifiedEmailContinueBtn, axsUnverifiedEmailProgress);
    }
    // Example: if both the continue button and the progress bar are missing, the walk stops at the
    // continue button. The message then shows its package-qualified resource name, ending in
    // id/axs_unverified_email_continue_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
