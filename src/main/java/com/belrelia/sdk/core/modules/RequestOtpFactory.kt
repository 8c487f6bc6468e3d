/*
 * Koin factory for the RequestOtp use case, whose only dependency is the AuthRepository resolved
 * from the scope each time it runs.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.repositories.user.auth.AuthRepository
import com.belrelia.sdk.usecases.user.auth.otp.RequestOtp
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RequestOtpFactory : Function2<Scope, ParametersHolder, RequestOtp> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): RequestOtp = RequestOtp(scope.get<AuthRepository>())
}
