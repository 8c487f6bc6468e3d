/*
 * Binds a screen made of a FrameLayout root, a list LinearLayout and a nested loader binding.
 * inflate builds the layout and passes the root to bind. bind finds the list and the loader view,
 * wraps the loader view with AxsTemplateLoadableScreenBinding.bind, and throws naming the first
 * missing ID.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;

@SuppressWarnings("unused")
public final class AxsAccountBankSalesBalancesListFragmentBinding implements ViewBinding {
  /**
   * Typed as FrameLayout to match the cast made in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A LinearLayout exposed directly, so callers can fill it with their own child views.
   */
  @NonNull
  public final LinearLayout axsSalesBalancesList;

  /**
   * Holds the nested binding for the loader, which is built from the loader view during bind.
   */
  @NonNull
  public final AxsTemplateLoadableScreenBinding axsSalesBalancesListLoader;

  private AxsAccountBankSalesBalancesListFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout axsSalesBalancesList, @NonNull AxsTemplateLoadableScreenBinding axsSalesBalancesListLoader) {
    this.rootView = rootView;
    this.axsSalesBalancesList = axsSalesBalancesList;
    this.axsSalesBalancesListLoader = axsSalesBalancesListLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsAccountBankSalesBalancesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsAccountBankSalesBalancesListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets this layout's root. It is added to parent only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.axs_account_bank_sales_balances_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsAccountBankSalesBalancesListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If the list is missing, id is still R.id.axs_sales_balances_list when the break lands at the
    // throw, so the message names the list.
    missingId: {
      id = R.id.axs_sales_balances_list;
      LinearLayout axsSalesBalancesList = ViewBindings.findChildViewById(rootView, id);
      if (axsSalesBalancesList == null) {
        break missingId;
      }

      id = R.id.axs_sales_balances_list_loader;
      View axsSalesBalancesListLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (axsSalesBalancesListLoaderView == null) {
        break missingId;
      }
      // Called only once the loader view exists. Exceptions from it propagate unchanged.
      AxsTemplateLoadableScreenBinding axsSalesBalancesListLoader = AxsTemplateLoadableScreenBinding.bind(axsSalesBalancesListLoaderView);

      // The cast requires a FrameLayout root.
      return new AxsAccountBankSalesBalancesListFragmentBinding((FrameLayout) rootView, axsSalesBalancesList, axsSalesBalancesListLoader);
    }
    // Reached only after a failed lookup; it names the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
