/*
 * Builds a PhoneNumberViewModel for Koin from four positional parameters: an optional OTP token,
 * an account entry id, the identity-provider flag and the account phone number. The OTP request
 * and time services come from the scope, and the user repository is consulted only when both the
 * token and the entry id are null.
 */
package com.belrelia.sdk.ui

import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSAccountPhoneNumber
import com.belrelia.sdk.repositories.user.UserRepository
import com.belrelia.sdk.ui.content.auth.otp.phone.PhoneNumberViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PhoneNumberViewModelFactory : (Scope, ParametersHolder) -> PhoneNumberViewModel {

    /**
     * Passing (null, "id", …) leaves otpToken null, while (null, null, …) makes it the current
     * UserRepository access token; a non-null first argument is always used as given.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PhoneNumberViewModel =
        PhoneNumberViewModel(
            // An action of the signed-in user (no token and no login hash passed) asks for the code
            // with the user's session.
            otpToken = parameters.elementAt<AXSAccessToken?>(0, AXSAccessToken::class)
                ?: if (parameters.elementAt<String?>(1, String::class) == null) scope.get<UserRepository>().getAccessToken() else null,
            accountEntryId = parameters.elementAt(1, String::class),
            isSignedInWithIdentityProvider = parameters.elementAt(2, Boolean::class),
            accountPhoneNumber = parameters.elementAt(3, AXSAccountPhoneNumber::class),
            requestOtp = scope.get(),
            timeProvider = scope.get(),
        )
}
