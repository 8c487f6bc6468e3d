/*
 * Builds the access and refresh token pair and fails unless both are present.
 */
package com.belrelia.sdk.api.deserializers.token

import com.belrelia.sdk.models.AXSAccessToken
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/** Reads an OAuth token answer (access_token, refresh_token). */
class AccessTokenDeserializer : JsonDeserializer<AXSAccessToken> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AXSAccessToken {
        val o = json.asJsonObject
        // A key present as JSON null or as an object throws from asString rather than giving the
        // JsonParseException used for a missing key.
        val access = o.get("access_token")?.asString ?: throw JsonParseException("no access_token")
        val refresh = o.get("refresh_token")?.asString ?: throw JsonParseException("no refresh_token")
        return AXSAccessToken(access, refresh)
    }
}
