/*
 * Creates Get1099Status from four values resolved from the scope: cache, timeProvider,
 * getCurrentUserProfile and userRepository. Each get fails at invocation if its type has no
 * binding.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.profile.form1099.Get1099Status
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object Get1099StatusDefinition : (Scope, ParametersHolder) -> Get1099Status {
    override fun invoke(scope: Scope, params: ParametersHolder) = Get1099Status(
            cache = scope.get(),
            timeProvider = scope.get(),
            getCurrentUserProfile = scope.get(),
            userRepository = scope.get()
    )
}
