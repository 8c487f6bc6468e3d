/*
 * Builds SaveGauToCookie as a Koin definition from two scope lookups, each resolved by the
 * constructor parameter's type; an unbound type makes construction throw.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.cookies.SaveGauToCookie
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveGauToCookieFactory : Function2<Scope, ParametersHolder, SaveGauToCookie> {
    override fun invoke(scope: Scope, params: ParametersHolder): SaveGauToCookie {
        return SaveGauToCookie(scope.get(), scope.get())
    }
}
