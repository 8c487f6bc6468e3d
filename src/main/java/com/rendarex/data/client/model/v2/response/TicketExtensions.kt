/*
 * Maps the SDK ticket to the app's Ticket and supplies an event-id accessor and a blank
 * placeholder. The mapper defaults the SDK's nulls and converts the currency through
 * asCurrencyEntity and the status through getTicketStatus. The two date strings go through
 * String.formatDate, so a date in neither ISO-8601 form becomes null. The placeholder fills its
 * strings with empty values and is marked DISABLED.
 */
package com.rendarex.data.client.model.v2.response

import com.rendarex.data.api.type.TicketStatus
import com.rendarex.data.api.type.getTicketStatus
import com.rendarex.data.database.ticket.model.asCurrencyEntity
import com.rendarex.data.network.access.data.model.Ticket as SdkTicket

/**
 * Prefers externalEventId, then eventUId, and returns "0" only when both are null; emptyTicket
 * yields "" because only null falls through.
 */
val Ticket.eventId: String
    get() {
        return externalEventId ?: eventUId ?: "0"
    }

/**
 * Maps an SDK ticket and fills its nulls: id becomes 0, canShare and printed become false, and
 * status becomes ACTIVE. Both eventId and eventUId take eventUId.
 */
fun SdkTicket.getAsTicket(): Ticket {
    // Fields with no default here, such as seat, price or timezone, pass through with their nulls.
    // A missing status becomes ACTIVE rather than the DISABLED that emptyTicket uses.
    return Ticket(
        id = id?.toInt() ?: 0,
        seat = seat,
        qrCodeUrl = qrCodeUrl,
        sessionDate = sessionDate,
        title = title,
        externalEventId = eventUId,
        eventUId = eventUId,
        sectorName = sectorName,
        venueName = venueName,
        venueRoom = venueRoom,
        clientName = clientName,
        clientEmail = clientEmail,
        price = price,
        barCode = barCode,
        currency = currency?.asCurrencyEntity,
        row = row,
        section = section,
        externalCustomerRef = externalCustomerRef,
        externalCardRef = externalCardRef,
        entrance = entrance,
        shareLink = shareLink,
        canShare = canShare ?: false,
        mapImageUrl = mapImageUrl,
        mapUrl = mapUrl,
        legalLongText = legalLongText,
        legalShortText = legalShortText,
        status = status?.let { getTicketStatus(it) } ?: TicketStatus.ACTIVE,
        sharerEmail = sharerEmail,
        redeemerEmail = redeemerEmail,
        redeemedAt = redeemedAt?.formatDate(),
        additionalFields = additionalFields,
        printed = printed ?: false,
        timezone = timezone,
        createdAt = createdAt?.formatDate(),
        priceType = priceType,
        ticketType = ticketType
    )
}

/**
 * Placeholder ticket with empty strings, zero id and price, and DISABLED status; its nullable
 * fields are left null.
 */
fun emptyTicket() = Ticket(
    id = 0,
    seat = "",
    qrCodeUrl = "",
    sessionDate = "",
    title = "",
    externalEventId = "",
    eventUId = "",
    barCode = "",
    sectorName = "",
    venueName = "",
    venueRoom = "",
    clientName = "",
    clientEmail = "",
    price = 0.0,
    currency = null,
    row = "",
    section = "",
    externalCustomerRef = "",
    externalCardRef = "",
    entrance = "",
    shareLink = "",
    canShare = false,
    mapImageUrl = "",
    mapUrl = "",
    legalLongText = "",
    legalShortText = "",
    status = TicketStatus.DISABLED,
    sharerEmail = "",
    redeemerEmail = "",
    redeemedAt = null,
    additionalFields = null,
    printed = false,
    timezone = null,
    createdAt = null,
    priceType = null,
    ticketType = null
)
