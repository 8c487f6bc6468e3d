/*
 * Binds the first-name and last-name TextInputLayouts of a layout that is always inflated into an
 * existing parent. inflate adds the layout's views under parent and then binds parent itself. As a
 * result, getRoot returns that parent, not a view belonging to the layout. bind throws if either
 * field cannot be found under the view it is given.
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
public final class AxsAccountBankAddAccountNamesIncludeBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind received, usually the parent the layout
   * was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputLayout axsAddBankAccountFirstName;

  @NonNull
  public final TextInputLayout axsAddBankAccountLastName;

  private AxsAccountBankAddAccountNamesIncludeBinding(@NonNull View rootView, @NonNull TextInputLayout axsAddBankAccountFirstName, @NonNull TextInputLayout axsAddBankAccountLastName) {
    this.rootView = rootView;
    this.axsAddBankAccountFirstName = axsAddBankAccountFirstName;
    this.axsAddBankAccountLastName = axsAddBankAccountLastName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsAccountBankAddAccountNamesIncludeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // With a non-null root, this inflate overload attaches the inflated views to parent. That lets
    // the lookups in bind find them under parent. Unlike the other bindings here, there is no
    // overload without a parent.
    inflater.inflate(R.layout.axs_account_bank_add_account_names_include, parent);
    return bind(parent);
  }

  @NonNull
  public static AxsAccountBankAddAccountNamesIncludeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.axs_add_bank_account_first_name;
      TextInputLayout axsAddBankAccountFirstName = ViewBindings.findChildViewById(rootView, id);
      if (axsAddBankAccountFirstName == null) {
        break missingId;
      }

      id = R.id.axs_add_bank_account_last_name;
      TextInputLayout axsAddBankAccountLastName = ViewBindings.findChildViewById(rootView, id);
      if (axsAddBankAccountLastName == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any view that contains both fields can be bound.
      return new AxsAccountBankAddAccountNamesIncludeBinding(rootView, axsAddBankAccountFirstName, axsAddBankAccountLastName);
    }
    // Reached only after a break; id still holds the name field that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
