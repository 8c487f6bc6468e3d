package com.belrelia.sdk.ui

import com.belrelia.sdk.core.utils.time.TimeProvider
import com.belrelia.sdk.ui.content.account.info.phone.code.PhoneCodeVerificationViewModel
import com.belrelia.sdk.usecases.user.auth.otp.RequestOtp
import com.belrelia.sdk.usecases.user.auth.otp.SubmitVerificationCode
import com.belrelia.sdk.usecases.user.profile.GetCurrentUserProfile
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Uses the same positional contract as the email verification definition. Index 0 must be the
 * new phone number String and index 1 its calling code Int. TimeProvider comes from the scope.
 */
internal object PhoneCodeVerificationViewModelDefinition : (Scope, ParametersHolder) -> PhoneCodeVerificationViewModel {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): PhoneCodeVerificationViewModel =
        PhoneCodeVerificationViewModel(
            phoneNumber = it.elementAt<String>(0, String::class),
            countryCode = it.elementAt<Int>(1, Int::class),
            requestOtp = scope.get<RequestOtp>(),
            submitVerificationCode = scope.get<SubmitVerificationCode>(),
            getCurrentUserProfile = scope.get<GetCurrentUserProfile>(),
            timeProvider = scope.get<TimeProvider>()
        )
}
