/*
 * Koin factory that creates the ObtainNewAccessToken use case on top of the AccessTokenRepository,
 * which AccessTokenRepositoryFactory can build from RefreshTokenApi.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.repositories.token.AccessTokenRepository
import com.belrelia.sdk.usecases.user.auth.ObtainNewAccessToken
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ObtainNewAccessTokenFactory : Function2<Scope, ParametersHolder, ObtainNewAccessToken> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ObtainNewAccessToken = ObtainNewAccessToken(scope.get<AccessTokenRepository>())
}
