/*
 * Binds the transfer-balance form under a FrameLayout root. It holds a content LinearLayout, two
 * TextInputLayout fields, an account label TextView, an ExtendSpinner, a next Button, and a nested
 * loader binding. inflate builds the layout and passes the root to bind. bind looks up six views,
 * then wraps the loader view with AxsTemplateLoadableScreenBinding.bind. It either returns a
 * binding holding them all or throws naming the first missing ID.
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
import com.belrelia.sdk.ui.base.utils.widgets.ExtendSpinner;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and is set once in the private constructor, after bind has found every
 * view.
 */
@SuppressWarnings("unused")
public final class AxsAccountBankTransferBalanceFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout axsTransferBalanceContent;

  /**
   * This and the amount field are both TextInputLayout containers. The lookup resolves only the
   * container views, not their inner text fields.
   */
  @NonNull
  public final TextInputLayout axsTransferBalanceSalesBalance;

  @NonNull
  public final TextInputLayout axsTransferBalanceAmount;

  @NonNull
  public final TextView axsTransferBalanceAccountLabel;

  /**
   * Typed as ExtendSpinner. A view of another class under this ID throws ClassCastException during
   * bind.
   */
  @NonNull
  public final ExtendSpinner axsTransferBalanceAccount;

  @NonNull
  public final Button axsTransferBalanceNextBtn;

  /**
   * A nested binding object, not a View. The loader's views are reached through its own fields.
   */
  @NonNull
  public final AxsTemplateLoadableScreenBinding axsTransferBalanceLoader;

  /**
   * The parameters match the lookup order in bind, with the loader binding last.
   */
  private AxsAccountBankTransferBalanceFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout axsTransferBalanceContent, @NonNull TextInputLayout axsTransferBalanceSalesBalance, @NonNull TextInputLayout axsTransferBalanceAmount, @NonNull TextView axsTransferBalanceAccountLabel, @NonNull ExtendSpinner axsTransferBalanceAccount, @NonNull Button axsTransferBalanceNextBtn, @NonNull AxsTemplateLoadableScreenBinding axsTransferBalanceLoader) {
    this.rootView = rootView;
    this.axsTransferBalanceContent = axsTransferBalanceContent;
    this.axsTransferBalanceSalesBalance = axsTransferBalanceSalesBalance;
    this.axsTransferBalanceAmount = axsTransferBalanceAmount;
    this.axsTransferBalanceAccountLabel = axsTransferBalanceAccountLabel;
    this.axsTransferBalanceAccount = axsTransferBalanceAccount;
    this.axsTransferBalanceNextBtn = axsTransferBalanceNextBtn;
    this.axsTransferBalanceLoader = axsTransferBalanceLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsAccountBankTransferBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the form with no parent and no attaching, leaving its placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsAccountBankTransferBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.axs_account_bank_transfer_balance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsAccountBankTransferBalanceFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first miss. For example, if the account label and the spinner are
    // both missing, the message names axs_transfer_balance_account_label, because it is checked
    // first.
    missingId: {
      id = R.id.axs_transfer_balance_content;
      LinearLayout axsTransferBalanceContent = ViewBindings.findChildViewById(rootView, id);
      if (axsTransferBalanceContent == null) {
        break missingId;
      }

      id = R.id.axs_transfer_balance_sales_balance;
      TextInputLayout axsTransferBalanceSalesBalance = ViewBindings.findChildViewById(rootView, id);
      if (axsTransferBalanceSalesBalance == null) {
        break missingId;
      }

      id = R.id.axs_transfer_balance_amount;
      TextInputLayout axsTransferBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (axsTransferBalanceAmount == null) {
        break missingId;
      }

      id = R.id.axs_transfer_balance_account_label;
      TextView axsTransferBalanceAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (axsTransferBalanceAccountLabel == null) {
        break missingId;
      }

      id = R.id.axs_transfer_balance_account;
      ExtendSpinner axsTransferBalanceAccount = ViewBindings.findChildViewById(rootView, id);
      if (axsTransferBalanceAccount == null) {
        break missingId;
      }

      id = R.id.axs_transfer_balance_next_btn;
      Button axsTransferBalanceNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsTransferBalanceNextBtn == null) {
        break missingId;
      }

      id = R.id.axs_transfer_balance_loader;
      // Looked up as a plain View; its child views are resolved by the nested bind call below.
      View axsTransferBalanceLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (axsTransferBalanceLoaderView == null) {
        break missingId;
      }
      // Reached only when the loader view exists. Any exception it raises leaves this method
      // directly.
      AxsTemplateLoadableScreenBinding axsTransferBalanceLoader = AxsTemplateLoadableScreenBinding.bind(axsTransferBalanceLoaderView);

      // Reached after all lookups succeed. The cast requires the layout root to be a FrameLayout.
      return new AxsAccountBankTransferBalanceFragmentBinding((FrameLayout) rootView, axsTransferBalanceContent, axsTransferBalanceSalesBalance, axsTransferBalanceAmount, axsTransferBalanceAccountLabel, axsTransferBalanceAccount, axsTransferBalanceNextBtn, axsTransferBalanceLoader);
    }
    // Resolves the failed ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
