package com.belrelia.sdk.ui.content.auth.otp.phone

import com.belrelia.sdk.api.models.user.auth.AXSTempToken
import com.belrelia.sdk.core.utils.time.TimeProvider
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSAccountPhoneNumber
import com.belrelia.sdk.models.AXSOtpMode
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.content.auth.otp.OtpBaseViewModel
import com.belrelia.sdk.usecases.user.auth.otp.RequestOtp

/**
 * The phone number step: the number a code is sent to (typed in, or the one kept on the account
 * when editing is not allowed) and whether it comes by text or call. Without a session or login
 * hash the state is Error.
 */
class PhoneNumberViewModel(
    otpToken: AXSAccessToken?,
    accountEntryId: String?,
    isSignedInWithIdentityProvider: Boolean,
    accountPhoneNumber: AXSAccountPhoneNumber?,
    requestOtp: RequestOtp,
    timeProvider: TimeProvider,
) : OtpBaseViewModel(requestOtp, timeProvider) {

    sealed class State(val mode: AXSOtpMode, val editingEnabled: Boolean, val savedNumber: AXSAccountPhoneNumber?) {
        class Ready(mode: AXSOtpMode, editingEnabled: Boolean, savedNumber: AXSAccountPhoneNumber?) :
            State(mode, editingEnabled, savedNumber)
        class Error(mode: AXSOtpMode, editingEnabled: Boolean, savedNumber: AXSAccountPhoneNumber?) :
            State(mode, editingEnabled, savedNumber)
    }

    val token: AXSAccessToken? = otpToken
    val loginHash: String? = accountEntryId
    val savedNumber: AXSAccountPhoneNumber? = accountPhoneNumber

    override val otpTempToken: AXSTempToken? =
        otpToken?.let { AXSTempToken.AccessToken(it) } ?: accountEntryId?.let { AXSTempToken.LoginHash(it) }

    private val editingEnabled = isSignedInWithIdentityProvider || accountPhoneNumber == null

    val state = AppLiveData<State>(stateOf(AXSOtpMode.TextMessage))

    private var country = DEFAULT_COUNTRY_CODE
    private var phone = ""

    /** Whether a full valid number is entered. */
    val dataReady: Boolean get() = phone.isNotEmpty()

    override val otpMode: AXSOtpMode get() = state.value.mode

    override val phoneId: String? get() = if (editingEnabled) null else savedNumber?.id

    private fun stateOf(mode: AXSOtpMode): State =
        if (otpTempToken == null) State.Error(mode, editingEnabled, savedNumber)
        else State.Ready(mode, editingEnabled, savedNumber)

    override fun phoneNumber(): PhoneNumber? = when {
        !editingEnabled -> savedNumber?.let { PhoneNumber(it.number, country) }
        phone.isNotEmpty() -> PhoneNumber(phone.removePrefix("+").removePrefix(country.toString()), country)
        else -> null
    }

    fun switchOtpMode(mode: AXSOtpMode) {
        state.value = stateOf(mode)
    }

    fun saveCountry(code: Int) {
        country = code
    }

    /** The full number as the picker gives it, or "" while it is not valid. */
    fun savePhone(fullNumber: String) {
        phone = fullNumber
        state.value = state.value
    }

    private companion object {
        const val DEFAULT_COUNTRY_CODE = 1
    }
}
