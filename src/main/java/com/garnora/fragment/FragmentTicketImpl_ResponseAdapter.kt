/*
 * Converts a ticket fragment between its GraphQL JSON response form and the FragmentTicket data
 * class and its nested Currency and AdditionalField types, through Apollo's Adapter interface.
 * Each nested object pairs a fromJson, which pulls keys from the reader one at a time and builds
 * the data class at the end, with a toJson that writes every field back in a fixed order. The
 * ticket adapter hands its currency and additionalFields values to the two smaller adapters,
 * wrapped with obj(), nullable() and list() so the JSON object braces, nulls and arrays are
 * handled around them. Every field is nullable, so a key absent from the response leaves its field
 * null instead of failing.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object FragmentTicketImpl_ResponseAdapter {
  object FragmentTicket : Adapter<com.garnora.fragment.FragmentTicket> {
    /**
     * Each position in this list is the index that selectName returns for that key, and the when
     * branches in fromJson are numbered to match. Inserting or reordering a name without
     * renumbering the branches would send values into the wrong fields. There are 35 names,
     * indexes 0 to 34.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "seat",
      "qrCodeUrl",
      "sessionDate",
      "title",
      "eventUId",
      "barCode",
      "sectorName",
      "venueName",
      "venueRoom",
      "clientName",
      "section",
      "row",
      "clientEmail",
      "price",
      "currency",
      "externalCustomerRef",
      "externalCardRef",
      "entrance",
      "shareLink",
      "canShare",
      "legalLongText",
      "legalShortText",
      "mapImageUrl",
      "mapUrl",
      "status",
      "redeemedAt",
      "redeemerEmail",
      "sharerEmail",
      "additionalFields",
      "printed",
      "timezone",
      "createdAt",
      "priceType",
      "ticketType"
    )

    /**
     * Expects the reader to be positioned inside the ticket object already, because this method
     * never opens or closes it. Each local starts as null and is assigned only if its key is read,
     * so the result can be built no matter which keys the response carries or in what order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentTicket {
      var id: String? = null
      var seat: String? = null
      var qrCodeUrl: String? = null
      var sessionDate: String? = null
      var title: String? = null
      var eventUId: String? = null
      var barCode: String? = null
      var sectorName: String? = null
      var venueName: String? = null
      var venueRoom: String? = null
      var clientName: String? = null
      var section: String? = null
      var row: String? = null
      var clientEmail: String? = null
      var price: Double? = null
      var currency: com.garnora.fragment.FragmentTicket.Currency? = null
      var externalCustomerRef: String? = null
      var externalCardRef: String? = null
      var entrance: String? = null
      var shareLink: String? = null
      var canShare: Boolean? = null
      var legalLongText: String? = null
      var legalShortText: String? = null
      var mapImageUrl: String? = null
      var mapUrl: String? = null
      var status: String? = null
      var redeemedAt: String? = null
      var redeemerEmail: String? = null
      var sharerEmail: String? = null
      // Both the list and its elements are nullable, which mirrors the
      // nullable().list().nullable() chain used to read and write this field.
      var additionalFields: List<com.garnora.fragment.FragmentTicket.AdditionalField?>? = null
      var printed: Boolean? = null
      var timezone: String? = null
      var createdAt: String? = null
      var priceType: String? = null
      var ticketType: String? = null
      // Keys are read in whatever order the JSON gives them. If a key appears twice, the later
      // value overwrites the earlier one, because each branch simply assigns to its local.
      while (true) {
        // selectName matches the next key against RESPONSE_NAMES and returns its index. Any value
        // with no branch falls to else, which ends the loop once the object yields no more keys.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> seat = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> qrCodeUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> sessionDate = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> eventUId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> barCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> sectorName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> venueName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> venueRoom = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> clientName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> section = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> row = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> clientEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Prices are read as Double, so a JSON number such as 12 becomes 12.0.
          14 -> price = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested currency object around Currency.fromJson. nullable()
          // lets a JSON null here become a null currency instead of reaching that adapter.
          15 -> currency = Currency.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> externalCustomerRef = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          17 -> externalCardRef = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          18 -> entrance = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> shareLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          20 -> canShare = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          21 -> legalLongText = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          22 -> legalShortText = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          23 -> mapImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          24 -> mapUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          25 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          26 -> redeemedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          27 -> redeemerEmail = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          28 -> sharerEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read the chain from the inside out: AdditionalField reads one entry, obj() wraps it in
          // object braces, nullable() allows a null entry, list() reads the array, and the outer
          // nullable() allows the whole array to be null. For example,
          // [{"name":"gate","value":"B"}, null] gives a list of two whose second element is null.
          29 -> additionalFields = AdditionalField.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          30 -> printed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          31 -> timezone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          32 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          33 -> priceType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          34 -> ticketType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is passed by name, so the order of arguments here does not have to match
      // RESPONSE_NAMES. Any field whose key never appeared is still null at this point.
      return com.garnora.fragment.FragmentTicket(
        id = id,
        seat = seat,
        qrCodeUrl = qrCodeUrl,
        sessionDate = sessionDate,
        title = title,
        eventUId = eventUId,
        barCode = barCode,
        sectorName = sectorName,
        venueName = venueName,
        venueRoom = venueRoom,
        clientName = clientName,
        section = section,
        row = row,
        clientEmail = clientEmail,
        price = price,
        currency = currency,
        externalCustomerRef = externalCustomerRef,
        externalCardRef = externalCardRef,
        entrance = entrance,
        shareLink = shareLink,
        canShare = canShare,
        legalLongText = legalLongText,
        legalShortText = legalShortText,
        mapImageUrl = mapImageUrl,
        mapUrl = mapUrl,
        status = status,
        redeemedAt = redeemedAt,
        redeemerEmail = redeemerEmail,
        sharerEmail = sharerEmail,
        additionalFields = additionalFields,
        printed = printed,
        timezone = timezone,
        createdAt = createdAt,
        priceType = priceType,
        ticketType = ticketType
      )
    }

    /**
     * Writes the keys in the same order as RESPONSE_NAMES. Each name is followed directly by its
     * value, because the writer pairs a value with the name written just before it. The nullable
     * adapters write a JSON null for a null field, so all 35 keys are emitted every time. Like
     * fromJson, this does not write the surrounding braces of the ticket object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.FragmentTicket
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("seat")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seat)
      writer.name("qrCodeUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.qrCodeUrl)
      writer.name("sessionDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.sessionDate)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("eventUId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eventUId)
      writer.name("barCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.barCode)
      writer.name("sectorName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sectorName)
      writer.name("venueName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.venueName)
      writer.name("venueRoom")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.venueRoom)
      writer.name("clientName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientName)
      writer.name("section")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.section)
      writer.name("row")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.row)
      writer.name("clientEmail")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.clientEmail)
      writer.name("price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("currency")
      // The same obj().nullable() chain as in fromJson writes either the currency's braces and
      // fields or a bare null.
      Currency.obj().nullable().toJson(writer, customScalarAdapters, value.currency)
      writer.name("externalCustomerRef")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.externalCustomerRef)
      writer.name("externalCardRef")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalCardRef)
      writer.name("entrance")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.entrance)
      writer.name("shareLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shareLink)
      writer.name("canShare")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canShare)
      writer.name("legalLongText")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.legalLongText)
      writer.name("legalShortText")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.legalShortText)
      writer.name("mapImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mapImageUrl)
      writer.name("mapUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mapUrl)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("redeemedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redeemedAt)
      writer.name("redeemerEmail")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.redeemerEmail)
      writer.name("sharerEmail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sharerEmail)
      writer.name("additionalFields")
      // A null list is written as null, and a null entry inside a non-null list is written as null
      // in that slot of the array.
      AdditionalField.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.additionalFields)
      writer.name("printed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.printed)
      writer.name("timezone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timezone)
      writer.name("createdAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("priceType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceType)
      writer.name("ticketType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ticketType)
    }
  }

  /**
   * Reads and writes a ticket's currency. The obj() wrapper at its call site supplies the braces,
   * so this adapter deals only with the four keys.
   */
  object Currency : Adapter<com.garnora.fragment.FragmentTicket.Currency> {
    /**
     * The indexes 0 to 3 in this list must match the when branches in fromJson below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "isoCode",
      "sign",
      "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentTicket.Currency {
      // id is read as an Int, unlike the ticket's own id, which is read as a String.
      var id: Int? = null
      var isoCode: String? = null
      var sign: String? = null
      var title: String? = null
      // Loops the same way as the ticket adapter: known keys fill their locals, and the loop ends
      // when selectName returns an index with no branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> isoCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sign = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.garnora.fragment.FragmentTicket.Currency(
        id = id,
        isoCode = isoCode,
        sign = sign,
        title = title
      )
    }

    /**
     * Writes the four keys in list order, writing null for any missing value, so the output always
     * has the same shape.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.FragmentTicket.Currency
    ) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isoCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.isoCode)
      writer.name("sign")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sign)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads and writes one name/value entry of a ticket's additionalFields array. The nullable(),
   * list() and obj() wrappers at the call site handle the array, the nulls and the braces.
   */
  object AdditionalField : Adapter<com.garnora.fragment.FragmentTicket.AdditionalField> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentTicket.AdditionalField {
      var name: String? = null
      // This local is separate from the toJson parameter of the same name, and it only collects
      // the JSON value key.
      var value: String? = null
      // An entry with neither key, such as {}, still yields an AdditionalField whose name and
      // value are both null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.garnora.fragment.FragmentTicket.AdditionalField(
        name = name,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.FragmentTicket.AdditionalField
    ) {
      // The order name then value matches RESPONSE_NAMES, so the output reads back into the same
      // fields through fromJson.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
