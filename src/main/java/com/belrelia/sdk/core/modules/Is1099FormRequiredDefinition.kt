/*
 * Creates Is1099FormRequired from a cache and an Is1099FormApplicableForRegion, both resolved from
 * the scope. The second one therefore needs its own definition to be registered.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.profile.form1099.Is1099FormRequired
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object Is1099FormRequiredDefinition : (Scope, ParametersHolder) -> Is1099FormRequired {
    override fun invoke(scope: Scope, params: ParametersHolder) = Is1099FormRequired(
            cache = scope.get(),
            is1099FormApplicableForRegion = scope.get()
    )
}
