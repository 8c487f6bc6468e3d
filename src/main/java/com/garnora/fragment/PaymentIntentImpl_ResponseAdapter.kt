/*
 * Converts a payment-intent response object between streamed JSON and Kotlin model objects, in
 * both directions. The PaymentIntent adapter reads and writes the top-level fields and hands
 * nested objects to sibling adapters: PaymentSource for "paymentSource", which in turn uses
 * BillingDetails (and through it Address) and Card, and NextAction for "nextAction". Each fromJson
 * matches incoming keys against its RESPONSE_NAMES list, collects values into local nullable
 * variables, then builds the model. Required fields are asserted non-null at that point. Each
 * toJson writes every field in a fixed order. The adapters are stateless singletons whose only
 * shared data is their read-only name lists.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.type.CancellationReason
import com.garnora.type.OrderType
import com.garnora.type.PaymentActionType
import com.garnora.type.PaymentSourceType
import com.garnora.type.PaymentStatus
import com.garnora.type.adapter.CancellationReason_ResponseAdapter
import com.garnora.type.adapter.OrderType_ResponseAdapter
import com.garnora.type.adapter.PaymentActionType_ResponseAdapter
import com.garnora.type.adapter.PaymentSourceType_ResponseAdapter
import com.garnora.type.adapter.PaymentStatus_ResponseAdapter

/**
 * Groups the adapters for the fragment's own type and its nested object types, so they can refer
 * to each other by short name.
 */
public object PaymentIntentImpl_ResponseAdapter {
  public object PaymentIntent : Adapter<com.garnora.fragment.PaymentIntent> {
    /**
     * A key's position in this list is the number that selectName returns for it and that the when
     * branches in fromJson test, so reordering or inserting names without renumbering those
     * branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "orderType",
      "orderId",
      "status",
      "paymentSource",
      "amount",
      "currency",
      "livemode",
      "cancellationReason",
      "savePaymentSource",
      "receiptEmail",
      "nextAction",
      "lastPaymentError"
    )

    /**
     * Reads the members of an already opened JSON object; the obj() wrapper or the caller is
     * expected to handle the surrounding braces.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.PaymentIntent {
      // Every field starts as null so that, after the loop, null means the key was absent or
      // carried JSON null; required fields are checked only when the result is built.
      var __typename: String? = null
      var id: String? = null
      var orderType: OrderType? = null
      var orderId: String? = null
      var status: PaymentStatus? = null
      var paymentSource: com.garnora.fragment.PaymentIntent.PaymentSource? = null
      var amount: Int? = null
      var currency: String? = null
      var livemode: Boolean? = null
      var cancellationReason: CancellationReason? = null
      var savePaymentSource: Boolean? = null
      var receiptEmail: String? = null
      var nextAction: com.garnora.fragment.PaymentIntent.NextAction? = null
      var lastPaymentError: String? = null
      // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier one
      // because each branch is a plain assignment.
      while (true) {
        // Any result outside 0..13 ends the loop, and the object is then built from whatever has
        // been read so far.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> orderType = OrderType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> orderId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> status = PaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj() lets the nested PaymentSource adapter read its own braces, and nullable()
          // accepts JSON null here, leaving paymentSource null.
          5 -> paymentSource =
              PaymentSource.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> livemode = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Unlike orderType and status, this enum is wrapped in nullable(), so a JSON null is
          // accepted and becomes a null reason.
          9 -> cancellationReason = CancellationReason_ResponseAdapter.nullable().fromJson(
              reader, customScalarAdapters)
          10 -> savePaymentSource = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          11 -> receiptEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> nextAction =
                NextAction.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> lastPaymentError = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The !! asserts cover the nine required fields and throw if any was never read. For
      // example, a response lacking "currency" fails here even when every other key is present,
      // while a missing "nextAction" simply leaves that property null.
      return com.garnora.fragment.PaymentIntent(
        __typename = __typename!!,
        id = id!!,
        orderType = orderType!!,
        orderId = orderId!!,
        status = status!!,
        paymentSource = paymentSource,
        amount = amount!!,
        currency = currency!!,
        livemode = livemode!!,
        cancellationReason = cancellationReason,
        savePaymentSource = savePaymentSource,
        receiptEmail = receiptEmail,
        nextAction = nextAction,
        lastPaymentError = lastPaymentError
      )
    }

    /**
     * Writes the members of one object with their names, without opening or closing the object
     * itself; this matches how fromJson expects to be called inside an object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.PaymentIntent,
    ) {
      // The names are written in the same order as RESPONSE_NAMES. Nullable fields are still
      // written, so a null value appears as an explicit JSON null rather than being left out.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("orderType")
      OrderType_ResponseAdapter.toJson(writer, customScalarAdapters, value.orderType)
      writer.name("orderId")
      StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
      writer.name("status")
      PaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("paymentSource")
      // Uses the same obj().nullable() wrapping as the read path, so the nested object is written
      // between its own braces or as null.
      PaymentSource.obj().nullable().toJson(writer, customScalarAdapters,
          value.paymentSource)
      writer.name("amount")
      IntAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("livemode")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.livemode)
      writer.name("cancellationReason")
      CancellationReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.cancellationReason)
      writer.name("savePaymentSource")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.savePaymentSource)
      writer.name("receiptEmail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.receiptEmail)
      writer.name("nextAction")
      NextAction.obj().nullable().toJson(writer, customScalarAdapters,
          value.nextAction)
      writer.name("lastPaymentError")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.lastPaymentError)
    }
  }

  /**
   * Handles the nested payment source object. Its id, type and default fields are required;
   * billingDetails and card may be absent or null.
   */
  public object PaymentSource : Adapter<com.garnora.fragment.PaymentIntent.PaymentSource> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "type",
      "default",
      "billingDetails",
      "card"
    )

    /**
     * Uses the same index-to-branch scheme as the top-level adapter, with indices 0..4 matching
     * this adapter's own name list.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.PaymentIntent.PaymentSource {
      var id: String? = null
      var type: PaymentSourceType? = null
      var default: Boolean? = null
      var billingDetails: com.garnora.fragment.PaymentIntent.BillingDetails? = null
      var card: com.garnora.fragment.PaymentIntent.Card? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = PaymentSourceType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Read with the non-null BooleanAdapter, so this value feeds a required property.
          2 -> default = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> billingDetails =
                BillingDetails.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> card =
              Card.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Tracing {"id":"s1","type":…,"default":true} with no other keys: billingDetails and card
      // stay null and the object is built. If "default" were missing instead, default!! would
      // throw.
      return com.garnora.fragment.PaymentIntent.PaymentSource(
        id = id!!,
        type = type!!,
        default = default!!,
        billingDetails = billingDetails,
        card = card
      )
    }

    /**
     * Writes the five fields in list order, delegating the two nested objects to the
     * BillingDetails and Card adapters.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.PaymentIntent.PaymentSource,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      PaymentSourceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("default")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.default)
      writer.name("billingDetails")
      BillingDetails.obj().nullable().toJson(writer, customScalarAdapters,
          value.billingDetails)
      writer.name("card")
      Card.obj().nullable().toJson(writer, customScalarAdapters, value.card)
    }
  }

  /**
   * Handles billing details. Every field here is optional, so fromJson never throws for a missing
   * key.
   */
  public object BillingDetails : Adapter<com.garnora.fragment.PaymentIntent.BillingDetails> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "address",
      "email",
      "name",
      "phone"
    )

    /**
     * The nested address is read through obj().nullable(), and the three text fields through
     * NullableStringAdapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.PaymentIntent.BillingDetails {
      var address: com.garnora.fragment.PaymentIntent.Address? = null
      var email: String? = null
      var name: String? = null
      var phone: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> address =
              Address.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty JSON object yields BillingDetails with all four properties null.
      return com.garnora.fragment.PaymentIntent.BillingDetails(
        address = address,
        email = email,
        name = name,
        phone = phone
      )
    }

    /**
     * Mirrors fromJson in order and in the adapters used. Null values are written as explicit JSON
     * nulls.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.PaymentIntent.BillingDetails,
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

  /**
   * Handles the address object, in which all six text fields are optional.
   */
  public object Address : Adapter<com.garnora.fragment.PaymentIntent.Address> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "city",
      "country",
      "line1",
      "line2",
      "postalCode",
      "state"
    )

    /**
     * Each key is read with NullableStringAdapter, so a JSON null and a missing key give the same
     * result: a null property.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.PaymentIntent.Address {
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
          4 -> postalCode = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! appears here, so an address with none of its keys still builds successfully.
      return com.garnora.fragment.PaymentIntent.Address(
        city = city,
        country = country,
        line1 = line1,
        line2 = line2,
        postalCode = postalCode,
        state = state
      )
    }

    /**
     * Writes all six keys, including null ones, in the same order as RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.PaymentIntent.Address,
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
   * Handles the card object. Of its six fields, only brand and last4 are required.
   */
  public object Card : Adapter<com.garnora.fragment.PaymentIntent.Card> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "brand",
      "numberToken",
      "expMonth",
      "expYear",
      "last4",
      "fingerprint"
    )

    /**
     * brand and last4 are read with the non-null StringAdapter; the other four fields use
     * NullableStringAdapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.PaymentIntent.Card {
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
      // The !! on brand and last4 throws if either key was absent, even when all the optional card
      // fields are present.
      return com.garnora.fragment.PaymentIntent.Card(
        brand = brand!!,
        numberToken = numberToken,
        expMonth = expMonth,
        expYear = expYear,
        last4 = last4!!,
        fingerprint = fingerprint
      )
    }

    /**
     * Writes the six card fields in list order, using the same non-null or nullable adapter for
     * each field as fromJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.PaymentIntent.Card,
    ) {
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

  /**
   * Handles the next-action object, whose two fields are both optional.
   */
  public object NextAction : Adapter<com.garnora.fragment.PaymentIntent.NextAction> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "type",
      "url"
    )

    /**
     * Reads at most the two keys in RESPONSE_NAMES; any other selectName result ends the loop.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.PaymentIntent.NextAction {
      var type: PaymentActionType? = null
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is wrapped in nullable(), so a JSON null type yields null instead of
          // being passed to the enum adapter.
          0 -> type = PaymentActionType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Neither field is asserted, so an empty object gives a NextAction with type and url both
      // null.
      return com.garnora.fragment.PaymentIntent.NextAction(
        type = type,
        url = url
      )
    }

    /**
     * Writes type through the same nullable enum wrapper used for reading, then url, so null
     * values appear as explicit JSON nulls.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.PaymentIntent.NextAction,
    ) {
      writer.name("type")
      PaymentActionType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.type)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
