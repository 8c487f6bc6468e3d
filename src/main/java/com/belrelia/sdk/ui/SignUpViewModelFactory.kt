/*
 * Creates a SignUpViewModel for Koin with five dependencies resolved by type from the scope, among
 * them region, email domain, supported locales and marketing-consent support; no parameters are
 * read.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.ui.content.auth.signup.SignUpViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SignUpViewModelFactory: (Scope, ParametersHolder) -> SignUpViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SignUpViewModel =
        SignUpViewModel(
            authFlow = scope.get(),
            getCurrentRegion = scope.get(),
            emailDomainProvider = scope.get(),
            getSupportedLocales = scope.get(),
            isMarketingConsentSupported = scope.get(),
        )
}
