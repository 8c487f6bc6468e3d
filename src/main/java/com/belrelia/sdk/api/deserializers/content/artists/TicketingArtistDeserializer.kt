/*
 * Builds an artist from its JSON object. Only id is required; name and image may be null. A
 * missing or non-primitive id throws JsonParseException, and JSON that is not an object throws
 * from asJsonObject.
 */
package com.belrelia.sdk.api.deserializers.content.artists

import com.belrelia.sdk.api.deserializers.content.str
import com.belrelia.sdk.models.ticketing.AXSTicketingArtist
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class TicketingArtistDeserializer : JsonDeserializer<AXSTicketingArtist> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AXSTicketingArtist {
        val o = json.asJsonObject
        return AXSTicketingArtist(o.str("id") ?: throw JsonParseException("artist without id"), o.str("name"), o.str("image"))
    }
}
