/*
 * Koin factory that builds AuthApi through buildApi, giving it AuthApiConstructor and
 * FlashSeatsGsonConfig, the builder step that registers the preferences deserializer.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.core.buildApi
import com.belrelia.sdk.repositories.impl.user.auth.AuthApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthApiFactory : Function2<Scope, ParametersHolder, AuthApi> {
    override fun invoke(scope: Scope, params: ParametersHolder): AuthApi = buildApi(AuthApiConstructor, FlashSeatsGsonConfig)
}
