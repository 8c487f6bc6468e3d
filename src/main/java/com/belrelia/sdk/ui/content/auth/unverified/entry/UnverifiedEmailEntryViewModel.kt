package com.belrelia.sdk.ui.content.auth.unverified.entry

import androidx.lifecycle.SavedStateHandle
import com.belrelia.sdk.api.models.user.auth.AXSAuthRequirement
import com.belrelia.sdk.api.models.user.auth.AXSTempToken
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.auth.base.AuthStepViewModel
import com.belrelia.sdk.usecases.user.auth.AuthFlow

/**
 * The VerifyEmail step: mails the verification link, then sends the user to the screen that waits
 * for the e-mail to be verified; once it is, the step is done and the sign-in goes on.
 */
class UnverifiedEmailEntryViewModel(
    override val authFlow: AuthFlow,
    private val savedState: SavedStateHandle,
) : AuthStepViewModel() {

    sealed class State {
        object GoToVerification : State()
        data class VerificationPerformed(val result: AuthFlow.RequirementResult?) : State()
    }

    val token: AXSAccessToken? get() = (authFlow.accessToken as? AXSTempToken.AccessToken)?.token
    val loginHash: String? get() = (authFlow.accessToken as? AXSTempToken.LoginHash)?.loginHash

    /** This step is the account's e-mail check (VerifyEmail), not the check of a new device. */
    val isForDeviceRecognition: Boolean = false

    val loader = LoadableLiveData<State>(null)

    init {
        // Once the user was sent on to verify (and came back here), the link is not mailed again.
        if (savedState.get<Boolean>(KEY_WAITING) != true) {
            loader.load(scope) {
                val result = authFlow.sendVerificationEmail()
                if (result.status == AuthFlow.Status.Error) {
                    processAuthResult(result)
                    null
                } else State.GoToVerification
            }
        }
    }

    /** The verification screen is open: its outcome comes back through [markAccountAsVerified]. */
    fun waitForVerification() {
        savedState[KEY_WAITING] = true
        loader.set(null)
    }

    /** The e-mail is verified: the step is done. */
    fun markAccountAsVerified() {
        loader.load(scope) {
            State.VerificationPerformed(updateRequirement(AXSAuthRequirement.VerifyEmail) { flow ->
                AuthFlow.RequirementResult(flow.removeRequirement(AXSAuthRequirement.VerifyEmail), true)
            })
        }
    }

    private companion object {
        const val KEY_WAITING = "waiting_for_verification"
    }
}
