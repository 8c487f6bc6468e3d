/*
 * Binds the axs_account_info_name_include layout, which is inflated directly into a
 * caller-supplied parent rather than into a separate root. bind then treats that parent as the
 * root and requires two TextInputLayout children under it. Any missing one raises a
 * NullPointerException naming its id.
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
public final class AxsAccountInfoNameIncludeBinding implements ViewBinding {
  /**
   * Typed only as View, because the root is whatever view bind was given. After inflate, that is
   * the parent passed in, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputLayout axsAccountInfoFirstName;

  @NonNull
  public final TextInputLayout axsAccountInfoLastName;

  private AxsAccountInfoNameIncludeBinding(@NonNull View rootView, @NonNull TextInputLayout axsAccountInfoFirstName, @NonNull TextInputLayout axsAccountInfoLastName) {
    this.rootView = rootView;
    this.axsAccountInfoFirstName = axsAccountInfoFirstName;
    this.axsAccountInfoLastName = axsAccountInfoLastName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsAccountInfoNameIncludeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the inflated views to parent right away. There is no
    // attach flag and no unattached form, so parent must not be null.
    inflater.inflate(R.layout.axs_account_info_name_include, parent);
    // Binding starts from parent, so the lookups search everything under it, including views that
    // were already there before this inflate.
    return bind(parent);
  }

  @NonNull
  public static AxsAccountInfoNameIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.axs_account_info_first_name;
      TextInputLayout axsAccountInfoFirstName = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountInfoFirstName == null) {
        break missingId;
      }

      id = R.id.axs_account_info_last_name;
      TextInputLayout axsAccountInfoLastName = ViewBindings.findChildViewById(rootView, id);
      if (axsAccountInfoLastName == null) {
        break missingId;
      }

      // No cast is needed here, because the root stays a plain View.
      return new AxsAccountInfoNameIncludeBinding(rootView, axsAccountInfoFirstName, axsAccountInfoLastName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
