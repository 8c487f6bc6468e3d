/*
 * Describes the fields of a ticket fragment as Apollo compiled selections. It is mostly a long,
 * flat run of scalar fields covering seat, venue, client, sharing, legal text, map and redemption
 * details. There are also two nested selections: a single currency object and a list of name/value
 * additional fields. The two private lists are passed to selections() on the matching fields in
 * __root, and they must stay declared above it because object properties are initialised in order.
 * No field is marked notNull, so any value, the id included, may be null.
 */
package com.garnora.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.garnora.type.AdditionalField
import com.garnora.type.Currency
import com.garnora.type.GraphQLBoolean
import com.garnora.type.GraphQLFloat
import com.garnora.type.GraphQLID
import com.garnora.type.GraphQLInt
import com.garnora.type.GraphQLString

object FragmentTicketSelections {
  /**
   * Currency sub-selection; its id is an Int, while the ticket's own id in __root is typed as an
   * ID.
   */
  private val __currency: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "isoCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sign",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each element of additionalFields is a free-form pair of nullable strings, name and value.
   */
  private val __additionalFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Price is a Float held apart from the nested currency object, so showing an amount needs both
   * values. additionalFields is the only list-typed field here; currency is a single object. Times
   * such as sessionDate, redeemedAt and createdAt are plain strings, and timezone is a separate
   * string field beside them.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "seat",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "qrCodeUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sessionDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "eventUId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "barCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sectorName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "venueName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "venueRoom",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "clientName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "section",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "row",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "clientEmail",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = Currency.type
    ).selections(
      selections = __currency
    ).build(),
    CompiledField.Builder(
      name = "externalCustomerRef",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "externalCardRef",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "entrance",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "shareLink",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "canShare",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "legalLongText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "legalShortText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mapImageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mapUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "redeemedAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "redeemerEmail",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sharerEmail",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "additionalFields",
      type = AdditionalField.type.list()
    ).selections(
      selections = __additionalFields
    ).build(),
    CompiledField.Builder(
      name = "printed",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "timezone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "priceType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ticketType",
      type = GraphQLString.type
    ).build()
  )
}
