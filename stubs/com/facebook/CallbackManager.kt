// Stand-in for the Facebook Android SDK (com.facebook). The real SDK is served, but it fetches settings from
// Facebook's fixed outside hosts at start-up and signs in through them, which no run here may reach; Facebook is a
// sign-in service, so a plain stand-in lets the app's code run. Nobody is ever signed in through it.
package com.facebook

import android.content.Intent

/** Receives the activity results of login screens. No login screen opens here, so none is ever ours. */
interface CallbackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        @JvmStatic
        fun create(): CallbackManager = object : CallbackManager {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = false
        }
    }
}
