/*
 * Describes the invites JSON array as Kotlin data classes and parses a response body into a list
 * of them with Gson.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.remote.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal data class InvitesResponse(
        val creationDatetime: String,
        val events: List<EventResponse>,
        val expirationDatetime: String,
        val id: String,
        val note: String,
        val sender: SenderResponse,
        val status: String
) {
    data class EventResponse(
            val id: String
    )

    data class SenderResponse(
            val email: String,
            val memberType: String
    )
}

/**
 * The anonymous TypeToken subclass keeps the generic List<InvitesResponse> type, which type
 * erasure would otherwise lose. A new Gson instance is built on every call.
 */
internal fun String.invitesResponseFromJson(): List<InvitesResponse> {
    return Gson().run {
        fromJson(this@invitesResponseFromJson, object : TypeToken<List<InvitesResponse>>() {}.type)
    }
}
