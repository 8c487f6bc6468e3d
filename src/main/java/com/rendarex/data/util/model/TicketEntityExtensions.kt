/*
 * Maps stored ticket entities back to the Ticket response model field by field in constructor
 * order, with the list and nested conversions reusing the single-item properties.
 */
package com.rendarex.data.util.model

import com.rendarex.data.client.model.v2.response.BasicEvent
import com.rendarex.data.client.model.v2.response.Ticket
import com.rendarex.data.client.model.v2.response.toAdditionalField
import com.rendarex.data.database.ticket.model.BasicEventEntity
import com.rendarex.data.database.ticket.model.CurrencyEntity
import com.rendarex.data.database.ticket.model.TicketEntity

/**
 * Arguments are positional, and two slots are passed as null rather than read from the entity;
 * additional fields are converted one by one, where a null element stays null and a null list
 * stays null.
 */
val TicketEntity.asModel
    get() = Ticket(
        id,
        seat,
        qrCodeUrl,
        sessionDate,
        title,
        null,
        eventUId,
        barCode,
        sectorName,
        venueName,
        venueRoom,
        clientName,
        clientEmail,
        price,
        currency?.asModel,
        null,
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
        additionalFields?.map { it?.toAdditionalField }?.toMutableList()
    )

val List<TicketEntity>.asTicketList
    get() = map {
        it.asModel
    }

/**
 * Builds a fresh CurrencyEntity from the same four fields.
 */
val CurrencyEntity.asModel get() = CurrencyEntity(id, title, isoCode, sign)

val BasicEventEntity.asModel get() = BasicEvent(id, title, description, createdAt, updatedAt)
