/*
 * Koin factory for the CheckPlusIdStatus use case, which combines the auth repository, the OAuth
 * parser and the current-region lookup.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.repositories.user.auth.AuthRepository
import com.belrelia.sdk.usecases.locales.GetCurrentRegion
import com.belrelia.sdk.usecases.user.auth.ParseOAuth
import com.belrelia.sdk.usecases.user.auth.social.plusid.CheckPlusIdStatus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckPlusIdStatusFactory : Function2<Scope, ParametersHolder, CheckPlusIdStatus> {
    /**
     * On each call, scope.get resolves all three dependencies, so AuthRepository, ParseOAuth and
     * GetCurrentRegion must all be defined in that scope.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): CheckPlusIdStatus = CheckPlusIdStatus(scope.get<AuthRepository>(), scope.get<ParseOAuth>(), scope.get<GetCurrentRegion>())
}
