/*
 * Supplies a new RemoveRequirement on each call with no dependencies. Scope and parameters go
 * unused, so creation never depends on other registrations.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.auth.RemoveRequirement
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RemoveRequirementDefinition : (Scope, ParametersHolder) -> RemoveRequirement {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RemoveRequirement()
}
