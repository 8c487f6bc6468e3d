package com.belrelia.sdk.ui

import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSAccountPhoneNumber
import com.belrelia.sdk.ui.content.auth.otp.phone.PhoneNumberViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PhoneNumberViewModelFactory : (Scope, ParametersHolder) -> PhoneNumberViewModel {

    /**
     * Parameter order is token, entry id, Boolean, phone number; callers must pass them in that
     * order, or creation fails on type.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): PhoneNumberViewModel =
        PhoneNumberViewModel(
            otpToken = it.elementAt(0, AXSAccessToken::class),
            accountEntryId = it.elementAt(1, String::class),
            isSignedInWithIdentityProvider = it.elementAt(2, Boolean::class),
            accountPhoneNumber = it.elementAt(3, AXSAccountPhoneNumber::class),
            requestOtp = scope.get(),
            timeProvider = scope.get(),
        )
}
