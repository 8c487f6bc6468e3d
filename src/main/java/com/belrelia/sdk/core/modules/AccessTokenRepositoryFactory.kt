/*
 * Koin factory that builds the AccessTokenRepository as an AccessTokenApiRepository backed by a
 * RefreshTokenApi taken from the scope.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.repositories.impl.token.AccessTokenApiRepository
import com.belrelia.sdk.repositories.impl.token.RefreshTokenApi
import com.belrelia.sdk.repositories.token.AccessTokenRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccessTokenRepositoryFactory : Function2<Scope, ParametersHolder, AccessTokenRepository> {
    /**
     * The RefreshTokenApi must already be registered in the scope, or Koin's get fails when this
     * factory runs.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): AccessTokenRepository = AccessTokenApiRepository(scope.get<RefreshTokenApi>())
}
