/*
 * Gson deserializers for ticketing content: events with their ticketing and promotion parts,
 * series, and the home items that mix the two. They reach one another through the
 * JsonDeserializationContext, so each needs the others registered for their types. A nested part
 * that is absent or not an object becomes null or is left out of its list. The home item
 * deserializer picks series or event by the type field, and a home event reads the same JSON as a
 * plain event.
 */
package com.belrelia.sdk.api.deserializers.content.events

import com.belrelia.sdk.api.deserializers.content.dbl
import com.belrelia.sdk.api.deserializers.content.items
import com.belrelia.sdk.api.deserializers.content.obj
import com.belrelia.sdk.api.deserializers.content.parseContentDate
import com.belrelia.sdk.api.deserializers.content.read
import com.belrelia.sdk.api.deserializers.content.readAll
import com.belrelia.sdk.api.deserializers.content.str
import com.belrelia.sdk.models.ticketing.AXSTicketingCategory
import com.belrelia.sdk.models.ticketing.AXSTicketingEvent
import com.belrelia.sdk.models.ticketing.AXSTicketingHomeEvent
import com.belrelia.sdk.models.ticketing.AXSTicketingHomeItem
import com.belrelia.sdk.models.ticketing.AXSTicketingHomeSeries
import com.belrelia.sdk.models.ticketing.AXSTicketingVenue
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/** An event; its categories are the server's category numbers (AXSTicketingCategory ordinals). */
class TicketingEventDeserializer : JsonDeserializer<AXSTicketingEvent> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AXSTicketingEvent {
        val o = json.asJsonObject
        // Only id is required, and a date in any other form becomes null. Category numbers may
        // come as numbers or numeric strings: ["2", 9, "x"] with five categories keeps only
        // ordinal 2, since 9 is out of range and "x" is not a number.
        return AXSTicketingEvent(
            id = o.str("id") ?: throw JsonParseException("event without id"),
            title = o.str("title"),
            date = parseContentDate(o.str("date")),
            venue = context.read<AXSTicketingVenue>(o.obj("venue")),
            imageUrl = o.str("image"),
            categories = o.items("categories").mapNotNull { c ->
                c.takeIf { it.isJsonPrimitive }?.asString?.toIntOrNull()?.let { AXSTicketingCategory.values().getOrNull(it) }
            },
            ticketing = context.read<AXSTicketingEvent.TicketingInfo>(o.obj("ticketing")),
            promotions = context.readAll(o.items("promotions")),
        )
    }
}

class TicketingInfoDeserializer : JsonDeserializer<AXSTicketingEvent.TicketingInfo> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AXSTicketingEvent.TicketingInfo {
        val o = json.asJsonObject
        // Prices go through dbl, so both 12.5 and "12.5" give 12.5, and a non-numeric price gives
        // null.
        return AXSTicketingEvent.TicketingInfo(o.str("status"), o.str("url"), o.dbl("minPrice"), o.dbl("maxPrice"), o.str("currency"))
    }
}

class PromotionInfoDeserializer : JsonDeserializer<AXSTicketingEvent.PromotionInfo> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AXSTicketingEvent.PromotionInfo {
        val o = json.asJsonObject
        // No field is required; each is null when absent or not a primitive.
        return AXSTicketingEvent.PromotionInfo(o.str("id"), o.str("name"), o.str("description"), o.str("url"))
    }
}

/** A home item that is one event: the item is the event itself. */
class TicketingHomeEventDeserializer : JsonDeserializer<AXSTicketingHomeEvent> {
    /**
     * The item object itself is read as an event, so it needs an event id. Its type field is
     * simply not read.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AXSTicketingHomeEvent =
        AXSTicketingHomeEvent(context.read<AXSTicketingEvent>(json) ?: throw JsonParseException("home event is not an object"))
}

class TicketingSeriesDeserializer : JsonDeserializer<AXSTicketingHomeSeries> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AXSTicketingHomeSeries {
        val o = json.asJsonObject
        // Events that are not objects are skipped, but a listed event without an id throws and
        // fails the whole series.
        return AXSTicketingHomeSeries(
            id = o.str("id") ?: throw JsonParseException("series without id"),
            title = o.str("title"),
            imageUrl = o.str("image"),
            events = context.readAll(o.items("events")),
        )
    }
}

/** A home item: "type" "series" is a series, anything else one event. */
class TicketingHomeItemDeserializer : JsonDeserializer<AXSTicketingHomeItem> {
    /**
     * A missing or any other type value counts as an event. JSON that is not an object throws from
     * asJsonObject.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AXSTicketingHomeItem =
        if (json.asJsonObject.str("type") == "series") context.deserialize(json, AXSTicketingHomeSeries::class.java)
        else context.deserialize(json, AXSTicketingHomeEvent::class.java)
}
