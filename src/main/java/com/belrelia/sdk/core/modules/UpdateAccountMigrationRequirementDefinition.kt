/*
 * Koin definition that builds UpdateAccountMigrationRequirement from two scope lookups,
 * loadUserProfile and getCurrentRegion. Both are resolved by parameter type, and neither comes
 * from caller parameters.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.auth.UpdateAccountMigrationRequirement
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateAccountMigrationRequirementDefinition : (Scope, ParametersHolder) -> UpdateAccountMigrationRequirement {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = UpdateAccountMigrationRequirement(
        loadUserProfile = scope.get(),
        getCurrentRegion = scope.get()
    )
}
