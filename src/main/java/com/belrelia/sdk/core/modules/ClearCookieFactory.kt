/*
 * Creates a ClearCookie when invoked as a Koin definition, passing it the one dependency Koin
 * resolves from the scope by inferred type.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.cookies.ClearCookie
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ClearCookieFactory : Function2<Scope, ParametersHolder, ClearCookie> {
    override fun invoke(scope: Scope, params: ParametersHolder): ClearCookie {
        return ClearCookie(scope.get())
    }
}
