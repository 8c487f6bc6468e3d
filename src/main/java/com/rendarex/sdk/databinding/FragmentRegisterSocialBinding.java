/*
 * Binds the fragment_register_social layout, whose root is a LinearLayout, to typed references for
 * nine child views, including a Switch and two ParameterizableButtons. inflate inflates without
 * attaching, adds the root to the parent only when asked, and then calls bind on that root. bind
 * fetches each child by ID and throws a NullPointerException naming the first ID it cannot find,
 * so a returned binding never holds a null field.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.view.ParameterizableButton;
import com.rendarex.sdk.R;

/**
 * bind is the only caller of the private constructor, so instances exist only for complete
 * layouts.
 */
public final class FragmentRegisterSocialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailSignInInfo;

  @NonNull
  public final TextView loginContent;

  /**
   * openEmailButton and registerContinueButton share a type but are found under separate IDs, so
   * each must be present on its own.
   */
  @NonNull
  public final ParameterizableButton openEmailButton;

  @NonNull
  public final TextView pushDescription;

  @NonNull
  public final RelativeLayout pushNotificationsLayout;

  /**
   * Declared as android.widget.Switch, so the push_switch view must be that class or a subclass,
   * or the lookup throws ClassCastException.
   */
  @NonNull
  public final Switch pushSwitch;

  @NonNull
  public final ParameterizableButton registerContinueButton;

  @NonNull
  public final ProgressBar registerSocialProgress;

  @NonNull
  public final Toolbar toolbarRegisterSocial;

  private FragmentRegisterSocialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emailSignInInfo, @NonNull TextView loginContent,
      @NonNull ParameterizableButton openEmailButton, @NonNull TextView pushDescription,
      @NonNull RelativeLayout pushNotificationsLayout, @NonNull Switch pushSwitch,
      @NonNull ParameterizableButton registerContinueButton,
      @NonNull ProgressBar registerSocialProgress, @NonNull Toolbar toolbarRegisterSocial) {
    this.rootView = rootView;
    this.emailSignInInfo = emailSignInInfo;
    this.loginContent = loginContent;
    this.openEmailButton = openEmailButton;
    this.pushDescription = pushDescription;
    this.pushNotificationsLayout = pushNotificationsLayout;
    this.pushSwitch = pushSwitch;
    this.registerContinueButton = registerContinueButton;
    this.registerSocialProgress = registerSocialProgress;
    this.toolbarRegisterSocial = toolbarRegisterSocial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, which is what bind and the
    // LinearLayout cast expect.
    View root = inflater.inflate(R.layout.fragment_register_social, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterSocialBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A null from any lookup breaks to the error path after this block. Falling through to the
    // return means all nine were found.
    missingId: {
      // Checks run in this order, so with email_sign_in_info and push_switch both missing, only
      // email_sign_in_info is reported.
      id = R.id.email_sign_in_info;
      TextView emailSignInInfo = ViewBindings.findChildViewById(rootView, id);
      if (emailSignInInfo == null) {
        break missingId;
      }

      id = R.id.login_content;
      TextView loginContent = ViewBindings.findChildViewById(rootView, id);
      if (loginContent == null) {
        break missingId;
      }

      id = R.id.open_email_button;
      ParameterizableButton openEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (openEmailButton == null) {
        break missingId;
      }

      id = R.id.push_description;
      TextView pushDescription = ViewBindings.findChildViewById(rootView, id);
      if (pushDescription == null) {
        break missingId;
      }

      id = R.id.push_notifications_layout;
      RelativeLayout pushNotificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationsLayout == null) {
        break missingId;
      }

      id = R.id.push_switch;
      Switch pushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.register_continue_button;
      ParameterizableButton registerContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (registerContinueButton == null) {
        break missingId;
      }

      id = R.id.register_social_progress;
      ProgressBar registerSocialProgress = ViewBindings.findChildViewById(rootView, id);
      if (registerSocialProgress == null) {
        break missingId;
      }

      id = R.id.toolbar_register_social;
      Toolbar toolbarRegisterSocial = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRegisterSocial == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after the
      // lookups succeed.
      return new FragmentRegisterSocialBinding((LinearLayout) rootView, emailSignInInfo, loginContent,
          openEmailButton, pushDescription, pushNotificationsLayout, pushSwitch,
          registerContinueButton, registerSocialProgress, toolbarRegisterSocial);
    }
    // Builds the message from the last ID tried. A missing switch, for example, gives a name
    // ending in id/push_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
