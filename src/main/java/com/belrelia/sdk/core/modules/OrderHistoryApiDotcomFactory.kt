/*
 * Koin definition that builds OrderHistoryApiDotcom through buildApi, with a new
 * OrderHistoryDotcomGsonConfigurer bound to the calling scope for resolving Android strings.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.core.buildApi
import com.belrelia.sdk.repositories.impl.user.tickets.orderhistory.OrderHistoryApiDotcom
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrderHistoryApiDotcomFactory : Function2<Scope, ParametersHolder, OrderHistoryApiDotcom> {
    override fun invoke(scope: Scope, params: ParametersHolder): OrderHistoryApiDotcom =
            buildApi(OrderHistoryApiDotcomConstructor, OrderHistoryDotcomGsonConfigurer(scope))
}
