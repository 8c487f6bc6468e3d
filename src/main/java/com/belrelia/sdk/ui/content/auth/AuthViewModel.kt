package com.belrelia.sdk.ui.content.auth

import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.usecases.user.auth.AuthFlow

/**
 * The start of the auth flow: first routes to sign-in or sign-up as [authMode] says, then waits
 * until a step reports that the user signed in.
 */
class AuthViewModel(
    authMode: AuthMode,
    val authFlow: AuthFlow,
) : BaseViewModel() {

    enum class State {
        GoToSignIn,
        GoToSignUp,
        WaitingForSignIn,
        SignedInPerformed
    }

    val state = AppLiveData(
        when (authMode) {
            AuthMode.SignIn -> State.GoToSignIn
            AuthMode.SignUp -> State.GoToSignUp
        }
    )

    fun waitForSignIn() {
        state.value = State.WaitingForSignIn
    }

    fun markSignInAsPerformed() {
        state.value = State.SignedInPerformed
    }
}
