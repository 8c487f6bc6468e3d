/*
 * Creates IsUserMigrationRequired for Koin by resolving isFlashSupportedForCurrentRegion from the
 * scope by its declared type. That dependency must be registered in the same graph.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.auth.IsUserMigrationRequired
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IsUserMigrationRequiredDefinition : (Scope, ParametersHolder) -> IsUserMigrationRequired {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = IsUserMigrationRequired(
        isFlashSupportedForCurrentRegion = scope.get()
    )
}
