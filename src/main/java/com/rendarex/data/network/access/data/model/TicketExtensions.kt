/*
 * Maps FragmentTicket into a Ticket model, passing nested currency and additional fields through
 * their own asModel extensions.
 */
package com.rendarex.data.network.access.data.model

import com.garnora.fragment.FragmentTicket

val FragmentTicket.asModel
    get() = Ticket(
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
        section,
        row,
        clientEmail,
        price,
        currency?.asModel,
        externalCustomerRef,
        externalCardRef,
        entrance,
        shareLink,
        canShare,
        legalLongText,
        legalShortText,
        mapImageUrl,
        mapUrl,
        status,
        redeemedAt,
        redeemerEmail,
        sharerEmail,
        additionalFields?.map { it?.asModel }?.toMutableList(),
        printed,
        timezone,
        createdAt,
        priceType,
        ticketType
    )

val FragmentTicket.Currency.asModel
    get() = Currency(
        id,
        title,
        isoCode,
        sign
    )

val FragmentTicket.AdditionalField.asModel
    get() = AdditionalField(
        name, value
    )
