/*
 * Creates Mark1099TooltipAsShown with a cache resolved from the scope. Koin picks that binding by
 * the constructor parameter's declared type.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.profile.form1099.Mark1099TooltipAsShown
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object Mark1099TooltipAsShownDefinition : (Scope, ParametersHolder) -> Mark1099TooltipAsShown {
    override fun invoke(scope: Scope, params: ParametersHolder) = Mark1099TooltipAsShown(
            cache = scope.get()
    )
}
