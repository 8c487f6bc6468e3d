/*
 * Wraps one bank account row: a LinearLayout root holding a title TextView and a delete Button.
 * Callers either call inflate, which builds the row layout and passes its root to bind, or call
 * bind directly on a row view they already have. bind looks up both children by ID and throws if
 * either one is absent.
 */
package com.belrelia.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;

@SuppressWarnings("unused")
public final class AxsAccountBankAccountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView axsBankAccountItemTitle;

  @NonNull
  public final Button axsBankAccountItemDeleteBtn;

  /**
   * Private and called only from bind, after both lookups have succeeded, so both public fields of
   * every instance are non-null.
   */
  private AxsAccountBankAccountItemBinding(@NonNull LinearLayout rootView, @NonNull TextView axsBankAccountItemTitle, @NonNull Button axsBankAccountItemDeleteBtn) {
    this.rootView = rootView;
    this.axsBankAccountItemTitle = axsBankAccountItemTitle;
    this.axsBankAccountItemDeleteBtn = axsBankAccountItemDeleteBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsAccountBankAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsAccountBankAccountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the root takes its layout params from
    // parent without being added to it. The root is added explicitly below only when the caller
    // asks for it.
    View root = inflater.inflate(R.layout.axs_account_bank_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsAccountBankAccountItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, past the return and on to the throw. At that point
    // id still holds the ID that failed. For example, if the title is found but the button is not,
    // the message names axs_bank_account_item_delete_btn.
    missingId: {
      id = R.id.axs_bank_account_item_title;
      TextView axsBankAccountItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (axsBankAccountItemTitle == null) {
        break missingId;
      }

      id = R.id.axs_bank_account_item_delete_btn;
      Button axsBankAccountItemDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsBankAccountItemDeleteBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new AxsAccountBankAccountItemBinding((LinearLayout) rootView, axsBankAccountItemTitle, axsBankAccountItemDeleteBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
