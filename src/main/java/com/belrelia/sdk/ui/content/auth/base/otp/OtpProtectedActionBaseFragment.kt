package com.belrelia.sdk.ui.content.auth.base.otp

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.viewbinding.ViewBinding
import com.belrelia.sdk.models.AXSOtpType
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.content.auth.otp.phone.PhoneNumberFragment
import com.belrelia.sdk.ui.content.auth.base.otp.OtpProtectedActionBaseViewModel.State

/**
 * A screen whose operation may need a one-time password. [applyOperationState] turns the model's
 * outcome into [goToOtp], [onOperationFailed] or [onOperationSucceeded]; the cookie the OTP steps
 * hand back comes to [onOtpCookieReceived], which retries the operation with it.
 */
abstract class OtpProtectedActionBaseFragment<B : ViewBinding, M : OtpProtectedActionBaseViewModel> : BaseFragment<B>() {

    abstract val model: M

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener(PhoneNumberFragment.RESULT_REQUEST_KEY) { _, bundle ->
            onOtpCookieReceived(bundle.getString(PhoneNumberFragment.RESULT_COOKIE_KEY))
        }
    }

    /** Applies a finished operation's state once. */
    fun applyOperationState(state: State?) {
        if (state == null || state == State.Idle) return
        model.consumeState()
        when (state) {
            is State.OtpRequired -> goToOtp(state.type)
            is State.OperationFailed -> onOperationFailed(state.error)
            State.OperationSucceeded -> onOperationSucceeded()
            State.OperationBlocked -> onOperationBlocked()
            State.Idle -> Unit
        }
    }

    /** Opens the OTP steps; subclasses navigate with their own action. */
    open fun goToOtp(type: AXSOtpType) {}

    /** A null cookie means the user left the OTP steps. */
    open fun onOtpCookieReceived(otpCookie: String?) {
        if (otpCookie != null) retryOperationWithOtp(otpCookie)
    }

    open fun retryOperationWithOtp(otpCookie: String?) {}

    open fun onOperationFailed(error: String?) {}

    open fun onOperationSucceeded() {}

    open fun onOperationBlocked() {}
}
