/*
 * Binds the review-transfer screen: three AXSListItem rows (amount, remaining balance and
 * destination), an error TextView, a FrameLayout, a transfer Button and a ProgressBar, all under a
 * LinearLayout root. inflate builds the layout and passes the root to bind. bind looks up the
 * seven views in order and either returns an instance with all of them set or throws naming the
 * first missing ID. Callers then work through the public final fields and getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.template.AXSListItem;

/**
 * Every public field is final and non-null. The only constructor is private and is reached only
 * after all lookups in bind succeed.
 */
@SuppressWarnings("unused")
public final class AxsAccountBankReviewTransferBalanceFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, matching the cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom AXSListItem class. If the view found under this ID has another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AXSListItem axsReviewTransferBalanceAmount;

  @NonNull
  public final AXSListItem axsReviewTransferBalanceRemainingBalance;

  @NonNull
  public final AXSListItem axsReviewTransferBalanceDestination;

  @NonNull
  public final TextView axsReviewTransferBalanceError;

  @NonNull
  public final FrameLayout axsReviewTransferBalanceBtnFrame;

  @NonNull
  public final Button axsReviewTransferBalanceTransferBtn;

  @NonNull
  public final ProgressBar axsReviewTransferBalanceProgress;

  /**
   * The parameters follow the same order as the lookups in bind. All seven views plus the root
   * must be supplied.
   */
  private AxsAccountBankReviewTransferBalanceFragmentBinding(@NonNull LinearLayout rootView, @NonNull AXSListItem axsReviewTransferBalanceAmount, @NonNull AXSListItem axsReviewTransferBalanceRemainingBalance, @NonNull AXSListItem axsReviewTransferBalanceDestination, @NonNull TextView axsReviewTransferBalanceError, @NonNull FrameLayout axsReviewTransferBalanceBtnFrame, @NonNull Button axsReviewTransferBalanceTransferBtn, @NonNull ProgressBar axsReviewTransferBalanceProgress) {
    this.rootView = rootView;
    this.axsReviewTransferBalanceAmount = axsReviewTransferBalanceAmount;
    this.axsReviewTransferBalanceRemainingBalance = axsReviewTransferBalanceRemainingBalance;
    this.axsReviewTransferBalanceDestination = axsReviewTransferBalanceDestination;
    this.axsReviewTransferBalanceError = axsReviewTransferBalanceError;
    this.axsReviewTransferBalanceBtnFrame = axsReviewTransferBalanceBtnFrame;
    this.axsReviewTransferBalanceTransferBtn = axsReviewTransferBalanceTransferBtn;
    this.axsReviewTransferBalanceProgress = axsReviewTransferBalanceProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AxsAccountBankReviewTransferBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the screen without a parent, so it gets no parent layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AxsAccountBankReviewTransferBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so bind receives this layout's root. When attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.axs_account_bank_review_transfer_balance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AxsAccountBankReviewTransferBalanceFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the return. For example, if the three
    // rows are found but the error TextView is not, id is R.id.axs_review_transfer_balance_error
    // when the throw runs.
    missingId: {
      id = R.id.axs_review_transfer_balance_amount;
      AXSListItem axsReviewTransferBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (axsReviewTransferBalanceAmount == null) {
        break missingId;
      }

      id = R.id.axs_review_transfer_balance_remaining_balance;
      AXSListItem axsReviewTransferBalanceRemainingBalance = ViewBindings.findChildViewById(rootView, id);
      if (axsReviewTransferBalanceRemainingBalance == null) {
        break missingId;
      }

      id = R.id.axs_review_transfer_balance_destination;
      AXSListItem axsReviewTransferBalanceDestination = ViewBindings.findChildViewById(rootView, id);
      if (axsReviewTransferBalanceDestination == null) {
        break missingId;
      }

      id = R.id.axs_review_transfer_balance_error;
      TextView axsReviewTransferBalanceError = ViewBindings.findChildViewById(rootView, id);
      if (axsReviewTransferBalanceError == null) {
        break missingId;
      }

      id = R.id.axs_review_transfer_balance_btn_frame;
      FrameLayout axsReviewTransferBalanceBtnFrame = ViewBindings.findChildViewById(rootView, id);
      if (axsReviewTransferBalanceBtnFrame == null) {
        break missingId;
      }

      // The transfer button and the progress bar are located independently. Whether they share the
      // FrameLayout does not change the lookup.
      id = R.id.axs_review_transfer_balance_transfer_btn;
      Button axsReviewTransferBalanceTransferBtn = ViewBindings.findChildViewById(rootView, id);
      if (axsReviewTransferBalanceTransferBtn == null) {
        break missingId;
      }

      id = R.id.axs_review_transfer_balance_progress;
      ProgressBar axsReviewTransferBalanceProgress = ViewBindings.findChildViewById(rootView, id);
      if (axsReviewTransferBalanceProgress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new AxsAccountBankReviewTransferBalanceFragmentBinding((LinearLayout) rootView, axsReviewTransferBalanceAmount, axsReviewTransferBalanceRemainingBalance, axsReviewTransferBalanceDestination, axsReviewTransferBalanceError, axsReviewTransferBalanceBtnFrame, axsReviewTransferBalanceTransferBtn, axsReviewTransferBalanceProgress);
    }
    // Converts the failing numeric ID into its package:type/entry name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
