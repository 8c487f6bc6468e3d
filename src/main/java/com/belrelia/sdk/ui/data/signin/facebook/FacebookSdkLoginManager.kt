/*
 * Runs a Facebook login that asks for the email and public_profile permissions. signIn registers a
 * callback on the shared LoginManager, then starts the login from the fragment. The outcome
 * arrives only once the host forwards the activity result to handleActivityResult. The callback
 * unregisters itself on success, cancel or error, before it answers with the token and user id or
 * with null.
 */
package com.belrelia.sdk.ui.data.signin.facebook

import android.content.Intent
import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

/** Facebook login through the Facebook SDK's LoginManager: the user's token and id, or null. */
class FacebookSdkLoginManager : FacebookLoginManager {

    /**
     * Each instance has its own CallbackManager, so activity results must reach the same instance
     * that started the login.
     */
    private val callbackManager = CallbackManager.Factory.create()

    override fun signIn(fragment: Fragment, callback: (FacebookLoginManager.Result?) -> Unit) {
        val loginManager = LoginManager.getInstance()
        loginManager.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                loginManager.unregisterCallback(callbackManager)
                callback(FacebookLoginManager.Result(result.accessToken.token, result.accessToken.userId))
            }

            override fun onCancel() {
                loginManager.unregisterCallback(callbackManager)
                callback(null)
            }

            override fun onError(error: FacebookException) {
                loginManager.unregisterCallback(callbackManager)
                callback(null)
            }
        })
        loginManager.logInWithReadPermissions(fragment, PERMISSIONS)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
        callbackManager.onActivityResult(requestCode, resultCode, data)

    private companion object {
        val PERMISSIONS = listOf("email", "public_profile")
    }
}
