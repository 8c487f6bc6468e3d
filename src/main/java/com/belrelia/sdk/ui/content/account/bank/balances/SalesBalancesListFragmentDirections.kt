/*
 * Builds the single navigation action from the sales balances list. It wraps the chosen account in
 * SalesBalanceFragmentArgs, whose bundle becomes the action's arguments.
 */
package com.belrelia.sdk.ui.content.account.bank.balances

import androidx.navigation.NavDirections
import com.belrelia.sdk.models.AXSFlashUser
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.content.account.bank.SalesBalanceFragmentArgs

class SalesBalancesListFragmentDirections private constructor() {
    private data class ActionAxsSalesBalancesListToSalesBalance(val args: SalesBalanceFragmentArgs) : NavDirections {
        override fun getActionId(): Int = R.id.action_axs_sales_balances_list_to_sales_balance
        override fun getArguments() = args.toBundle()
    }

    companion object {
        /**
         * The flashUser passed here is the account the sales balance screen reads back from its
         * bundle.
         */
        fun actionAxsSalesBalancesListToSalesBalance(flashUser: AXSFlashUser): NavDirections =
            ActionAxsSalesBalancesListToSalesBalance(SalesBalanceFragmentArgs(flashUser))
    }
}
