/*
 * Koin factory for the SignIn use case, which combines the auth repository, the auth-response
 * status processor, the error tracker and the analytics provider.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.analytics.AnalyticsProvider
import com.belrelia.sdk.analytics.errors.AXSErrorTracker
import com.belrelia.sdk.repositories.user.auth.AuthRepository
import com.belrelia.sdk.usecases.user.auth.ProcessAuthResponseStatus
import com.belrelia.sdk.usecases.user.auth.SignIn
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SignInFactory : Function2<Scope, ParametersHolder, SignIn> {
    /**
     * All four dependencies are resolved through scope.get in constructor order, so each one must
     * have a definition in the scope.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): SignIn = SignIn(
        scope.get<AuthRepository>(),
        scope.get<ProcessAuthResponseStatus>(),
        scope.get<AXSErrorTracker>(),
        scope.get<AnalyticsProvider>(),
    )
}
