// Stand-in for the Facebook Android SDK (com.facebook). The real SDK is served, but it fetches settings from
// Facebook's fixed outside hosts at start-up and signs in through them, which no run here may reach; Facebook is a
// sign-in service, so a plain stand-in lets the app's code run. Nobody is ever signed in through it.
package com.facebook

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

class GraphRequest private constructor(
    val accessToken: AccessToken?,
    val graphPath: String,
    private val callback: GraphJSONObjectCallback?
) {
    var parameters: Bundle = Bundle()

    /** The Graph API can't be reached here: the callback gets no object and a response carrying the error. */
    fun executeAsync() {
        val response = GraphResponse(this, null, FacebookException("Facebook Graph API is not reachable"))
        Handler(Looper.getMainLooper()).post { callback?.onCompleted(null, response) }
    }

    fun interface GraphJSONObjectCallback {
        fun onCompleted(`object`: JSONObject?, response: GraphResponse?)
    }

    companion object {
        @JvmStatic
        fun newMeRequest(accessToken: AccessToken?, callback: GraphJSONObjectCallback?): GraphRequest =
            GraphRequest(accessToken, "me", callback)
    }
}
