package com.belrelia.sdk.ui

import com.belrelia.sdk.ui.content.account.info.phone.email.EmailVerificationViewModel
import com.belrelia.sdk.usecases.locales.GetSupportedLocales
import com.belrelia.sdk.usecases.user.profile.CheckChangePhoneNumberStatus
import com.belrelia.sdk.usecases.user.profile.SendChangePhoneNumberEmail
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Caller parameters are positional: index 0 is the new phone number as a String, and index 1 is its
 * calling code as an Int. Swapping or omitting them makes creation fail.
 */
internal object EmailVerificationViewModelDefinition : (Scope, ParametersHolder) -> EmailVerificationViewModel {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): EmailVerificationViewModel =
        EmailVerificationViewModel(
            phoneNumber = it.elementAt<String>(0, String::class),
            countryCode = it.elementAt<Int>(1, Int::class),
            sendChangePhoneNumberEmail = scope.get<SendChangePhoneNumberEmail>(),
            checkChangePhoneNumberEmail = scope.get<CheckChangePhoneNumberStatus>(),
            getSupportedLocales = scope.get<GetSupportedLocales>()
        )
}
