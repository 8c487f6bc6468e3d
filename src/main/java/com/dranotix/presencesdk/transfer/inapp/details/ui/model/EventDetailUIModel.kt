/*
 * Carries one invite's event data to the screen. Being Serializable, it can be stored as a
 * Serializable extra in a Bundle or Intent. Nullable fields may be absent, and showDetails handles
 * them field by field.
 */
package com.dranotix.presencesdk.transfer.inapp.details.ui.model

import java.io.Serializable

internal data class EventDetailUIModel(
    val eventId: String,
    val inviteId: String,
    val senderName: String,
    val eventName: String?,
    val eventImageLink: String?,
    val streamingEvent: Boolean,
    val ticketCount: Int,
    val transferCount: Int,
    val transferCompleteCount: Int,
    val resaleCount: Int,
    val resaleSoldCount: Int,
    val eventDate: String?,
    val eventVenue: String?
) : Serializable
