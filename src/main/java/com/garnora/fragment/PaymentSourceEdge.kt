/*
 * Immutable Apollo fragment data for one page of payment sources, whose nullable list of nullable
 * edges nests optional billing details, address and card values.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Fragment
import com.garnora.type.PaymentSourceType

data class PaymentSourceEdge(
  val __typename: String,
  val nextPage: Int?,
  val edges: List<Edge?>?
) : Fragment.Data {
  /**
   * Each edge must carry an id, a type and the default flag, while billing and card data may be
   * null.
   */
  data class Edge(
    val __typename: String,
    val id: String,
    val type: PaymentSourceType,
    val default: Boolean,
    val billingDetails: BillingDetails?,
    val card: Card?
  )

  data class BillingDetails(
    val address: Address?,
    val email: String?,
    val name: String?,
    val phone: String?
  )

  data class Address(
    val city: String?,
    val country: String?,
    val line1: String?,
    val line2: String?,
    val postalCode: String?,
    val state: String?
  )

  /**
   * Only brand and last4 are required here.
   */
  data class Card(
    val brand: String,
    val numberToken: String?,
    val expMonth: String?,
    val expYear: String?,
    val last4: String,
    val fingerprint: String?
  )
}
