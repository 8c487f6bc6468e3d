package com.belrelia.sdk.ui.content.auth.otp.entry

import com.belrelia.sdk.api.models.user.auth.AXSTempToken
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.auth.base.AuthStepViewModel
import com.belrelia.sdk.usecases.user.auth.AuthFlow

/**
 * The OTP requirement of a sign-in: sends the user to the phone number step with the flow's
 * token, then hands the verified phone back to the flow.
 */
class OtpEntryViewModel(override val authFlow: AuthFlow) : AuthStepViewModel() {

    sealed class State {
        data class GoToPhoneVerification(val token: AXSTempToken) : State()
        object WaitingForVerification : State()
        object Unauthorized : State()
        data class VerificationResultReceived(val result: AuthFlow.Result) : State()
    }

    val loader = LoadableLiveData<State>(
        authFlow.accessToken?.let { State.GoToPhoneVerification(it) } ?: State.Unauthorized
    )

    /** The phone step is open; coming back here does not open it again. */
    fun waitForVerification() {
        loader.set(State.WaitingForVerification)
    }

    fun applyVerifiedStatus(token: AXSAccessToken?) {
        loader.load(scope) { State.VerificationResultReceived(authFlow.savePhoneNumberAsVerified(token).result) }
    }
}
