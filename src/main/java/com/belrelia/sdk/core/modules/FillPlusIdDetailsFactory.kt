/*
 * Koin factory for the FillPlusIdDetails use case; it takes the same three dependencies, in the
 * same order, as CheckPlusIdStatusFactory.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.repositories.user.auth.AuthRepository
import com.belrelia.sdk.usecases.locales.GetCurrentRegion
import com.belrelia.sdk.usecases.user.auth.ParseOAuth
import com.belrelia.sdk.usecases.user.auth.social.plusid.FillPlusIdDetails
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FillPlusIdDetailsFactory : Function2<Scope, ParametersHolder, FillPlusIdDetails> {
    /**
     * AuthRepository, ParseOAuth and GetCurrentRegion are resolved through scope.get on each call,
     * so a missing definition fails here.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): FillPlusIdDetails = FillPlusIdDetails(scope.get<AuthRepository>(), scope.get<ParseOAuth>(), scope.get<GetCurrentRegion>())
}
