/*
 * Gives Koin an OrderHistoryViewModel built around the order-history use case taken from the
 * resolving scope. Caller parameters play no part, and each call makes a new instance.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.ui.content.account.orders.OrderHistoryViewModel
import com.belrelia.sdk.usecases.user.tickets.GetOrderHistory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrderHistoryViewModelDefinition : (Scope, ParametersHolder) -> OrderHistoryViewModel {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): OrderHistoryViewModel =
        OrderHistoryViewModel(
            getOrderHistory = scope.get<GetOrderHistory>()
        )
}
