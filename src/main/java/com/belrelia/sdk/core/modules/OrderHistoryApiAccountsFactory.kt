/*
 * Koin definition that builds OrderHistoryApiAccounts through buildApi; the Gson configurer gets
 * the scope so its order deserializer can later look up Android strings.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.core.buildApi
import com.belrelia.sdk.repositories.impl.user.tickets.orderhistory.OrderHistoryApiAccounts
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrderHistoryApiAccountsFactory : Function2<Scope, ParametersHolder, OrderHistoryApiAccounts> {
    override fun invoke(scope: Scope, params: ParametersHolder): OrderHistoryApiAccounts =
            buildApi(OrderHistoryApiAccountsConstructor, OrderHistoryGsonConfigurer(scope))
}
