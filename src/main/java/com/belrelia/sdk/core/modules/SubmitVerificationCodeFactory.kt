/*
 * Koin factory for the SubmitVerificationCode use case, which pairs the AuthRepository with the
 * CacheManager.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.cache.CacheManager
import com.belrelia.sdk.repositories.user.auth.AuthRepository
import com.belrelia.sdk.usecases.user.auth.otp.SubmitVerificationCode
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SubmitVerificationCodeFactory : Function2<Scope, ParametersHolder, SubmitVerificationCode> {
    /**
     * Both come from scope.get on each call, so CacheManager must be registered alongside the auth
     * bindings.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): SubmitVerificationCode = SubmitVerificationCode(scope.get<AuthRepository>(), scope.get<CacheManager>())
}
