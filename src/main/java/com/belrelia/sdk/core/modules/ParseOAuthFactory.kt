/*
 * Builds a ParseOAuth with no constructor arguments when invoked as a Koin definition, taking
 * nothing from the scope or parameters.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.auth.ParseOAuth
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ParseOAuthFactory : Function2<Scope, ParametersHolder, ParseOAuth> {
    override fun invoke(scope: Scope, params: ParametersHolder): ParseOAuth {
        return ParseOAuth()
    }
}
