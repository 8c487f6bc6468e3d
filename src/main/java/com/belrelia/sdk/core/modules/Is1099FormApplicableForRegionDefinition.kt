/*
 * Returns a fresh Is1099FormApplicableForRegion on each invocation. The use case takes no
 * constructor arguments, so the scope is never consulted.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.profile.form1099.Is1099FormApplicableForRegion
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object Is1099FormApplicableForRegionDefinition : (Scope, ParametersHolder) -> Is1099FormApplicableForRegion {
    override fun invoke(scope: Scope, params: ParametersHolder) = Is1099FormApplicableForRegion()
}
