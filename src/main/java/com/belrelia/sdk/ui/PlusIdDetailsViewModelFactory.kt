/*
 * Creates a PlusIdDetailsViewModel for Koin, resolving its single auth flow dependency from the
 * scope and reading no injection parameters.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.ui.content.auth.plusid.PlusIdDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlusIdDetailsViewModelFactory : (Scope, ParametersHolder) -> PlusIdDetailsViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PlusIdDetailsViewModel
        = PlusIdDetailsViewModel(
            authFlow = scope.get()
        )
}
