package com.belrelia.sdk.ui.data.signin.facebook

import android.content.Intent
import androidx.fragment.app.Fragment

/** Signs the user in with Facebook and hands back the access token and user id. */
interface FacebookLoginManager {

    data class Result(val token: String, val userId: String)

    /** Starts the Facebook login from [fragment]; [callback] gets null when it fails or is cancelled. */
    fun signIn(fragment: Fragment, callback: (Result?) -> Unit)

    /** Passes an activity result on to the login; returns true when it was the login's. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
