/*
 * Holds one event's details as an immutable data class, with its image, date, branding, venue,
 * attraction, host order and ticket-management values reusing types nested inside
 * TmxEventListResponseBody.
 */
package com.dranotix.presencesdk

import com.dranotix.presencesdk.eventlist.TmxEventListResponseBody

/**
 * Every property is nullable and has no default, so each constructor argument must be passed,
 * possibly as null, and each read needs a null check; the generated equals, hashCode and copy
 * cover all properties.
 */
data class PresenceEvent(
    val identifier: String?,
    val uniqueIdentifier: String?,
    val hostIdentifier: String?,
    val name: String?,
    val imageInfo: TmxEventListResponseBody.EventImage?,
    val url: String?,
    val code: String?,
    val status: String?,
    val color: String?,
    val dateInfo: TmxEventListResponseBody.EventDate?,
    val isPastEvent: Boolean?,     //call event.isPastEvent() to get the value
    val isHostEvent: Boolean?,
    val isSeriesChild: Boolean?,
    val isStreaming: Boolean?,
    val isSportXREvent: Boolean?,
    val promoterBranding: TmxEventListResponseBody.PromoterBranding?,
    val healthCheck: TmxEventListResponseBody.HealthCheck?,
    val venue: TmxEventListResponseBody.Venue?,
    val attraction: TmxEventListResponseBody.Attraction?,
    val hostOrderInfos: List<TmxEventListResponseBody.HostOrder>?,
    val hostOrderIDs: List<String>?,
    val ticketCount: Int?,
    val isF2FExchangeEnabled: Boolean?,     //call event.isF2FExchangeEnabled() to get the value
    val ticketManagement: TmxEventListResponseBody.TicketManagement?
)
