package com.belrelia.sdk.ui.content.account.bank.balances

import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.account.Account
import com.belrelia.sdk.usecases.user.bank.GetAccountBalance
import com.belrelia.sdk.usecases.user.flash.GetFlashUsersWithSalesBalances

/** The linked accounts that have a sales balance, when there are several (opened from My Account). */
class SalesBalancesListViewModel(
    private val getFlashUsersWithSalesBalances: GetFlashUsersWithSalesBalances,
    @Suppress("unused") private val getAccountBalance: GetAccountBalance,
) : BaseViewModel() {

    /** Null after a failed load. */
    val balances = LoadableLiveData<List<Account.SalesBalance>>(null)

    init {
        reload()
    }

    fun reload() {
        balances.load(scope) {
            getFlashUsersWithSalesBalances.invokeAsync(GetFlashUsersWithSalesBalances.Request()).data
                ?.balances?.map { Account.SalesBalance(it.user, it.balance) }
        }
    }
}
