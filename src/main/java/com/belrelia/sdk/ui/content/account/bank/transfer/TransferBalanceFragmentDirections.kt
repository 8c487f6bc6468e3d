/*
 * Builds the navigation action from the transfer screen to the transfer review. It packs the user,
 * balance, amount and bank account into ReviewTransferBalanceFragmentArgs, whose toBundle supplies
 * the action's arguments.
 */
package com.belrelia.sdk.ui.content.account.bank.transfer

import androidx.navigation.NavDirections
import com.belrelia.sdk.models.AXSBankAccount
import com.belrelia.sdk.models.AXSFlashUser
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.content.account.bank.transfer.review.ReviewTransferBalanceFragmentArgs

class TransferBalanceFragmentDirections private constructor() {
    private data class ActionAxsTransferBalanceToReviewTransferBalance(val args: ReviewTransferBalanceFragmentArgs) : NavDirections {
        override fun getActionId(): Int = R.id.action_axs_transfer_balance_to_review_transfer_balance
        override fun getArguments() = args.toBundle()
    }

    companion object {
        /**
         * balance and amount travel separately because the review shows what stays, balance minus
         * amount. For example, 100 and 40 leave 60.
         */
        fun actionAxsTransferBalanceToReviewTransferBalance(
            user: AXSFlashUser,
            balance: Float,
            amount: Float,
            account: AXSBankAccount,
        ): NavDirections = ActionAxsTransferBalanceToReviewTransferBalance(
            ReviewTransferBalanceFragmentArgs(user, balance, amount, account)
        )
    }
}
