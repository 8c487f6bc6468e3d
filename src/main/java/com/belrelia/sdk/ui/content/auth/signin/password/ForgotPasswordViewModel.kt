/*
 * Reset-password form with a single e-mail field. resetPassword sends the trimmed address through
 * SendResetPasswordEmail and publishes the result in loader for the screen.
 */
package com.belrelia.sdk.ui.content.auth.signin.password

import com.belrelia.sdk.ui.base.utils.InputForm
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.auth.base.AuthStepViewModel
import com.belrelia.sdk.usecases.base.UseCase
import com.belrelia.sdk.usecases.user.auth.AuthFlow
import com.belrelia.sdk.usecases.user.auth.SendResetPasswordEmail

/** Sends the reset-password e-mail to the address entered; error code 1 marks an invalid address. */
class ForgotPasswordViewModel(
    override val authFlow: AuthFlow,
    private val sendResetPasswordEmail: SendResetPasswordEmail,
) : AuthStepViewModel() {

    val inputForm = InputForm()

    val email = inputForm.register("")
        .require { regex(EMAIL_REGEX, errorCode = 1) }

    val loader = LoadableLiveData<UseCase.Result<SendResetPasswordEmail.Response>>(null)

    fun resetPassword() {
        // Unlike sign-in, validate() is not called first; an invalid form simply returns.
        if (!inputForm.isValid()) return
        val email = email.value.orEmpty().trim()
        loader.load(scope) { sendResetPasswordEmail.invokeAsync(SendResetPasswordEmail.Request(email)) }
    }

    private companion object {
        const val EMAIL_REGEX = "\\s*[^@\\s]+@[^@\\s]+\\.[^@\\s]+\\s*"
    }
}
