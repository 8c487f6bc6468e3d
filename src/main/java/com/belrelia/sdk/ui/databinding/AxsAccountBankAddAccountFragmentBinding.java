/*
 * Binds the add-bank-account form: a NestedScrollView, a content LinearLayout, two ExtendSpinner
 * pickers, six TextInputLayout fields, an error TextView, a FrameLayout, an add Button and a
 * ProgressBar, all under a LinearLayout root. inflate builds the layout and passes the root to
 * bind. bind looks up the fourteen child views in a fixed order. It either returns an instance
 * holding every one of them or throws a NullPointerException that names the first ID it could not
 * find. Once built, an instance never changes, because every field is final.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.base.utils.widgets.ExtendSpinner;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances can only come from bind, so each public field below has been found in the layout and
 * is non-null. Callers read the fields directly; there are no getters besides getRoot.
 */
@SuppressWarnings("unused")
public final class AxsAccountBankAddAccountFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout, so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView axsAddBankAccountContentGroup;

  @NonNull
  public final LinearLayout axsAddBankAccountContentRoot;

  @NonNull
  public final ExtendSpinner axsAddBankAccountAccountType;

  @NonNull
  public final TextInputLayout axsAddBankAccountRoutingNumber;

  @NonNull
  public final TextInputLayout axsAddBankAccountAccountNumber;

  @NonNull
  public final TextInputLayout axsAddBankAccountAddress1;

  @NonNull
  public final TextInputLayout axsAddBankAccountAddress2;

  @NonNull
  public final TextInputLayout axsAddBankAccountCity;

  @NonNull
  public final ExtendSpinner axsAddBankAccountAccountState;

  @NonNull
  public final TextInputLayout axsAddBankAccountZipCode;

  @NonNull
  public final TextView axsAddBankAccountError;

  @NonNull
  public final FrameLayout axsAddBankAccountBtnFrame;

  @NonNull
  public final Button axsAddBankAccountAddBtn;

  @NonNull
  public final ProgressBar axsAddBankAccountAddProgress;

  /**
   * The parameter order matches the lookup order in bind. Adding a view to this binding needs four
   * matching changes: a field, a parameter, an assignment here, and a lookup step in bind.
   */
  private AxsAccountBankAddAccountFragmentBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView axsAddBankAccountContentGroup, @NonNull LinearLayout axsAddBankAccountContentRoot, @NonNull ExtendSpinner axsAddBankAccountAccountType, @NonNull TextInputLayout axsAddBankAccountRoutingNumber, @NonNull TextInputLayout axsAddBankAccountAccountNumber, @NonNull TextInputLayout axsAddBankAccountAddress1, @NonNull TextInputLayout axsAddBankAccountAddress2, @NonNull TextInputLayout axsAddBankAccountCity, @NonNull ExtendSpinner axsAddBankAccountAccountState, @NonNull TextInputLayout axsAddBankAccountZipCode, @NonNull TextView axsAddBankAccountError, @NonNull FrameLayout axsAddBankAccountBtnFrame, @NonNull Button axsAddBankAccountAddBtn, @NonNull ProgressBar axsAddBankAccountAddProgress) {
    this.rootView = rootView;
    this.axsAddBankAccountContentGroup = axsAddBankAccountContentGroup;
    this.axsAddBankAccountContentRoot = axsAddBankAccountContentRoot;
    this.axsAddBankAccountAccountType = axsAddBankAccountAccountType;
    this.axsAddBankAccountRoutingNumber = axsAddBankAccountRoutingNumber;
    this.axsAddBankAccountAccountNumber = axsAddBankAccountAccountNumber;
    this.axsAddBankAccountAddress1 = axsAddBankAccountAddress1;
    this.axsAddBankAccountAddress2 = axsAddBankAccountAddress2;
    this.axsAddBankAccountCity = axsAddBankAccountCity;
    this.axsAddBankAccountAccountState = axsAddBankAccountAccountState;
    this.axsAddBankAccountZipCode = axsAddBankAccountZipCode;
    this.axsAddBankAccountError = axsAddBankAccountError;
    this.axsAddBankAccountBtnFrame = axsAddBankAccountBtnFrame;
    this.axsAddBankAccountAddBtn = axsAddBankAccountAddBtn;
    this.axsAddBankAccountAddProgress = axsAddBankAccountAddProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsAccountBankAddAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not attached
    // anywhere. The caller must place it in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsAccountBankAddAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so that bind receives the layout's own root rather than parent.
    // Attaching is handled separately below.
    View root = inflater.inflate(R.layout.axs_account_bank_add_account_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsAccountBankAddAccountFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can be read by the
    // error path after the block.
    int id;
    missingId: {
      // The lookups run in this fixed order, and the first failure stops the search. For example,
      // if both city and zip code are missing, the message names axs_add_bank_account_city,
      // because city is checked first.
      id = R.id.axs_add_bank_account_content_group;
      NestedScrollView axsAddBankAccountContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (axsAddBankAccountContentGroup == null) {
        break missingId;
      }

      id = R.id.axs_add_bank_account_content_root;
      LinearLayout axsAddBankAccountContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (axsAddBankAccountContentRoot == null) {
        break missingId;
      }

      id = R.id.axs_add_bank_account_account_type;
      // findChildViewById is generic, so the assignment picks the expected type. A view of another
      // class under this ID throws ClassCastException here instead of breaking to the error path.
      ExtendSpinner axsAddBankAccountAccountType = ViewBindings.findChildViewById(rootView, id);
      if (axsAddBankAccountAccountType == null) {
        break missingId;
      }

      id = R.id.axs_add_bank_account_routing_number;
      TextInputLayout axsAddBankAccountRoutingNumber = ViewBindings.findChildViewById(rootView, id);
      if (axsAddBankAccountRoutingNumber == null) {
        break missingId;
      }

      id = R.id.axs_add_bank_account_account_number;
      TextInputLayout axsAddBankAccountAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (axsAddBankAccountAccountNumber == null) {
        break missingId;
      }

      id = R.id.axs_add_bank_account_address1;
      TextInputLayout axsAddBankAccountAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (axsAddBankAccountAddress1 == null) {
        break missingId;
      }

      id = R.id.axs_add_bank_account_address2;
      TextInputLayout axsAddBankAccountAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (axsAddBankAccountAddress2 == null) {
        break missingId;
      }

      id = R.id.axs_add_bank_account_city;
      TextInputLayout axsAddBankAccountCity = ViewBindings.findChildViewById(rootView, id);
      if (axsAddBankAccountCity == null) {
        break missingId;
      }

      id = R.id.axs_add_bank_account_account_state;
      ExtendSpinner axsAddBankAccountAccountState = ViewBindings.findChildViewById(rootView, id);
      if (axsAddBankAccountAccountState == null) {
        break missingId;
      }

      id = R.id.axs_add_bank_account_zip_code;
      TextInputLayout axsAddBankAccountZipCode = ViewBindings.findChildViewById(rootView, id);
      if (axsAddBankAccountZipCode == null) {
        break missingId;
      }

      id = R.id.axs_add_bank_account_error;
      TextView axsAddBankAccountError = ViewBindings.findChildViewById(rootView, id);
      if (axsAddBankAccountError == null) {
        break missingId;
      }

      id = R.id.axs_add_bank_account_btn_frame;
      FrameLayout axsAddBankAccountBtnFrame = ViewBindings.findChildViewById(rootView, id);
      if (axsAddBankAccountBtnFrame == null) {
        break missingId;
      }

      // The button and the progress bar are looked up from rootView like every other view. Their
      // place in the layout tree does not affect the lookup.
      id = R.id.axs_add_bank_account_add_btn;
      Button axsAddBankAccountAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsAddBankAccountAddBtn == null) {
        break missingId;
      }

      id = R.id.axs_add_bank_account_add_progress;
      ProgressBar axsAddBankAccountAddProgress = ViewBindings.findChildViewById(rootView, id);
      if (axsAddBankAccountAddProgress == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new AxsAccountBankAddAccountFragmentBinding((LinearLayout) rootView, axsAddBankAccountContentGroup, axsAddBankAccountContentRoot, axsAddBankAccountAccountType, axsAddBankAccountRoutingNumber, axsAddBankAccountAccountNumber, axsAddBankAccountAddress1, axsAddBankAccountAddress2, axsAddBankAccountCity, axsAddBankAccountAccountState, axsAddBankAccountZipCode, axsAddBankAccountError, axsAddBankAccountBtnFrame, axsAddBankAccountAddBtn, axsAddBankAccountAddProgress);
    }
    // getResourceName returns the full name in package:type/entry form, for example
    // <package>:id/axs_add_bank_account_zip_code. That full name is what appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as null
    // fields on a returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
