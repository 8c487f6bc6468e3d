/*
 * Builds an AuthViewModel for Koin, taking the AuthMode from the first injection parameter and
 * resolving the auth flow from the given scope.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.ui.content.auth.AuthMode
import com.belrelia.sdk.ui.content.auth.AuthViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthViewModelFactory : (Scope, ParametersHolder) -> AuthViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        AuthViewModel(
            authMode = parameters.elementAt(0, AuthMode::class),
            authFlow = scope.get()
        )
}
