package com.belrelia.sdk.ui.content.auth.base.otp

import com.belrelia.sdk.api.models.token.AXSOtpError
import com.belrelia.sdk.api.models.user.tickets.transfer.AXSTransferError
import com.belrelia.sdk.models.AXSOtpType
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.usecases.base.UseCase

/**
 * A screen's model whose operation the server may guard with a one-time password: [state] holds
 * the outcome of the last run, and an answer that asks for a password becomes [State.OtpRequired],
 * after which the screen runs the operation again with the cookie of the OTP step.
 */
abstract class OtpProtectedActionBaseViewModel : BaseViewModel() {

    sealed class State {
        /** Nothing to show: no operation yet, or its outcome was handled. */
        object Idle : State()
        data class OtpRequired(val type: AXSOtpType) : State()
        data class OperationFailed(val error: String?) : State()
        /** The server turned the request away as coming from a blocked client (HTTP 429). */
        object OperationBlocked : State()
        object OperationSucceeded : State()
    }

    val state = LoadableLiveData<State>(State.Idle)

    /** Runs [operation] and sets [state] from its result. */
    protected fun runProtectedOperation(
        otpType: AXSOtpType = AXSOtpType.AuthAction,
        operation: suspend () -> UseCase.Result<*>,
    ) {
        state.load(scope) { stateOf(operation(), otpType) }
    }

    protected fun stateOf(result: UseCase.Result<*>, otpType: AXSOtpType = AXSOtpType.AuthAction): State = when {
        result.success -> State.OperationSucceeded
        (result.error?.e as? AXSOtpError)?.otpRequired == true -> State.OtpRequired(otpType)
        (result.error?.e as? AXSTransferError)?.cfBlocked == true -> State.OperationBlocked
        else -> State.OperationFailed(result.error?.message)
    }

    /** The screen took the outcome; it is not applied a second time (e.g. when the view returns). */
    fun consumeState() {
        if (state.data != State.Idle) state.set(State.Idle)
    }
}
