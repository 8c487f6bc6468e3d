/*
 * Binds UserRepository to UserApiRepository, built from an api and a cacheManager resolved from
 * the scope, so both must be registered in the same graph.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.repositories.impl.user.UserApiRepository
import com.belrelia.sdk.repositories.user.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserRepositoryDefinition : (Scope, ParametersHolder) -> UserRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): UserRepository = UserApiRepository(
            api = scope.get(),
            cacheManager = scope.get()
    )
}
