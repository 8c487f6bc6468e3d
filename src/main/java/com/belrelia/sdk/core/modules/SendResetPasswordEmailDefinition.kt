/*
 * Creates SendResetPasswordEmail for Koin, resolving its authRepository from the scope.
 * Caller-supplied parameters are ignored when building it.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.auth.SendResetPasswordEmail
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SendResetPasswordEmailDefinition : (Scope, ParametersHolder) -> SendResetPasswordEmail {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SendResetPasswordEmail(
        authRepository = scope.get()
    )
}
