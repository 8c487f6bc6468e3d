/*
 * Holds one payment source as immutable data implementing Apollo's Fragment.Data, with card and
 * billing details nested as optional objects and an address nested inside the billing details.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Fragment
import com.garnora.type.PaymentSourceType

data class FragmentPaymentSource(
  val __typename: String,
  val id: String,
  val type: PaymentSourceType,
  val default: Boolean,
  val billingDetails: BillingDetails?,
  val card: Card?
) : Fragment.Data {
  data class BillingDetails(
    val __typename: String,
    val address: Address?,
    val email: String?,
    val name: String?,
    val phone: String?
  )

  /**
   * brand and last4 can never be null; every other card field may be null.
   */
  data class Card(
    val __typename: String,
    val brand: String,
    val numberToken: String?,
    val expMonth: String?,
    val expYear: String?,
    val last4: String,
    val fingerprint: String?
  )

  data class Address(
    val __typename: String,
    val city: String?,
    val country: String?,
    val line1: String?,
    val line2: String?,
    val postalCode: String?,
    val state: String?
  )
}
