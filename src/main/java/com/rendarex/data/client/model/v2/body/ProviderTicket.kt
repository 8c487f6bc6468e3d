/*
 * Holds one ticket's seating, venue, client, price and external reference details; as a data class
 * it gets value-based equals, hashCode and copy.
 */
package com.rendarex.data.client.model.v2.body

/**
 * Every property is nullable; price is a Double.
 */
data class ProviderTicket(
   val externalTicketId: String?,
   val seat: String?,
   val qrCodeUrl: String?,
   val sessionDate: String?,
   val title: String?,
   val externalEventId: Int?,
   val barCode: String?,
   val sectorName: String?,
   val venueName: String?,
   val venueRoom: String?,
   val clientName: String?,
   val section: String?,
   val row: String?,
   val clientEmail: String?,
   val price: Double?,
   val currencyCode: String?,
   val entrance: String?,
   val priceCode: String?,
   val externalCustomerRef: String?,
   val externalCardRef: String?,
   val priceType: String?,
)
