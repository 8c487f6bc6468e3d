/*
 * Describes the fields fetched for a payment intent. It nests the payment source, that source's
 * billing details, billing address and card, and the next required action. Selection flows
 * downward: paymentSource points at __paymentSource, which points at __billingDetails and __card,
 * and __billingDetails points at __address. Object properties initialize top to bottom, so the
 * leaf lists sit first and __root last; moving __root above them would leave nulls in its nested
 * selections. The address, billing and card lists match those in PaymentSourceEdgeSelections field
 * for field but are separate instances, so a change must be made in both to keep the trees alike.
 */
package com.garnora.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.garnora.type.CancellationReason
import com.garnora.type.Card
import com.garnora.type.GraphQLBoolean
import com.garnora.type.GraphQLID
import com.garnora.type.GraphQLInt
import com.garnora.type.GraphQLString
import com.garnora.type.OrderType
import com.garnora.type.PaymentAction
import com.garnora.type.PaymentActionType
import com.garnora.type.PaymentSource
import com.garnora.type.PaymentSourceAddress
import com.garnora.type.PaymentSourceBillingDetails
import com.garnora.type.PaymentSourceType
import com.garnora.type.PaymentStatus

public object PaymentIntentSelections {
  /**
   * All six address parts, including country, are nullable Strings, so an address may be partly or
   * wholly empty.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "line1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "line2",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "postalCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build()
  )

  /**
   * address is the only nested object in the billing details; email, name and phone are nullable
   * Strings.
   */
  private val __billingDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "address",
      type = PaymentSourceAddress.type
    ).selections(__address).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build()
  )

  /**
   * brand and last4 are the only required card fields. expMonth and expYear are typed as Strings,
   * not Ints, so any numeric use must convert them.
   */
  private val __card: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "brand",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "numberToken",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "expMonth",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "expYear",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "last4",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fingerprint",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Unlike the edge selection in PaymentSourceEdgeSelections, this payment source selection has no
   * __typename field. id, type and default are required here, and billingDetails and card may be
   * null.
   */
  private val __paymentSource: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = PaymentSourceType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "default",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "billingDetails",
      type = PaymentSourceBillingDetails.type
    ).selections(__billingDetails).build(),
    CompiledField.Builder(
      name = "card",
      type = Card.type
    ).selections(__card).build()
  )

  /**
   * Both type and url are nullable, so an action may arrive without a URL.
   */
  private val __nextAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = PaymentActionType.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The intent's type name, id, orderType, orderId, status, amount, currency and livemode are all
   * non-null. cancellationReason, savePaymentSource, receiptEmail, nextAction, lastPaymentError
   * and the paymentSource object may be null. amount is an Int and currency a separate String, and
   * the selection states no unit for the amount.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "orderType",
      type = OrderType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "orderId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = PaymentStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paymentSource",
      type = PaymentSource.type
    ).selections(__paymentSource).build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "livemode",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cancellationReason",
      type = CancellationReason.type
    ).build(),
    CompiledField.Builder(
      name = "savePaymentSource",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "receiptEmail",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "nextAction",
      type = PaymentAction.type
    ).selections(__nextAction).build(),
    CompiledField.Builder(
      name = "lastPaymentError",
      type = GraphQLString.type
    ).build()
  )
}
