/*
 * Turns a Gson element into a JsonObject, giving null instead of converting when the element is
 * not an object.
 */
package com.belrelia.sdk.core.api

import com.google.gson.JsonElement
import com.google.gson.JsonObject

internal object JsonObjectReader : (JsonElement) -> JsonObject? {
    override fun invoke(receiver: JsonElement): JsonObject? {
        return (if (receiver.isJsonObject) receiver else null)?.asJsonObject
    }
}
