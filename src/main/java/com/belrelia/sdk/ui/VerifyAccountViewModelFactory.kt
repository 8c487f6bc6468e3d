/*
 * Creates a VerifyAccountViewModel for Koin, resolving its only dependency, the auth flow, from
 * the scope; the injection parameters are left unread.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.ui.content.auth.verify.VerifyAccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VerifyAccountViewModelFactory: (Scope, ParametersHolder) -> VerifyAccountViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): VerifyAccountViewModel
        = VerifyAccountViewModel(
            authFlow = scope.get()
        )
}
