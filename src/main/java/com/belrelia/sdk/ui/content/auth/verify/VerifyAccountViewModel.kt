/*
 * Holds two loadable states for the verification screen: an account recheck and a migration-email
 * send. The send starts as soon as the model is built, so the first email needs no tap.
 */
package com.belrelia.sdk.ui.content.auth.verify

import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.auth.base.AuthStepViewModel
import com.belrelia.sdk.usecases.user.auth.AuthFlow

internal class VerifyAccountViewModel(override val authFlow: AuthFlow) : AuthStepViewModel() {

    /**
     * Stays null until a recheck sees the Authenticated status, which is the only value the
     * fragment acts on.
     */
    val loader = LoadableLiveData<AuthFlow.Result?>(null)
    val emailSendingState = LoadableLiveData<Boolean?>(null)

    init {
        sendEmail()
    }

    fun reloadAccount() {
        loader.load(scope) {
            // Only publish the result once the account is authenticated
            authFlow.updateFlashAccountLinkedState().let {
                if (it.status == AuthFlow.Status.Authenticated) it else null
            }
        }
    }

    fun sendEmail() {
        emailSendingState.load(scope) {
            // Any status other than Error counts as a sent email.
            authFlow.sendMigrateEmail().status != AuthFlow.Status.Error
        }
    }
}
