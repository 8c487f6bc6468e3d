/*
 * Creates ParseAccessToken as a Koin definition around a ParseOAuth instance.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.auth.ParseAccessToken
import com.belrelia.sdk.usecases.user.auth.ParseOAuth
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ParseAccessTokenFactory : Function2<Scope, ParametersHolder, ParseAccessToken> {
    override fun invoke(scope: Scope, params: ParametersHolder): ParseAccessToken {
        // Looks up ParseOAuth by explicit class rather than by inferred type, so the ParseOAuth
        // binding is the one supplied.
        return ParseAccessToken(scope.get(ParseOAuth::class))
    }
}
