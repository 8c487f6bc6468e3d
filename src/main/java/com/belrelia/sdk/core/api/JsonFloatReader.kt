/*
 * Reads the element with Gson's asFloat, with no type check beforehand.
 */
package com.belrelia.sdk.core.api

import com.google.gson.JsonElement

internal object JsonFloatReader : (JsonElement) -> Float {
    override fun invoke(receiver: JsonElement): Float = receiver.asFloat
}
