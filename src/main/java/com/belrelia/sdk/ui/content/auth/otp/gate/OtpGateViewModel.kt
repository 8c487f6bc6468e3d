package com.belrelia.sdk.ui.content.auth.otp.gate

import com.belrelia.sdk.models.AXSAccountPhoneNumber
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.account.info.AccountInfoViewModel
import com.belrelia.sdk.usecases.user.profile.GetCurrentUserProfile
import com.belrelia.sdk.usecases.user.profile.ReloadUserProfile

/**
 * Before the one-time password steps of a signed-in user: reads the account's phone number again
 * (the kept profile when the server can't be reached) and tells where the code goes. The user may
 * type another number only when signed in with an identity provider or when the account has none.
 */
class OtpGateViewModel(
    private val isSignedInWithIdentityProvider: Boolean,
    private val getCurrentUserProfile: GetCurrentUserProfile,
    private val refreshingUserProfile: ReloadUserProfile,
) : BaseViewModel() {

    data class Destination(val phoneNumber: AXSAccountPhoneNumber?, val allowPhoneEditing: Boolean)

    val destination = LoadableLiveData<Destination>(null)

    init {
        destination.load(scope) {
            val profile = refreshingUserProfile.invokeAsync(ReloadUserProfile.Request()).data?.profile
                ?: getCurrentUserProfile.invokeAsync(GetCurrentUserProfile.Request()).data?.profile
            val phone = AccountInfoViewModel.parsePhone(profile?.phoneNumber)
                ?.let { (code, number) -> AXSAccountPhoneNumber(null, code ?: DEFAULT_COUNTRY_CODE, number) }
            Destination(phone, isSignedInWithIdentityProvider || phone == null)
        }
    }

    private companion object {
        const val DEFAULT_COUNTRY_CODE = 1
    }
}
