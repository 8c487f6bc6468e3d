/*
 * Builds one GET request per call and adds it to the shared queue; the answer arrives later
 * through the listener, onto which Volley's success and error callbacks are mapped. Nothing is
 * cached, so each call goes to the network.
 */
package com.dranotix.presencesdk.eventlist

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.dranotix.presencesdk.TmxGlobalConstants
import com.dranotix.presencesdk.login.ConfigManager
import com.dranotix.presencesdk.login.TMLoginApi
import com.dranotix.presencesdk.login.TokenManager
import com.dranotix.presencesdk.network.TmxNetworkRequest
import com.dranotix.presencesdk.network.TmxNetworkRequestListener
import com.dranotix.presencesdk.network.TmxNetworkRequestQueue

/** The member's events from the presence API (member/events.json), for each backend the member is logged in to. */
class TmxEventListRepoImpl(private val context: Context, private val requestQueue: TmxNetworkRequestQueue) : TmxEventListRepo {

    override fun getEventList(listener: TmxNetworkRequestListener) {
        // Called only for its effect: the first getInstance builds the manager, which runs
        // TmxGlobalConstants.init before the URL below is read.
        ConfigManager.getInstance(context)
        val tokens = TokenManager.getInstance(context)
        // The GET carries no body, hence the empty string below.
        val url = TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG + "/member/events.json"
        val request = TmxNetworkRequest(
            context, Request.Method.GET, url, "",
            tokens.getAccessToken(TMLoginApi.BackendName.HOST).isNotEmpty(),
            tokens.getAccessToken(TMLoginApi.BackendName.ARCHTICS).isNotEmpty(),
            Response.Listener { response -> listener.onResponse(response) },
            Response.ErrorListener { error -> listener.onError(error.networkResponse?.statusCode ?: -1, error.message) }
        )
        requestQueue.addNewRequest(request)
    }
}
