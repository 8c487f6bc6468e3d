/*
 * Creates a NewPasswordViewModel for Koin, resolving its only dependency, the auth flow, from the
 * scope and ignoring any injection parameters.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.ui.content.auth.newpassword.NewPasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NewPasswordViewModelFactory: (Scope, ParametersHolder) -> NewPasswordViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): NewPasswordViewModel
        = NewPasswordViewModel(
            authFlow = scope.get()
        )
}
