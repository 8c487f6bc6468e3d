/*
 * Carries the fields of one ticket as the GraphQL response gives them, with the currency of the
 * price and the extra name and value pairs held in nested classes.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * One ticket of the user; every field, including the list of additional fields and its elements,
 * may be null.
 */
data class FragmentTicket(
  val id: String?,
  val seat: String?,
  val qrCodeUrl: String?,
  val sessionDate: String?,
  val title: String?,
  val eventUId: String?,
  val barCode: String?,
  val sectorName: String?,
  val venueName: String?,
  val venueRoom: String?,
  val clientName: String?,
  val section: String?,
  val row: String?,
  val clientEmail: String?,
  val price: Double?,
  val currency: Currency?,
  val externalCustomerRef: String?,
  val externalCardRef: String?,
  val entrance: String?,
  val shareLink: String?,
  val canShare: Boolean?,
  val legalLongText: String?,
  val legalShortText: String?,
  val mapImageUrl: String?,
  val mapUrl: String?,
  val status: String?,
  val redeemedAt: String?,
  val redeemerEmail: String?,
  val sharerEmail: String?,
  val additionalFields: List<AdditionalField?>?,
  val printed: Boolean?,
  val timezone: String?,
  val createdAt: String?,
  val priceType: String?,
  val ticketType: String?
) : Fragment.Data {
  /**
   * price in the outer class has no currency of its own; this object gives its ISO code, sign and
   * title, each of which may be null.
   */
  data class Currency(
    val id: Int?,
    val isoCode: String?,
    val sign: String?,
    val title: String?
  )

  /**
   * A free name and value pair; neither part is guaranteed, so a row may lack either.
   */
  data class AdditionalField(
    val name: String?,
    val value: String?
  )
}
