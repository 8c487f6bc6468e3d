/*
 * Deserializers for resale fees and offer listings. Missing or wrong-kind fields turn into zeros,
 * nulls or enum defaults instead of errors.
 */
package com.belrelia.sdk.api.deserializers.user.tickets.listing

import com.belrelia.sdk.api.models.user.tickets.listing.AXSSellerFees
import com.belrelia.sdk.models.AXSOfferListing
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * Missing, JSON null or non-primitive values read as 0f, but text that is not a number throws
 * NumberFormatException from asFloat.
 */
private fun JsonObject.float(key: String): Float = get(key)?.takeIf { it.isJsonPrimitive }?.asFloat ?: 0f

/** The fees of a resale price; a missing amount is 0. */
class SellerFeesDeserializer : JsonDeserializer<AXSSellerFees> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AXSSellerFees {
        val o = json.asJsonObject
        return AXSSellerFees(o.float("admissionTax"), o.float("connectionFee"), o.float("purchasePrice"), o.float("salesTaxOnFee"), o.float("totalPrice"))
    }
}

/** A listing as the listing API answers it ({"offer": {"offerId", "ticketIds", "price", ...}}). */
class FlashListingDeserializer : JsonDeserializer<AXSOfferListing> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AXSOfferListing {
        val root = json.asJsonObject
        // Reading the fields from "offer" when present, else from the root, makes {"offer": {...}}
        // and a bare {...} read the same.
        val o = root.get("offer")?.takeIf { it.isJsonObject }?.asJsonObject ?: root
        fun str(key: String) = o.get(key)?.takeIf { it.isJsonPrimitive }?.asString
        // id falls back to listingId and then to an empty string. Split and expiration formats
        // match enum names ignoring case, so "anynumber" gives AnyNumber, and an absent or unknown
        // name gives the default. The price is read as text, so "12.5" gives 12.5 and a bad value
        // gives null. A ticket id that is an object throws from asString.
        return AXSOfferListing(
            id = str("offerId") ?: str("listingId").orEmpty(),
            ticketIds = o.get("ticketIds")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty(),
            pricePerTicket = str("price")?.toFloatOrNull(),
            splitFormat = AXSOfferListing.SplitFormat.values().firstOrNull { it.name.equals(str("splitFormat"), true) } ?: AXSOfferListing.SplitFormat.AnyNumber,
            expirationFormat = AXSOfferListing.ExpirationFormat.values().firstOrNull { it.name.equals(str("expirationFormat"), true) } ?: AXSOfferListing.ExpirationFormat.AtEventStartTime,
            notes = str("notes"),
        )
    }
}
