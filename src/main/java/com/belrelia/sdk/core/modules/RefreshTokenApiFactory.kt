/*
 * Koin factory that builds RefreshTokenApi through buildApi, pairing RefreshTokenApiConstructor
 * with AccessTokenGsonConfig, the builder step that registers the AXSAccessToken deserializer.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.core.buildApi
import com.belrelia.sdk.repositories.impl.token.RefreshTokenApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RefreshTokenApiFactory : Function2<Scope, ParametersHolder, RefreshTokenApi> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): RefreshTokenApi = buildApi(RefreshTokenApiConstructor, AccessTokenGsonConfig)
}
