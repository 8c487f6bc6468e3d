/*
 * Koin definition that creates SetNewPassword with a userRepository resolved from the scope, not
 * an authRepository.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.auth.SetNewPassword
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetNewPasswordDefinition : (Scope, ParametersHolder) -> SetNewPassword {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SetNewPassword(
        userRepository = scope.get()
    )
}
