/*
 * Gson deserializers turn the order-history JSON into the order, event, venue, ticket, transfer
 * recipient and listing models. Fields are read through the helpers str, obj and list, so missing
 * or mistyped fields become null, empty or a default instead of failing. Nested objects are handed
 * to context.deserialize, which reads them with the adapter the Gson instance holds for that type.
 * Dates in events, tickets and listings all go through EventDeserializer.parseDate.
 */
package com.belrelia.sdk.repositories.impl.user.tickets.orderhistory

import com.belrelia.sdk.models.AXSEvent
import com.belrelia.sdk.models.AXSOfferListing
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSOrderHistory
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.models.AXSTicket
import com.belrelia.sdk.models.AXSTime
import com.belrelia.sdk.models.AXSTransferRecipient
import com.belrelia.sdk.models.AXSVenue
import com.belrelia.sdk.repositories.impl.R
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/*
 * Readers of the order-history answer:
 * {"orders":[{"orderId","currencyCode","regionId","memberId","system",
 *   "event":{"eventId","title","startDate" (ISO, UTC),"timeZone","veritixEventId","venue":{"venueId","title"}},
 *   "tickets":[{"ticketId","fullUniqueId","name","section","row","seat","zoneName","entranceInfo",
 *     "priceCode","minPrice","maxPrice","status","listingStartDate","conversionRequired",
 *     "listing":{...},"transferRecipient":{...},"renderedBarcode"}],"sellTogether","shared"}]}
 */

private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
/**
 * Yields the value only when it is a JSON object, else null. str does the same for primitives:
 * JSON null, objects and arrays give null, and numbers or booleans come back as their text.
 */
private fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject
/**
 * A missing or non-array value reads as an empty list, so an absent array never throws here.
 */
private fun JsonObject.list(key: String): List<JsonElement> = get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.toList().orEmpty()

internal class OrderHistoryDeserializer : JsonDeserializer<AXSOrderHistory> {
    // A missing orders array gives an order history with no orders.
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext) =
        AXSOrderHistory(json.asJsonObject.list("orders").map { context.deserialize<AXSOrder>(it, AXSOrder::class.java) })
}

/** An order; an order without event title gets the text of R.string.axs_order_event_unknown. */
internal class OrderDeserializer(private val stringResolver: (Int) -> String) : JsonDeserializer<AXSOrder> {
    /**
     * Numeric fields arrive as text through str and are parsed leniently: regionId "3" gives 3,
     * and a non-number gives null to fromId. memberId likewise becomes a Long or null. system is
     * Veritix only for veritix in any letter case and Flash otherwise, including when it is
     * missing. sellTogether and shared are true only for true or "true", in any case.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AXSOrder {
        val o = json.asJsonObject
        // Without an event object, a placeholder with empty ids, an epoch date and an empty venue
        // stands in, and its empty title is then swapped for the unknown-event text as well.
        val event = o.obj("event")?.let { context.deserialize<AXSEvent>(it, AXSEvent::class.java) }
            ?: AXSEvent("", "", AXSEvent.EventDate(Date(0)), AXSVenue("", ""))
        return AXSOrder(
            id = o.str("orderId").orEmpty(),
            event = if (event.title.isEmpty()) event.copy(title = stringResolver(R.string.axs_order_event_unknown)) else event,
            tickets = o.list("tickets").map { context.deserialize<AXSTicket>(it, AXSTicket::class.java) },
            currencyCode = o.str("currencyCode"),
            region = AXSRegionData.fromId(o.str("regionId")?.toIntOrNull()),
            memberId = o.str("memberId")?.toLongOrNull(),
            system = if (o.str("system").equals("veritix", true)) AXSOrder.System.Veritix else AXSOrder.System.Flash,
            sellTogether = o.str("sellTogether").toBoolean(),
            isShared = o.str("shared").toBoolean(),
        )
    }
}

internal class EventDeserializer : JsonDeserializer<AXSEvent> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AXSEvent {
        val o = json.asJsonObject
        // id and title default to empty, and the time zone is passed on as sent, null when
        // missing.
        return AXSEvent(
            id = o.str("eventId").orEmpty(),
            title = o.str("title").orEmpty(),
            startDate = AXSEvent.EventDate(parseDate(o.str("startDate")), o.str("timeZone")),
            venue = o.obj("venue")?.let { context.deserialize<AXSVenue>(it, AXSVenue::class.java) } ?: AXSVenue("", ""),
            ticketingVeritixEventId = o.str("veritixEventId"),
        )
    }

    companion object {
        /** ISO date-time in UTC ("2024-05-01T19:30:00", optionally with "Z"); unreadable is the epoch. */
        fun parseDate(value: String?): Date = try {
            // The trailing Z is dropped before parsing, so a value with Z and the same value
            // without it give the same instant. DateFormat.parse reads from the start and ignores
            // any text after the seconds.
            value?.let { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(it.removeSuffix("Z")) } ?: Date(0)
        } catch (e: ParseException) {
            // An empty or malformed string lands here; a null value never reaches parse and also
            // yields the epoch.
            Date(0)
        }
    }
}

internal class VenueDeserializer : JsonDeserializer<AXSVenue> {
    /**
     * A missing venueId or title becomes an empty string.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext) =
        json.asJsonObject.let { AXSVenue(it.str("venueId").orEmpty(), it.str("title").orEmpty()) }
}

/** A ticket; an unknown status reads as Active. */
internal class TicketDeserializer : JsonDeserializer<AXSTicket> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AXSTicket {
        val o = json.asJsonObject
        // Prices are parsed from text: "12.50" gives 12.5, and anything non-numeric gives null.
        // Status is matched by enum name ignoring case, and a missing status also falls to Active.
        // listingStartDate wraps null when absent, but an unreadable date becomes the epoch rather
        // than null.
        return AXSTicket(
            id = o.str("ticketId").orEmpty(),
            fullUniqueId = o.str("fullUniqueId"),
            name = o.str("name"),
            section = o.str("section"),
            row = o.str("row"),
            seat = o.str("seat"),
            zoneName = o.str("zoneName"),
            entranceInfo = o.str("entranceInfo"),
            priceCode = o.str("priceCode"),
            maxPrice = o.str("maxPrice")?.toDoubleOrNull(),
            status = AXSTicket.Status.values().firstOrNull { it.name.equals(o.str("status"), true) } ?: AXSTicket.Status.Active,
            listing = o.obj("listing")?.let { context.deserialize<AXSOfferListing>(it, AXSOfferListing::class.java) },
            transferRecipient = o.obj("transferRecipient")?.let { context.deserialize<AXSTransferRecipient>(it, AXSTransferRecipient::class.java) },
            minPrice = o.str("minPrice")?.toDoubleOrNull(),
            listingStartDate = AXSTime(o.str("listingStartDate")?.let { EventDeserializer.parseDate(it) }),
            conversionRequired = o.str("conversionRequired").toBoolean(),
            renderedBarcode = o.str("renderedBarcode"),
        )
    }
}

internal class TransferRecipientDeserializer : JsonDeserializer<AXSTransferRecipient> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AXSTransferRecipient {
        val o = json.asJsonObject
        // Only email defaults to empty; the other fields stay null when missing.
        return AXSTransferRecipient(o.str("firstName"), o.str("lastName"), o.str("email").orEmpty(), o.str("transferActionId"), o.str("message"))
    }
}

/** A listing inside an order ("listingId", "ticketIds", "price", "splitFormat", "expirationFormat", "notes", "created"). */
internal class ListingDeserializer : JsonDeserializer<AXSOfferListing> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AXSOfferListing {
        val o = json.asJsonObject
        // Split and expiration formats match enum names ignoring case, falling back to AnyNumber
        // and AtEventStartTime. A price of "20" gives 20f and a non-numeric one gives null, while
        // created stays null only when it is absent.
        return AXSOfferListing(
            id = o.str("listingId").orEmpty(),
            ticketIds = o.list("ticketIds").map { it.asString },
            pricePerTicket = o.str("price")?.toFloatOrNull(),
            splitFormat = AXSOfferListing.SplitFormat.values().firstOrNull { it.name.equals(o.str("splitFormat"), true) } ?: AXSOfferListing.SplitFormat.AnyNumber,
            expirationFormat = AXSOfferListing.ExpirationFormat.values().firstOrNull { it.name.equals(o.str("expirationFormat"), true) } ?: AXSOfferListing.ExpirationFormat.AtEventStartTime,
            notes = o.str("notes"),
            createdAt = o.str("created")?.let { EventDeserializer.parseDate(it) },
        )
    }
}
