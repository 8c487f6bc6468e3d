/*
 * Creates SaveTokenToCookie as a Koin definition, filling both constructor arguments from the
 * scope by inferred type; both types must already be bound there.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.cookies.SaveTokenToCookie
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveTokenToCookieFactory : Function2<Scope, ParametersHolder, SaveTokenToCookie> {
    override fun invoke(scope: Scope, params: ParametersHolder): SaveTokenToCookie {
        return SaveTokenToCookie(scope.get(), scope.get())
    }
}
