/*
 * Builds SendVerificationEmail by resolving authRepository from the scope by type. It ignores the
 * ParametersHolder that Koin passes in.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.auth.SendVerificationEmail
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendVerificationEmailDefinition : (Scope, ParametersHolder) -> SendVerificationEmail {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SendVerificationEmail(
        authRepository = scope.get()
    )
}
