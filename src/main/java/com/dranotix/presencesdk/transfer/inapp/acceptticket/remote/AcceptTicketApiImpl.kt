/*
 * Sends a PATCH that marks the invite for the given event as accepted, and turns the
 * callback-based network request into a suspending call. The caller stays suspended until the
 * request delivers either the raw response string, which becomes the return value, or an error,
 * which is thrown to the caller.
 */
package com.dranotix.presencesdk.transfer.inapp.acceptticket.remote

import android.content.Context
import com.android.volley.Request
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dranotix.presencesdk.TmxGlobalConstants
import com.dranotix.presencesdk.network.TmxNetworkRequestQueue
import com.dranotix.presencesdk.transfer.inapp.common.TransferInAppNetworkRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class AcceptTicketApiImpl(
    private val context: Context,
    private val requestQueue: TmxNetworkRequestQueue
) : AcceptTicketApi {
    override suspend fun acceptTicket(eventId: String) = suspendCoroutine { continuation ->
        val url = "${TmxGlobalConstants.TMX_BASE_URL}${TmxGlobalConstants.TMX_URL_CONFIG}/member/invites/$eventId.json"
        val request = TransferInAppNetworkRequest(
            context,
            url,
            { response -> continuation.resume(response) },
            { e -> continuation.resumeWithException(e) },
            Gson().toJson(JsonObject().apply {
                addProperty("status", "accepted")
            }),
            Request.Method.PATCH
        )
        // The coroutine resumes only when one of the two callbacks passed above runs.
        requestQueue.addNewRequest(request)
    }
}
