/*
 * Creates GetStored1099FormData with a cache resolved from the scope, so that cache type must be
 * bound in the same Koin graph.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.profile.form1099.GetStored1099FormData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetStored1099FormDataDefinition : (Scope, ParametersHolder) -> GetStored1099FormData {
    override fun invoke(scope: Scope, params: ParametersHolder) = GetStored1099FormData(
            cache = scope.get()
    )
}
