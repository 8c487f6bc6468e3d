/*
 * Builds a SalesBalancesListViewModel from the flash-users-with-sales-balances and account-balance
 * use cases resolved from the scope, with no caller parameters.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.ui.content.account.bank.balances.SalesBalancesListViewModel
import com.belrelia.sdk.usecases.user.bank.GetAccountBalance
import com.belrelia.sdk.usecases.user.flash.GetFlashUsersWithSalesBalances
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SalesBalancesListViewModelDefinition : (Scope, ParametersHolder) -> SalesBalancesListViewModel {
    /**
     * Unlike the single-balance definition, this one takes no AXSFlashUser. Both dependencies come
     * from the scope, and each must have a definition there.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): SalesBalancesListViewModel =
        SalesBalancesListViewModel(
            getFlashUsersWithSalesBalances = scope.get<GetFlashUsersWithSalesBalances>(),
            getAccountBalance = scope.get<GetAccountBalance>()
        )
}
