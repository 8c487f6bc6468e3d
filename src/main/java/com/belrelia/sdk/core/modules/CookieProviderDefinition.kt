/*
 * Supplies the CookieProvider binding as a new WebkitCookieProvider built with no arguments, so
 * nothing has to be resolved from the scope first.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.repositories.impl.user.cookies.WebkitCookieProvider
import com.belrelia.sdk.repositories.user.cookies.CookieProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CookieProviderDefinition : (Scope, ParametersHolder) -> CookieProvider {
    override fun invoke(scope: Scope, params: ParametersHolder): CookieProvider =
            WebkitCookieProvider()
}
