/*
 * Builds the navigation actions that leave the sales balance screen. Each companion function wraps
 * its values in an arguments class and then in a private NavDirections. That NavDirections pairs
 * the destination's action ID with the bundle from the arguments class's toBundle. The private
 * constructor leaves the companion functions as the only entry point.
 */
package com.belrelia.sdk.ui.content.account.bank

import androidx.navigation.NavDirections
import com.belrelia.sdk.models.AXSFlashUser
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.content.account.bank.add.AddBankAccountFragmentArgs
import com.belrelia.sdk.ui.content.account.bank.transfer.TransferBalanceFragmentArgs

class SalesBalanceFragmentDirections private constructor() {
    private data class ActionAxsSalesBalanceToTransferBalance(val args: TransferBalanceFragmentArgs) : NavDirections {
        override fun getActionId(): Int = R.id.action_axs_sales_balance_to_transfer_balance
        override fun getArguments() = args.toBundle()
    }

    private data class ActionAxsSalesBalanceToAddBankAccount(val args: AddBankAccountFragmentArgs) : NavDirections {
        override fun getActionId(): Int = R.id.action_axs_sales_balance_to_add_bank_account
        override fun getArguments() = args.toBundle()
    }

    companion object {
        /**
         * The balance is stored in the bundle as a Float next to the serialized user, by
         * TransferBalanceFragmentArgs.toBundle.
         */
        fun actionAxsSalesBalanceToTransferBalance(user: AXSFlashUser, balance: Float): NavDirections =
            ActionAxsSalesBalanceToTransferBalance(TransferBalanceFragmentArgs(user, balance))

        fun actionAxsSalesBalanceToAddBankAccount(user: AXSFlashUser): NavDirections =
            ActionAxsSalesBalanceToAddBankAccount(AddBankAccountFragmentArgs(user))
    }
}
