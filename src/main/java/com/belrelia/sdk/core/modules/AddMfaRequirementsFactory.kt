/*
 * Builds an AddMfaRequirements with no constructor arguments when invoked as a Koin definition,
 * drawing nothing from the scope or parameters.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.auth.response.AddMfaRequirements
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddMfaRequirementsFactory : Function2<Scope, ParametersHolder, AddMfaRequirements> {
    override fun invoke(scope: Scope, params: ParametersHolder): AddMfaRequirements {
        return AddMfaRequirements()
    }
}
