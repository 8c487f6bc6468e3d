/*
 * Holds the fields of a payment intent as read through an Apollo GraphQL fragment, using immutable
 * data classes; nested types model the payment source with its billing details, address and card,
 * plus an optional next action.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Fragment
import com.garnora.type.CancellationReason
import com.garnora.type.OrderType
import com.garnora.type.PaymentActionType
import com.garnora.type.PaymentSourceType
import com.garnora.type.PaymentStatus

/**
 * Implements Fragment.Data so Apollo can hand it back as fragment data; __typename carries the
 * GraphQL type name, and any nullable field may be absent.
 */
data class PaymentIntent(
  val __typename: String,
  val id: String,
  val orderType: OrderType,
  val orderId: String,
  val status: PaymentStatus,
  val paymentSource: PaymentSource?,
  val amount: Int,
  val currency: String,
  val livemode: Boolean,
  val cancellationReason: CancellationReason?,
  val savePaymentSource: Boolean?,
  val receiptEmail: String?,
  val nextAction: NextAction?,
  val lastPaymentError: String?,
) : Fragment.Data {
  data class PaymentSource(
    val id: String,
    val type: PaymentSourceType,
    val default: Boolean,
    val billingDetails: BillingDetails?,
    val card: Card?,
  )

  data class NextAction(
    val type: PaymentActionType?,
    val url: String?,
  )

  data class BillingDetails(
    val address: Address?,
    val email: String?,
    val name: String?,
    val phone: String?,
  )

  data class Address(
    val city: String?,
    val country: String?,
    val line1: String?,
    val line2: String?,
    val postalCode: String?,
    val state: String?,
  )

  /**
   * Only brand and last4 are required here; every other card field may be null.
   */
  data class Card(
    val brand: String,
    val numberToken: String?,
    val expMonth: String?,
    val expYear: String?,
    val last4: String,
    val fingerprint: String?,
  )
}
