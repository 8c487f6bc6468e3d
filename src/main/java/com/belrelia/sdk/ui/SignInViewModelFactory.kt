/*
 * Creates a SignInViewModel for Koin, resolving the auth flow, current-region lookup and config
 * from the scope by type; injection parameters go unused.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.ui.content.auth.signin.SignInViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SignInViewModelFactory: (Scope, ParametersHolder) -> SignInViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SignInViewModel =
        SignInViewModel(
            authFlow = scope.get(),
            getCurrentRegion = scope.get(),
            config = scope.get()
        )
}
