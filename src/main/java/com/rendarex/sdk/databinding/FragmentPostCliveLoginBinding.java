/*
 * Binds a post-login layout rooted in a LinearLayout, exposing a Toolbar, a progress bar, two text
 * views, two ParameterizableButtons and two container layouts as final fields. The inflate
 * overloads create the view tree, and bind resolves eight children by their underscore-style ids,
 * mapping each to a camel-case field. The first missing id ends bind with a NullPointerException
 * naming it. Nothing is cached: each bind call performs all lookups again and returns a new
 * instance.
 */
package com.rendarex.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendarex.common.view.ParameterizableButton;
import com.rendarex.sdk.R;

public final class FragmentPostCliveLoginBinding implements ViewBinding {
  /**
   * Same LinearLayout type as loginProgressLayout, but this is the root passed to bind, while
   * loginProgressLayout is a descendant found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar cliveLoginProgressBar;

  @NonNull
  public final TextView cliveLoginText;

  @NonNull
  public final TextView emailSignInInfo;

  @NonNull
  public final LinearLayout loginProgressLayout;

  @NonNull
  public final ParameterizableButton openEmailButton;

  @NonNull
  public final ConstraintLayout postLoginButtonLayout;

  @NonNull
  public final ParameterizableButton registerContinueButton;

  @NonNull
  public final Toolbar toolbarPostLogin;

  private FragmentPostCliveLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar cliveLoginProgressBar, @NonNull TextView cliveLoginText,
      @NonNull TextView emailSignInInfo, @NonNull LinearLayout loginProgressLayout,
      @NonNull ParameterizableButton openEmailButton,
      @NonNull ConstraintLayout postLoginButtonLayout,
      @NonNull ParameterizableButton registerContinueButton, @NonNull Toolbar toolbarPostLogin) {
    this.rootView = rootView;
    this.cliveLoginProgressBar = cliveLoginProgressBar;
    this.cliveLoginText = cliveLoginText;
    this.emailSignInInfo = emailSignInInfo;
    this.loginProgressLayout = loginProgressLayout;
    this.openEmailButton = openEmailButton;
    this.postLoginButtonLayout = postLoginButtonLayout;
    this.registerContinueButton = registerContinueButton;
    this.toolbarPostLogin = toolbarPostLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostCliveLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container. The returned root is detached and has no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostCliveLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_post_clive_login, parent, false);
    // attachToParent with a null parent throws here, since parent may be null only for the
    // detached case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostCliveLoginBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // Checks run in the order the fields are declared. The first null breaks out with id still
      // set, so only one missing view is reported even if several are absent.
      id = R.id.clive_login_progress_bar;
      ProgressBar cliveLoginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cliveLoginProgressBar == null) {
        break missingId;
      }

      id = R.id.clive_login_text;
      TextView cliveLoginText = ViewBindings.findChildViewById(rootView, id);
      if (cliveLoginText == null) {
        break missingId;
      }

      id = R.id.email_sign_in_info;
      TextView emailSignInInfo = ViewBindings.findChildViewById(rootView, id);
      if (emailSignInInfo == null) {
        break missingId;
      }

      id = R.id.login_progress_layout;
      LinearLayout loginProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressLayout == null) {
        break missingId;
      }

      id = R.id.open_email_button;
      ParameterizableButton openEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (openEmailButton == null) {
        break missingId;
      }

      id = R.id.post_login_button_layout;
      ConstraintLayout postLoginButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (postLoginButtonLayout == null) {
        break missingId;
      }

      id = R.id.register_continue_button;
      ParameterizableButton registerContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (registerContinueButton == null) {
        break missingId;
      }

      id = R.id.toolbar_post_login;
      // Assigning to the androidx Toolbar casts the found view, so a platform
      // android.widget.Toolbar in the layout would fail here with a ClassCastException.
      Toolbar toolbarPostLogin = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPostLogin == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all eight views are found, so a wrong root
      // type is reported by ClassCastException rather than by the missing-view message.
      return new FragmentPostCliveLoginBinding((LinearLayout) rootView, cliveLoginProgressBar,
          cliveLoginText, emailSignInInfo, loginProgressLayout, openEmailButton,
          postLoginButtonLayout, registerContinueButton, toolbarPostLogin);
    }
    // Example: if every view but register_continue_button is present, id holds
    // R.id.register_continue_button and the message ends with its qualified name, such as
    // package:id/register_continue_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
