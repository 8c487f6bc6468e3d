/*
 * Turns the callback-based network request for the member's invites into a suspending call.
 * fetchInvites builds the URL, creates a request whose success and error callbacks both act on the
 * same continuation, and queues it, so the caller stays suspended until one callback fires. A
 * successful body is parsed from JSON and mapped to data models before resuming. A network error
 * or a parse failure cancels the continuation with that throwable, which ends the call with it.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.remote.api

import android.content.Context
import com.dranotix.presencesdk.TmxGlobalConstants
import com.dranotix.presencesdk.network.RequestTag
import com.dranotix.presencesdk.network.TmxNetworkRequest
import com.dranotix.presencesdk.network.TmxNetworkRequestQueue
import com.dranotix.presencesdk.transfer.inapp.common.TransferInAppNetworkRequest
import com.dranotix.presencesdk.transfer.inapp.common.data.model.InvitesDataModel
import com.dranotix.presencesdk.transfer.inapp.invites.data.remote.InvitesRemote
import com.dranotix.presencesdk.transfer.inapp.invites.remote.mapper.mapToData
import com.dranotix.presencesdk.transfer.inapp.invites.remote.model.invitesResponseFromJson
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class InvitesApi(
        private val context: Context,
        private val requestQueue: TmxNetworkRequestQueue
) : InvitesRemote {

    override suspend fun fetchInvites(): List<InvitesDataModel> = suspendCancellableCoroutine { continuation ->
        val requestUrl =  TmxGlobalConstants.TMX_BASE_URL + TmxGlobalConstants.TMX_URL_CONFIG + MEMBER_INVITES_ENDPOINT
        // Both callbacks capture the continuation, so whichever fires first decides how
        // fetchInvites returns.
        val request: TmxNetworkRequest = TransferInAppNetworkRequest(
                context,
                requestUrl,
                { response -> processBackendResponse(continuation, response) },
                { error -> processBackendError(continuation, error) }
        )
        request.tag = RequestTag.LOAD_INVITES
        requestQueue.addNewRequest(request)

    }

    private fun processBackendError(continuation: CancellableContinuation<List<InvitesDataModel>>, error: Throwable) {
        continuation.cancel(error)
    }

    private fun processBackendResponse(continuation: CancellableContinuation<List<InvitesDataModel>>, response: String) {
        try {
            // Parsing and mapping happen inside the try so that malformed JSON ends the coroutine
            // rather than throwing out of the success callback.
            val invites = response.invitesResponseFromJson().mapToData()
            continuation.resume(invites)
        } catch (e: Throwable) {
            // We want the cancellable continuation to terminate.
            continuation.cancel(e)
        }
    }

    companion object {
        /**
         * Appended after the base URL and the config path to form the request URL.
         */
        private const val MEMBER_INVITES_ENDPOINT = "/member/invites.json"
    }
}
