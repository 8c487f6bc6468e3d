/*
 * Builds an AccountAboutViewModel from the region and supported-locales use cases found in the
 * resolving scope, and ignores caller parameters.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.ui.content.account.about.AccountAboutViewModel
import com.belrelia.sdk.usecases.locales.GetCurrentRegion
import com.belrelia.sdk.usecases.locales.GetSupportedLocales
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountAboutViewModelDefinition : (Scope, ParametersHolder) -> AccountAboutViewModel {
    /**
     * Every call constructs a new instance, and resolution fails if either use case has no
     * definition in the scope.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): AccountAboutViewModel =
        AccountAboutViewModel(
            getCurrentRegion = scope.get<GetCurrentRegion>(),
            getSupportedLocales = scope.get<GetSupportedLocales>()
        )
}
