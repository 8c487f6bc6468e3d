package com.belrelia.sdk.ui.content.auth

import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.content.auth.base.AuthorizationState
import com.belrelia.sdk.ui.content.auth.signin.SignIn
import com.belrelia.sdk.usecases.user.auth.SignOut
import com.belrelia.sdk.usecases.user.profile.IsUserAuthorized

/**
 * Shared by the screens of one activity: whether the user is signed in, signing out, and the
 * notification the sign-in screen shows next.
 */
class SharedAuthViewModel(
    private val isUserAuthorized: IsUserAuthorized,
    private val signOut: SignOut,
) : BaseViewModel() {

    val authState = AppLiveData(readAuthState())

    /** The notice the sign-in screen shows once; null when there is none. */
    val notification = AppLiveData<SignIn.Notification?>(null)

    /** Set while a Facebook account disconnect waits for a new password. */
    var pendingFbDisconnect: Boolean = false

    private fun readAuthState(): AuthorizationState =
        if (isUserAuthorized(IsUserAuthorized.Request()).data?.isAuthorized == true) AuthorizationState.Authorized
        else AuthorizationState.Unauthorized

    /** Reads the authorization again, after a flow has ended. */
    fun updateAuthState() {
        authState.value = readAuthState()
    }

    fun notify(notification: SignIn.Notification) {
        this.notification.value = notification
    }

    /** Signs the user out; with [notify] the sign-in screen tells the user. */
    fun logout(notify: Boolean = true) {
        signOut(SignOut.Request())
        pendingFbDisconnect = false
        updateAuthState()
        if (notify) notify(SignIn.Notification.JustSignedOut)
    }
}
