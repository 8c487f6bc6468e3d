/*
 * Koin factory that builds PlusIdApi through buildApi using only PlusIdApiConstructor, with no
 * Gson builder step, unlike the AuthApi and RefreshTokenApi factories.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.core.buildApi
import com.belrelia.sdk.repositories.impl.user.auth.PlusIdApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlusIdApiFactory : Function2<Scope, ParametersHolder, PlusIdApi> {
    override fun invoke(scope: Scope, params: ParametersHolder): PlusIdApi = buildApi(PlusIdApiConstructor)
}
