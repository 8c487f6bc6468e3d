/*
 * Reads the element with Gson's asDouble, with no type check beforehand.
 */
package com.belrelia.sdk.core.api

import com.google.gson.JsonElement

internal object JsonDoubleReader : (JsonElement) -> Double {
    override fun invoke(receiver: JsonElement): Double = receiver.asDouble
}
