/*
 * Builds SignInWithApple from an authRepository and signInWithSocial. The latter comes from
 * SignInWithSocialDefinition, which in turn resolves ProcessAuthResponseStatus and its processors.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.auth.social.SignInWithApple
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SignInWithAppleDefinition : (Scope, ParametersHolder) -> SignInWithApple {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SignInWithApple(
        authRepository = scope.get(),
        signInWithSocial = scope.get()
    )
}
