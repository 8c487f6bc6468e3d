/*
 * Creates an OtpEntryViewModel for Koin, resolving its auth flow from the scope by type; the
 * injection parameters are not read at all.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.ui.content.auth.otp.entry.OtpEntryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OtpEntryViewModelFactory: (Scope, ParametersHolder) -> OtpEntryViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): OtpEntryViewModel =
        OtpEntryViewModel(
            authFlow = scope.get()
        )
}
