/*
 * Koin definition for ProcessAuthMigrationRequiredStatus that resolves only addMfaRequirements
 * from the scope. ProcessAuthSuccessStatusDefinition requests the same type, and how that type is
 * registered decides whether both share one instance.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.auth.response.ProcessAuthMigrationRequiredStatus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProcessAuthMigrationRequiredStatusDefinition : (Scope, ParametersHolder) -> ProcessAuthMigrationRequiredStatus {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ProcessAuthMigrationRequiredStatus(
        addMfaRequirements = scope.get()
    )
}
