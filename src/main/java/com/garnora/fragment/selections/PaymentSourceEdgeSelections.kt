/*
 * Describes a page of saved payment sources. __root selects a type name, the nextPage number and a
 * list of edges. Each edge selects one payment source with its billing details, address and card.
 * The nested lists are attached through selections() and are declared before the lists that use
 * them, because object properties initialize in source order. The address, billing and card lists
 * repeat those in PaymentIntentSelections field for field, as independent instances.
 */
package com.garnora.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.garnora.type.Card
import com.garnora.type.GraphQLBoolean
import com.garnora.type.GraphQLID
import com.garnora.type.GraphQLInt
import com.garnora.type.GraphQLString
import com.garnora.type.PaymentSource
import com.garnora.type.PaymentSourceAddress
import com.garnora.type.PaymentSourceBillingDetails
import com.garnora.type.PaymentSourceType

public object PaymentSourceEdgeSelections {
  /**
   * All six address fields are nullable Strings, so none is guaranteed in a response.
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
   * Only address expands into a nested selection; email, name and phone may each be null.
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
   * Every card must carry brand and last4; numberToken, expMonth, expYear and fingerprint may be
   * null, and the expiry parts are Strings.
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
   * Each edge adds __typename to the payment source fields, which the payment intent's nested
   * source does not select. id, type and default are required on every edge.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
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
   * edges is a nullable list of nullable PaymentSource items, so a null list, a null entry and an
   * empty list all have to be handled. nextPage is a nullable Int beside it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nextPage",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "edges",
      type = PaymentSource.type.list()
    ).selections(__edges).build()
  )
}
