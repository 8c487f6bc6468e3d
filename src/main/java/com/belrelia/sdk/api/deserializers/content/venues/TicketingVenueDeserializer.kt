/*
 * Builds a venue from its JSON object. Only id is required, and a missing id throws
 * JsonParseException. The title falls back to name, so {"id":"7","name":"Hall"} gives the title
 * Hall. Coordinates go through dbl, so numeric text also parses, and each other field is null when
 * absent.
 */
package com.belrelia.sdk.api.deserializers.content.venues

import com.belrelia.sdk.api.deserializers.content.dbl
import com.belrelia.sdk.api.deserializers.content.str
import com.belrelia.sdk.models.ticketing.AXSTicketingVenue
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class TicketingVenueDeserializer : JsonDeserializer<AXSTicketingVenue> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AXSTicketingVenue {
        val o = json.asJsonObject
        return AXSTicketingVenue(
            id = o.str("id") ?: throw JsonParseException("venue without id"),
            title = o.str("title") ?: o.str("name"),
            city = o.str("city"),
            state = o.str("state"),
            country = o.str("country"),
            latitude = o.dbl("latitude"),
            longitude = o.dbl("longitude"),
            imageUrl = o.str("image"),
        )
    }
}
