/*
 * Koin definition that builds TicketsApi through buildApi with only its constructor, passing no
 * Gson configurer, unlike the listing and order history factories.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.core.buildApi
import com.belrelia.sdk.repositories.impl.user.tickets.TicketsApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TicketsApiFactory : Function2<Scope, ParametersHolder, TicketsApi> {
    override fun invoke(scope: Scope, params: ParametersHolder): TicketsApi =
            buildApi(TicketsApiConstructor)
}
