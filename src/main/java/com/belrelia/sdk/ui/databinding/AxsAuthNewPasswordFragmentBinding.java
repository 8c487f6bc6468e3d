/*
 * Binds the axs_auth_new_password_fragment layout, rooted in a LinearLayout, to an AXSBanner, a
 * LinearLayout content group, two TextInputLayouts for password and confirmation, a confirm Button
 * and a ProgressBar. inflate builds the tree and hands it to bind. bind resolves the six ids in a
 * fixed order, stopping at the first that is absent and throwing with its resource name. The
 * resulting object only stores the six views in instance fields, with nothing static shared
 * between bindings.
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
public final class AxsAuthNewPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AXSBanner axsNewPasswordBanner;

  /**
   * Typed as LinearLayout, so the view under this id must be one; a view of another type fails at
   * the assignment in bind.
   */
  @NonNull
  public final LinearLayout axsNewPasswordContentGroup;

  @NonNull
  public final TextInputLayout axsNewPasswordPassword;

  /**
   * Shares the TextInputLayout type with the password field, so only the two ids tell them apart.
   */
  @NonNull
  public final TextInputLayout axsNewPasswordConfirmPassword;

  @NonNull
  public final Button axsNewPasswordConfirmBtn;

  @NonNull
  public final ProgressBar axsNewPasswordProgress;

  private AxsAuthNewPasswordFragmentBinding(@NonNull LinearLayout rootView, @NonNull AXSBanner axsNewPasswordBanner, @NonNull LinearLayout axsNewPasswordContentGroup, @NonNull TextInputLayout axsNewPasswordPassword, @NonNull TextInputLayout axsNewPasswordConfirmPassword, @NonNull Button axsNewPasswordConfirmBtn, @NonNull ProgressBar axsNewPasswordProgress) {
    this.rootView = rootView;
    this.axsNewPasswordBanner = axsNewPasswordBanner;
    this.axsNewPasswordContentGroup = axsNewPasswordContentGroup;
    this.axsNewPasswordPassword = axsNewPasswordPassword;
    this.axsNewPasswordConfirmPassword = axsNewPasswordConfirmPassword;
    this.axsNewPasswordConfirmBtn = axsNewPasswordConfirmBtn;
    this.axsNewPasswordProgress = axsNewPasswordProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsAuthNewPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsAuthNewPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is this layout's root, which bind needs to cast
    // to LinearLayout.
    View root = inflater.inflate(R.layout.axs_auth_new_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsAuthNewPasswordFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Example: when only the confirm button is missing, the banner, content group and both input
    // layouts are found. The block then breaks at the fifth check, and id equals
    // axs_new_password_confirm_btn.
    missingId: {
      id = R.id.axs_new_password_banner;
      AXSBanner axsNewPasswordBanner = ViewBindings.findChildViewById(rootView, id);
      if (axsNewPasswordBanner == null) {
        break missingId;
      }

      id = R.id.axs_new_password_content_group;
      LinearLayout axsNewPasswordContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (axsNewPasswordContentGroup == null) {
        break missingId;
      }

      id = R.id.axs_new_password_password;
      TextInputLayout axsNewPasswordPassword = ViewBindings.findChildViewById(rootView, id);
      if (axsNewPasswordPassword == null) {
        break missingId;
      }

      id = R.id.axs_new_password_confirm_password;
      TextInputLayout axsNewPasswordConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (axsNewPasswordConfirmPassword == null) {
        break missingId;
      }

      id = R.id.axs_new_password_confirm_btn;
      Button axsNewPasswordConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsNewPasswordConfirmBtn == null) {
        break missingId;
      }

      id = R.id.axs_new_password_progress;
      ProgressBar axsNewPasswordProgress = ViewBindings.findChildViewById(rootView, id);
      if (axsNewPasswordProgress == null) {
        break missingId;
      }

      return new AxsAuthNewPasswordFragmentBinding((LinearLayout) rootView, axsNewPasswordBanner, axsNewPasswordContentGroup, axsNewPasswordPassword, axsNewPasswordConfirmPassword, axsNewPasswordConfirmBtn, axsNewPasswordProgress);
    }
    // The message uses the resource name rather than the raw int, so the missing view is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
