/*
 * Reads the element with Gson's asInt, with no type check beforehand.
 */
package com.belrelia.sdk.core.api

import com.google.gson.JsonElement

internal object JsonIntReader : (JsonElement) -> Int {
    override fun invoke(receiver: JsonElement): Int = receiver.asInt
}
