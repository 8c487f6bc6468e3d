/*
 * Turns the callback-based request queue into a suspend call: it builds the invite event URL,
 * queues a TransferInAppNetworkRequest, and resumes the coroutine with the parsed model or the
 * error.
 */
package com.dranotix.presencesdk.transfer.inapp.details.remote

import android.content.Context
import com.dranotix.presencesdk.TmxGlobalConstants
import com.dranotix.presencesdk.network.TmxNetworkRequestQueue
import com.dranotix.presencesdk.transfer.inapp.common.TransferInAppNetworkRequest
import com.dranotix.presencesdk.transfer.inapp.details.data.model.EventDetailsDataModel
import com.dranotix.presencesdk.transfer.inapp.details.data.remote.EventDetailsRemote
import com.google.gson.Gson
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** The event of a transfer invite (member/invites/{id}/event.json), read with the field names of EventDetailsDataModel. */
internal class EventDetailsApi(
    private val context: Context,
    private val requestQueue: TmxNetworkRequestQueue
) : EventDetailsRemote {

    /**
     * The coroutine resumes from whichever callback fires. If Gson returns null for an empty or
     * JSON-null body, the !! inside runCatching throws a NullPointerException, and the coroutine
     * resumes with that exception, just as it does on any parse failure.
     */
    override suspend fun fetchEventDetails(eventId: String): EventDetailsDataModel = suspendCancellableCoroutine { continuation ->
        val url = "${TmxGlobalConstants.TMX_BASE_URL}${TmxGlobalConstants.TMX_URL_CONFIG}/member/invites/$eventId/event.json"
        val request = TransferInAppNetworkRequest(
            context,
            url,
            { response ->
                runCatching { Gson().fromJson(response, EventDetailsDataModel::class.java)!! }
                    .onSuccess { continuation.resume(it) }
                    .onFailure { continuation.resumeWithException(it) }
            },
            { error -> continuation.resumeWithException(error) }
        )
        // Queued last, after both callbacks are wired to the continuation.
        requestQueue.addNewRequest(request)
    }
}
