/*
 * Koin factory that builds the AuthRepository as an AuthApiRepository backed by two APIs, AuthApi
 * and PlusIdApi, both taken from the scope.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.repositories.impl.user.auth.AuthApi
import com.belrelia.sdk.repositories.impl.user.auth.AuthApiRepository
import com.belrelia.sdk.repositories.impl.user.auth.PlusIdApi
import com.belrelia.sdk.repositories.user.auth.AuthRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthRepositoryFactory : Function2<Scope, ParametersHolder, AuthRepository> {
    /**
     * Both APIs must be registered in the scope before this runs, and AuthApi is passed first to
     * match the constructor order.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): AuthRepository = AuthApiRepository(scope.get<AuthApi>(), scope.get<PlusIdApi>())
}
