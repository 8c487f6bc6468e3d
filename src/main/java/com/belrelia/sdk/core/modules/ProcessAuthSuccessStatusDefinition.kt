/*
 * Creates ProcessAuthSuccessStatus by resolving addMfaRequirements from the scope. It needs the
 * same dependency type as ProcessAuthMigrationRequiredStatusDefinition.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.auth.response.ProcessAuthSuccessStatus
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProcessAuthSuccessStatusDefinition : (Scope, ParametersHolder) -> ProcessAuthSuccessStatus {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ProcessAuthSuccessStatus(
        addMfaRequirements = scope.get()
    )
}
