package com.belrelia.sdk.ui.data.signin.facebook

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Stand-in for the Facebook SDK login (a sign-in service, not rebuilt here): no Facebook app or
 * SDK is present, so every login ends without a result, as a cancelled one does.
 */
class FacebookSdkLoginManager : FacebookLoginManager {
    override fun signIn(fragment: Fragment, callback: (FacebookLoginManager.Result?) -> Unit) {
        callback(null)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false
}
