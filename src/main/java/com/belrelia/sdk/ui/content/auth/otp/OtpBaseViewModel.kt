package com.belrelia.sdk.ui.content.auth.otp

import androidx.lifecycle.MutableLiveData
import com.belrelia.sdk.api.models.user.auth.AXSTempToken
import com.belrelia.sdk.core.utils.time.TimeProvider
import com.belrelia.sdk.models.AXSOtpMode
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.usecases.base.UseCase
import com.belrelia.sdk.usecases.user.auth.otp.RequestOtp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Sending a one-time code to a phone, shared by the OTP screens. After each code a new one can be
 * asked for only after [RESEND_DELAY_MS]; after [MAX_REQUESTS] codes only after [MAX_REQUESTS_DELAY_MS].
 */
abstract class OtpBaseViewModel(
    private val requestOtp: RequestOtp,
    private val timeProvider: TimeProvider,
) : BaseViewModel() {

    data class PhoneNumber(val number: String, val countryCode: Int)

    sealed class ResendState {
        object Available : ResendState()
        object Loading : ResendState()
        /** Another code can be sent in [timeUntilAvailable] (m:ss). */
        data class TemporaryBlocked(val timeUntilAvailable: String) : ResendState()
        data class MaxAttemptsReached(val timeUntilAvailable: String) : ResendState()
    }

    val resendState = AppLiveData<ResendState>(ResendState.Available)

    /** The answer to the last code sent and the number it went to, until the screen took it. */
    val codeSent = MutableLiveData<Pair<RequestOtp.Response, PhoneNumber>?>()

    val error = MutableLiveData<UseCase.Error?>()

    /** The number to send to; null while none is entered. */
    protected abstract fun phoneNumber(): PhoneNumber?

    protected abstract val otpMode: AXSOtpMode

    /** The session or login hash the code is asked for. */
    protected abstract val otpTempToken: AXSTempToken?

    protected open val phoneId: String? get() = null

    protected open fun onCodeSent(response: RequestOtp.Response) {}

    fun sendCode() {
        val phone = phoneNumber() ?: return
        val token = otpTempToken ?: return
        if (resendState.value != ResendState.Available) return
        resendState.value = ResendState.Loading
        scope.launch {
            val result = requestOtp.invokeAsync(RequestOtp.Request(phone.number, otpMode, phone.countryCode, phoneId, token))
            val data = result.data
            if (data == null) {
                error.value = result.error
                resendState.value = ResendState.Available
            } else {
                error.value = null
                onCodeSent(data)
                codeSent.value = data to phone
                blockResend(data.numberOfRequests)
            }
        }
    }

    protected fun blockResend(requests: Int) {
        val maxReached = requests >= MAX_REQUESTS
        val until = timeProvider.currentTimeMillis() + if (maxReached) MAX_REQUESTS_DELAY_MS else RESEND_DELAY_MS
        scope.launch {
            while (true) {
                val left = until - timeProvider.currentTimeMillis()
                if (left <= 0) break
                val time = "%d:%02d".format(left / 60_000, (left / 1000) % 60)
                resendState.value = if (maxReached) ResendState.MaxAttemptsReached(time) else ResendState.TemporaryBlocked(time)
                delay(1000)
            }
            resendState.value = ResendState.Available
        }
    }

    companion object {
        const val RESEND_DELAY_MS = 30_000L
        const val MAX_REQUESTS = 5
        const val MAX_REQUESTS_DELAY_MS = 10 * 60_000L
    }
}
