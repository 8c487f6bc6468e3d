/*
 * Turns a Gson element into a JsonArray, giving null instead of converting when the element is not
 * an array.
 */
package com.belrelia.sdk.core.api

import com.google.gson.JsonArray
import com.google.gson.JsonElement

internal object JsonArrayReader : (JsonElement) -> JsonArray? {
    override fun invoke(receiver: JsonElement): JsonArray? {
        return (if (receiver.isJsonArray) receiver else null)?.asJsonArray
    }
}
