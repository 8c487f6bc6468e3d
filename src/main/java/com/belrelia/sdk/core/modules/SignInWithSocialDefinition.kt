/*
 * Creates SignInWithSocial around a ProcessAuthResponseStatus resolved from the scope. That
 * dependency is built by ProcessAuthResponseStatusDefinition in this package.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.auth.social.SignInWithSocial
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SignInWithSocialDefinition : (Scope, ParametersHolder) -> SignInWithSocial {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SignInWithSocial(
        processAuthResponseStatus = scope.get()
    )
}
