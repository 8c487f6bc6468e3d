/*
 * Holds the sign-in form and runs each sign-in through the auth flow. Every variant loads its
 * AuthFlow.Result into the one loader that the screen observes. Only signIn validates input; the
 * provider variants pass their values straight on. supportedProviders is read from the current
 * region once, at construction.
 */
package com.belrelia.sdk.ui.content.auth.signin

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.models.AXSSocialLoginOption
import com.belrelia.sdk.ui.base.utils.InputForm
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.auth.base.AuthStepViewModel
import com.belrelia.sdk.usecases.locales.GetCurrentRegion
import com.belrelia.sdk.usecases.user.auth.AuthFlow

/** Signs in with e-mail and password, or with a third-party provider's token. */
class SignInViewModel(
    override val authFlow: AuthFlow,
    getCurrentRegion: GetCurrentRegion,
    private val config: AXSSDK.Config,
) : AuthStepViewModel() {

    val inputForm = InputForm()

    val email = inputForm.register("")
        .require { notEmpty() }
        .validateBy { regex(EMAIL_REGEX) }

    val password = inputForm.register("")
        .require { notEmpty() }

    val loader = LoadableLiveData<AuthFlow.Result>(null)

    /** The providers of the user's region that the "more ways" sheet offers. */
    val supportedProviders: List<AXSSocialLoginOption> =
        getCurrentRegion(GetCurrentRegion.Request()).data?.region?.socialLoginOptions.orEmpty()

    fun signIn() {
        inputForm.validate()
        // An invalid form stops here, and no request is made.
        if (!inputForm.isValid()) return
        // The e-mail is trimmed but the password is sent as typed, so spaces in it count.
        val email = email.value.orEmpty().trim()
        val password = password.value.orEmpty()
        loader.load(scope) { authFlow.signIn(email, password) }
    }

    fun signInWithFacebook(token: String, userId: String) {
        loader.load(scope) { authFlow.signInWithFacebook(token, userId) }
    }

    fun signInWithBlizzard(code: String, redirectUrl: String) {
        loader.load(scope) { authFlow.signInWithBlizzard(code, redirectUrl) }
    }

    fun signInWithApple(code: String, redirectUrl: String) {
        loader.load(scope) { authFlow.signInWithApple(code, redirectUrl) }
    }

    fun signInWithPlusId(token: String, signature: String, timestamp: String) {
        loader.load(scope) { authFlow.signInWithPlusId(token, signature, timestamp) }
    }

    companion object {
        private const val EMAIL_REGEX = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+"
    }
}
