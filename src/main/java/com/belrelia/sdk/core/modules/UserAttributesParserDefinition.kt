/*
 * Supplies the UserAttributesParser binding as a new UserAttributesParserImpl, so the rest of the
 * Koin graph sees only the interface type.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.repositories.impl.user.UserAttributesParserImpl
import com.belrelia.sdk.repositories.user.UserAttributesParser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserAttributesParserDefinition : (Scope, ParametersHolder) -> UserAttributesParser {
    override fun invoke(scope: Scope, params: ParametersHolder): UserAttributesParser = UserAttributesParserImpl()
}
