package com.belrelia.sdk.ui.content.account.info.phone.email

import com.belrelia.sdk.api.models.user.AXSSendChangePhoneNumberEmailError
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.usecases.base.UseCase
import com.belrelia.sdk.usecases.locales.GetSupportedLocales
import com.belrelia.sdk.usecases.user.profile.CheckChangePhoneNumberStatus
import com.belrelia.sdk.usecases.user.profile.SendChangePhoneNumberEmail
import kotlinx.coroutines.launch

/**
 * Waits for the user to confirm a phone number change from the e-mail sent to them (the account
 * screen sent the first one): the status is checked on each call of [checkEmailStatus] until
 * [MAX_STATUS_CHECKS] checks, then only after [continueLoadingEmailVerificationState]. The e-mail
 * can be sent again, up to [MAX_EMAILS] in all.
 */
class EmailVerificationViewModel(
    private val phoneNumber: String,
    private val countryCode: Int,
    private val sendChangePhoneNumberEmail: SendChangePhoneNumberEmail,
    private val checkChangePhoneNumberEmail: CheckChangePhoneNumberStatus,
    getSupportedLocales: GetSupportedLocales,
) : BaseViewModel() {

    sealed class ResendEmailResult {
        data class Error(val e: UseCase.Error?) : ResendEmailResult()
        object SecondEmailSent : ResendEmailResult()
        object ThirdEmailSent : ResendEmailResult()
        object MaxResendAttemptsReached : ResendEmailResult()
    }

    /** Whether the change is confirmed (false until it is, and when a check fails). */
    val emailCheckStatusState = LoadableLiveData(false)

    val emailResendingState = LoadableLiveData<ResendEmailResult?>(null)

    /** The status checks stopped; the user resumes them. */
    val maxAccountLoadAttemptsReached = AppLiveData(false)

    /** The help page linked from the warning shown once no more e-mails can be sent. */
    var supportUrl: String = ""
        private set

    private var statusChecks = 0

    init {
        scope.launch {
            getSupportedLocales.invokeAsync(GetSupportedLocales.Request()).data?.legalData?.helpUrl?.let { supportUrl = it }
        }
    }

    fun checkEmailStatus() {
        if (maxAccountLoadAttemptsReached.value || emailCheckStatusState.data == true) return
        if (++statusChecks >= MAX_STATUS_CHECKS) maxAccountLoadAttemptsReached.value = true
        emailCheckStatusState.load(scope) {
            checkChangePhoneNumberEmail.invokeAsync(CheckChangePhoneNumberStatus.Request()).data?.isVerified ?: false
        }
    }

    fun continueLoadingEmailVerificationState() {
        statusChecks = 0
        maxAccountLoadAttemptsReached.value = false
        checkEmailStatus()
    }

    fun resendEmail() {
        emailResendingState.load(scope) {
            val result = sendChangePhoneNumberEmail.invokeAsync(SendChangePhoneNumberEmail.Request(phoneNumber, countryCode))
            val attempts = result.data?.attempts
            when {
                (result.error?.e as? AXSSendChangePhoneNumberEmailError)?.tooManyAttempts == true ->
                    ResendEmailResult.MaxResendAttemptsReached
                attempts == null -> ResendEmailResult.Error(result.error)
                attempts <= 2 -> ResendEmailResult.SecondEmailSent
                attempts <= MAX_EMAILS -> ResendEmailResult.ThirdEmailSent
                else -> ResendEmailResult.MaxResendAttemptsReached
            }
        }
    }

    companion object {
        const val MAX_EMAILS = 3
        /** With a check every 10 s, the checks stop after five minutes. */
        const val MAX_STATUS_CHECKS = 30
    }
}
