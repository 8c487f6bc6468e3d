/*
 * Maps Ticket response models to TicketEntity rows for storage, the reverse direction of the
 * entity mappers, with list conversion delegating to the single-ticket property.
 */
package com.rendarex.data.util.model

import com.rendarex.data.client.model.v2.response.BasicEvent
import com.rendarex.data.client.model.v2.response.Ticket
import com.rendarex.data.client.model.v2.response.toTicketAdditionalField
import com.rendarex.data.database.ticket.model.BasicEventEntity
import com.rendarex.data.database.ticket.model.CurrencyEntity
import com.rendarex.data.database.ticket.model.TicketEntity

/**
 * Positional arguments must follow TicketEntity's constructor order; currency is stored as given,
 * and additional fields go through toTicketAdditionalField with null elements kept.
 */
val Ticket.asEntity
    get() = TicketEntity(
        id,
        seat,
        qrCodeUrl,
        sessionDate,
        title,
        eventUId,
        barCode,
        sectorName,
        venueName,
        venueRoom,
        clientName,
        clientEmail,
        price,
        currency,
        row,
        section,
        externalCustomerRef,
        externalCardRef,
        entrance,
        shareLink,
        canShare,
        mapImageUrl,
        mapUrl,
        legalLongText,
        legalShortText,
        status,
        sharerEmail,
        redeemerEmail,
        redeemedAt,
        additionalFields?.map { it?.toTicketAdditionalField }?.toMutableList()
    )

val List<Ticket>.asTicketEntityList
    get() = map {
        it.asEntity
    }

val CurrencyEntity.asEntity get() = CurrencyEntity(id, title, isoCode, sign)

/**
 * Copies the five event fields into a BasicEventEntity in constructor order.
 */
val BasicEvent.asEntity get() = BasicEventEntity(id, title, description, createdAt, updatedAt)
