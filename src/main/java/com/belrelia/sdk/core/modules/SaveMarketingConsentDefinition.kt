/*
 * Koin definition that builds SaveMarketingConsent around a saveUserProfile dependency, which is
 * resolved from the scope by its parameter type.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.usecases.user.auth.SaveMarketingConsent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveMarketingConsentDefinition : (Scope, ParametersHolder) -> SaveMarketingConsent {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SaveMarketingConsent(
        saveUserProfile = scope.get()
    )
}
