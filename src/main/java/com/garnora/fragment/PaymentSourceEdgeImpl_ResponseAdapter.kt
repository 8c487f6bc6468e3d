/*
 * Reads and writes the JSON form of a payment-source page: a top-level object with a next page
 * number and a list of edges, where each edge holds optional billing details (with an optional
 * address) and an optional card. The PaymentSourceEdge adapter handles the top level and hands
 * each list element to Edge, which in turn hands its nested objects to BillingDetails, Address and
 * Card. Each fromJson fills local variables while it walks the current object's fields, then
 * builds the model from them. Each toJson writes the same fields back in the order of
 * RESPONSE_NAMES. The adapters are stateless objects and share no state.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier", "UNCHECKED_CAST")

package com.garnora.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.type.PaymentSourceType
import com.garnora.type.adapter.PaymentSourceType_ResponseAdapter

/**
 * Holds one adapter per model type. Nested adapters are reached through obj(), which opens and
 * closes the JSON object around the inner adapter, so the body of each fromJson and toJson here
 * runs already inside its object.
 */
object PaymentSourceEdgeImpl_ResponseAdapter {
  object PaymentSourceEdge : Adapter<com.garnora.fragment.PaymentSourceEdge> {
    /**
     * The position of each name in this list is the branch number in fromJson's when. Reordering
     * or inserting a name without renumbering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "nextPage", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.PaymentSourceEdge {
      // Each local stays null until its key is read. A key that never appears leaves its local
      // null, and for required fields the !! below then turns that into a NullPointerException.
      var __typename: String? = null
      var nextPage: Int? = null
      var edges: List<com.garnora.fragment.PaymentSourceEdge.Edge?>? = null

      // Each pass reads one listed field, so if a key occurs twice the later value overwrites the
      // earlier one. The loop ends when selectName returns an index outside 0..2, which the else
      // branch treats as the end of this object's fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // An absent key and an explicit null both leave nextPage null, so after parsing the two
          // cases cannot be told apart.
          1 -> nextPage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Read the adapter chain from the outside in: the list itself may be null, and each
          // element may be null or an Edge object. For example, [{...}, null] gives a two-element
          // list whose second entry is null.
          2 -> edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is required, so a response without it fails here with a NullPointerException
      // instead of producing a partial object.
      return com.garnora.fragment.PaymentSourceEdge(
        __typename = __typename!!,
        nextPage = nextPage,
        edges = edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.PaymentSourceEdge
    ) {
      // Every field is written, including nulls, so a key that was absent on input comes out as an
      // explicit null on output.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("nextPage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.nextPage)

      writer.name("edges")
      // Uses the same adapter chain as fromJson, so list and element nullability match in both
      // directions.
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<com.garnora.fragment.PaymentSourceEdge.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "type", "default", "billingDetails", "card")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.PaymentSourceEdge.Edge {
      // __typename, id, type and default are required and are checked with !! below, while
      // billingDetails and card may stay null.
      var __typename: String? = null
      var id: String? = null
      var type: PaymentSourceType? = null
      var default: Boolean? = null
      var billingDetails: com.garnora.fragment.PaymentSourceEdge.BillingDetails? = null
      var card: com.garnora.fragment.PaymentSourceEdge.Card? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = PaymentSourceType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter is the non-null variant and expects a JSON boolean here, not null.
          3 -> default = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> billingDetails = BillingDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> card = Card.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! throws a NullPointerException if its key was missing. For example, an edge object
      // without "id" fails here, and the exception propagates out through the list and top-level
      // fromJson calls.
      return com.garnora.fragment.PaymentSourceEdge.Edge(
        __typename = __typename!!,
        id = id!!,
        type = type!!,
        default = default!!,
        billingDetails = billingDetails,
        card = card
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.PaymentSourceEdge.Edge
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      PaymentSourceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("default")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.default)

      writer.name("billingDetails")
      BillingDetails.obj().nullable().toJson(writer, customScalarAdapters, value.billingDetails)

      writer.name("card")
      Card.obj().nullable().toJson(writer, customScalarAdapters, value.card)
    }
  }

  /**
   * All four fields are optional, so an empty JSON object parses into BillingDetails with every
   * field null.
   */
  object BillingDetails : Adapter<com.garnora.fragment.PaymentSourceEdge.BillingDetails> {
    val RESPONSE_NAMES: List<String> = listOf("address", "email", "name", "phone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.PaymentSourceEdge.BillingDetails {
      var address: com.garnora.fragment.PaymentSourceEdge.Address? = null
      var email: String? = null
      var name: String? = null
      var phone: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Address is nested one level deeper, and both a null and a missing address yield null.
          0 -> address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.garnora.fragment.PaymentSourceEdge.BillingDetails(
        address = address,
        email = email,
        name = name,
        phone = phone
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.PaymentSourceEdge.BillingDetails
    ) {
      writer.name("address")
      Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
    }
  }

  object Address : Adapter<com.garnora.fragment.PaymentSourceEdge.Address> {
    val RESPONSE_NAMES: List<String> = listOf("city", "country", "line1", "line2",
        "postalCode", "state")

    /**
     * Every field is nullable and none is checked with !!, so missing keys never make this
     * fromJson fail; each absent field simply becomes null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.PaymentSourceEdge.Address {
      var city: String? = null
      var country: String? = null
      var line1: String? = null
      var line2: String? = null
      var postalCode: String? = null
      var state: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> line1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> line2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> postalCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.garnora.fragment.PaymentSourceEdge.Address(
        city = city,
        country = country,
        line1 = line1,
        line2 = line2,
        postalCode = postalCode,
        state = state
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.PaymentSourceEdge.Address
    ) {
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)

      writer.name("line1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.line1)

      writer.name("line2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.line2)

      writer.name("postalCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postalCode)

      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
    }
  }

  /**
   * brand and last4 are the only required fields. expMonth and expYear are carried as nullable
   * strings, not numbers.
   */
  object Card : Adapter<com.garnora.fragment.PaymentSourceEdge.Card> {
    val RESPONSE_NAMES: List<String> = listOf("brand", "numberToken", "expMonth", "expYear",
        "last4", "fingerprint")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.PaymentSourceEdge.Card {
      var brand: String? = null
      var numberToken: String? = null
      var expMonth: String? = null
      var expYear: String? = null
      var last4: String? = null
      var fingerprint: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> brand = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> numberToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> expMonth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> expYear = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> last4 = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> fingerprint = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // With input {"brand": "b"}, last4 stays null and the !! throws, so a card without last4
      // cannot be parsed.
      return com.garnora.fragment.PaymentSourceEdge.Card(
        brand = brand!!,
        numberToken = numberToken,
        expMonth = expMonth,
        expYear = expYear,
        last4 = last4!!,
        fingerprint = fingerprint
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.PaymentSourceEdge.Card
    ) {
      // Required fields are written with StringAdapter, matching the non-null brand and last4 in
      // the model.
      writer.name("brand")
      StringAdapter.toJson(writer, customScalarAdapters, value.brand)

      writer.name("numberToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.numberToken)

      writer.name("expMonth")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.expMonth)

      writer.name("expYear")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.expYear)

      writer.name("last4")
      StringAdapter.toJson(writer, customScalarAdapters, value.last4)

      writer.name("fingerprint")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fingerprint)
    }
  }
}
