/*
 * Creates a ForgotPasswordViewModel whose auth flow and reset-email sender are both resolved by
 * type from the Koin scope; no injection parameters are read.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.ui.content.auth.signin.password.ForgotPasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ForgotPasswordViewModelFactory: (Scope, ParametersHolder) -> ForgotPasswordViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ForgotPasswordViewModel
        = ForgotPasswordViewModel(
            authFlow = scope.get(),
            sendResetPasswordEmail = scope.get(),
        )
}
