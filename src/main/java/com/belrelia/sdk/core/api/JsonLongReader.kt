/*
 * Reads the element with Gson's asLong, with no type check beforehand.
 */
package com.belrelia.sdk.core.api

import com.google.gson.JsonElement

internal object JsonLongReader : (JsonElement) -> Long {
    override fun invoke(receiver: JsonElement): Long = receiver.asLong
}
