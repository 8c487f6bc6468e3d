/*
 * Creates an OtpGateViewModel for Koin: the caller must pass the identity-provider sign-in flag as
 * the first parameter, and both profile dependencies come from the scope.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.ui.content.auth.otp.gate.OtpGateViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OtpGateViewModelFactory: (Scope, ParametersHolder) -> OtpGateViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): OtpGateViewModel =
        OtpGateViewModel(
            isSignedInWithIdentityProvider = parameters.elementAt(0, Boolean::class),
            getCurrentUserProfile = scope.get(),
            refreshingUserProfile = scope.get(),
        )
}
