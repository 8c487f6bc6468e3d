// Stand-in for the Facebook Android SDK (com.facebook). The real SDK is served, but it fetches settings from
// Facebook's fixed outside hosts at start-up and signs in through them, which no run here may reach; Facebook is a
// sign-in service, so a plain stand-in lets the app's code run. Nobody is ever signed in through it.
package com.facebook.login

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback

class LoginManager private constructor() {

    private val callbacks = LinkedHashMap<CallbackManager, FacebookCallback<LoginResult>>()

    fun registerCallback(callbackManager: CallbackManager?, callback: FacebookCallback<LoginResult>) {
        callbackManager?.let { callbacks[it] = callback }
    }

    fun unregisterCallback(callbackManager: CallbackManager?) {
        callbacks.remove(callbackManager)
    }

    /** No Facebook login can open here: the registered callbacks hear that the login was cancelled. */
    fun logInWithReadPermissions(fragment: Fragment, permissions: Collection<String>) {
        val pending = callbacks.values.toList()
        Handler(Looper.getMainLooper()).post { pending.forEach { it.onCancel() } }
    }

    companion object {
        private val shared by lazy { LoginManager() }

        @JvmStatic
        fun getInstance(): LoginManager = shared
    }
}
