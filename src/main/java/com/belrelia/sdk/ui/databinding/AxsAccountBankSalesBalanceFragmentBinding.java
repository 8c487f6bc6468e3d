/*
 * Binds the sales-balance screen under a FrameLayout root. It holds a content LinearLayout, an
 * AXSListItem value row, transfer and add-account Buttons, a title TextView, an accounts
 * LinearLayout, an error TextView, and a nested loader binding. inflate builds the layout and
 * hands the root to bind. bind looks up seven plain views, then finds the loader view and wraps it
 * with AxsTemplateLoadableScreenBinding.bind. If any ID is missing, it throws naming that ID.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.template.AXSListItem;

/**
 * Every field is final and non-null once construction succeeds. The loader is held as a binding
 * object, not as a View.
 */
@SuppressWarnings("unused")
public final class AxsAccountBankSalesBalanceFragmentBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the layout root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout axsSalesBalanceContent;

  @NonNull
  public final AXSListItem axsSalesBalanceValue;

  @NonNull
  public final Button axsSalesBalanceTransferBtn;

  @NonNull
  public final TextView axsSalesBalanceAccountsTitle;

  /**
   * A LinearLayout that is exposed directly, so callers can add or remove child views in it.
   */
  @NonNull
  public final LinearLayout axsSalesBalanceAccounts;

  @NonNull
  public final TextView axsSalesBalanceError;

  @NonNull
  public final Button axsSalesBalanceAddAccountBtn;

  /**
   * Gives access to the loader's own views through the nested binding rather than through a single
   * View field.
   */
  @NonNull
  public final AxsTemplateLoadableScreenBinding axsSalesBalanceLoader;

  /**
   * The private constructor receives the already-built loader binding along with the seven views
   * and the root.
   */
  private AxsAccountBankSalesBalanceFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout axsSalesBalanceContent, @NonNull AXSListItem axsSalesBalanceValue, @NonNull Button axsSalesBalanceTransferBtn, @NonNull TextView axsSalesBalanceAccountsTitle, @NonNull LinearLayout axsSalesBalanceAccounts, @NonNull TextView axsSalesBalanceError, @NonNull Button axsSalesBalanceAddAccountBtn, @NonNull AxsTemplateLoadableScreenBinding axsSalesBalanceLoader) {
    this.rootView = rootView;
    this.axsSalesBalanceContent = axsSalesBalanceContent;
    this.axsSalesBalanceValue = axsSalesBalanceValue;
    this.axsSalesBalanceTransferBtn = axsSalesBalanceTransferBtn;
    this.axsSalesBalanceAccountsTitle = axsSalesBalanceAccountsTitle;
    this.axsSalesBalanceAccounts = axsSalesBalanceAccounts;
    this.axsSalesBalanceError = axsSalesBalanceError;
    this.axsSalesBalanceAddAccountBtn = axsSalesBalanceAddAccountBtn;
    this.axsSalesBalanceLoader = axsSalesBalanceLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsAccountBankSalesBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsAccountBankSalesBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees this layout's own root. It is added to parent afterward
    // only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.axs_account_bank_sales_balance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsAccountBankSalesBalanceFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the lookup that failed. For example, with the accounts container missing,
    // the message names axs_sales_balance_accounts.
    missingId: {
      id = R.id.axs_sales_balance_content;
      LinearLayout axsSalesBalanceContent = ViewBindings.findChildViewById(rootView, id);
      if (axsSalesBalanceContent == null) {
        break missingId;
      }

      id = R.id.axs_sales_balance_value;
      AXSListItem axsSalesBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (axsSalesBalanceValue == null) {
        break missingId;
      }

      id = R.id.axs_sales_balance_transfer_btn;
      Button axsSalesBalanceTransferBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsSalesBalanceTransferBtn == null) {
        break missingId;
      }

      id = R.id.axs_sales_balance_accounts_title;
      TextView axsSalesBalanceAccountsTitle = ViewBindings.findChildViewById(rootView, id);
      if (axsSalesBalanceAccountsTitle == null) {
        break missingId;
      }

      id = R.id.axs_sales_balance_accounts;
      LinearLayout axsSalesBalanceAccounts = ViewBindings.findChildViewById(rootView, id);
      if (axsSalesBalanceAccounts == null) {
        break missingId;
      }

      id = R.id.axs_sales_balance_error;
      TextView axsSalesBalanceError = ViewBindings.findChildViewById(rootView, id);
      if (axsSalesBalanceError == null) {
        break missingId;
      }

      id = R.id.axs_sales_balance_add_account_btn;
      Button axsSalesBalanceAddAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsSalesBalanceAddAccountBtn == null) {
        break missingId;
      }

      id = R.id.axs_sales_balance_loader;
      // Found as a plain View, because its children are resolved by the nested bind call below,
      // not here.
      View axsSalesBalanceLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (axsSalesBalanceLoaderView == null) {
        break missingId;
      }
      // Runs only after the loader view is found. Any exception from this call leaves the method
      // directly instead of going through the missingId path.
      AxsTemplateLoadableScreenBinding axsSalesBalanceLoader = AxsTemplateLoadableScreenBinding.bind(axsSalesBalanceLoaderView);

      // The cast requires the layout root to be a FrameLayout.
      return new AxsAccountBankSalesBalanceFragmentBinding((FrameLayout) rootView, axsSalesBalanceContent, axsSalesBalanceValue, axsSalesBalanceTransferBtn, axsSalesBalanceAccountsTitle, axsSalesBalanceAccounts, axsSalesBalanceError, axsSalesBalanceAddAccountBtn, axsSalesBalanceLoader);
    }
    // Turns the failed ID into its full resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
