/*
 * Reads the element with Gson's asNumber, with no type check beforehand.
 */
package com.belrelia.sdk.core.api

import com.google.gson.JsonElement

internal object JsonNumberReader : (JsonElement) -> Number {
    override fun invoke(receiver: JsonElement): Number = receiver.asNumber
}
