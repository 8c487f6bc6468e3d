/*
 * Binds two text input layouts for a layout that is inflated straight into a caller's parent,
 * which then serves as the binding's root. bind throws, naming the first of the two ids that is
 * missing.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unused")
public final class AxsAuthSignupNamesIncludeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputLayout axsSignUpFirstName;

  @NonNull
  public final TextInputLayout axsSignUpLastName;

  private AxsAuthSignupNamesIncludeBinding(@NonNull View rootView, @NonNull TextInputLayout axsSignUpFirstName, @NonNull TextInputLayout axsSignUpLastName) {
    this.rootView = rootView;
    this.axsSignUpFirstName = axsSignUpFirstName;
    this.axsSignUpLastName = axsSignUpLastName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the layout's views to parent, and then parent itself is
   * bound, so getRoot returns that parent.
   */
  @NonNull
  public static AxsAuthSignupNamesIncludeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.axs_auth_signup_names_include, parent);
    return bind(parent);
  }

  @NonNull
  public static AxsAuthSignupNamesIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only beneath rootView, so rootView must be a group holding both
      // views. When the first name is missing, the last name is never looked up and the message
      // names axs_sign_up_first_name.
      id = R.id.axs_sign_up_first_name;
      TextInputLayout axsSignUpFirstName = ViewBindings.findChildViewById(rootView, id);
      if (axsSignUpFirstName == null) {
        break missingId;
      }

      id = R.id.axs_sign_up_last_name;
      TextInputLayout axsSignUpLastName = ViewBindings.findChildViewById(rootView, id);
      if (axsSignUpLastName == null) {
        break missingId;
      }

      return new AxsAuthSignupNamesIncludeBinding(rootView, axsSignUpFirstName, axsSignUpLastName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
