/*
 * Koin definition that builds ListingApi through buildApi, pairing ListingApiConstructor with
 * ListingGsonConfigurer so the API's Gson gets the listing deserializers.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.core.buildApi
import com.belrelia.sdk.repositories.impl.user.tickets.listing.ListingApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ListingApiFactory : Function2<Scope, ParametersHolder, ListingApi> {
    override fun invoke(scope: Scope, params: ParametersHolder): ListingApi =
            buildApi(ListingApiConstructor, ListingGsonConfigurer)
}
