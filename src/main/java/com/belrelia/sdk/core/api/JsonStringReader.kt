/*
 * Reads the element with Gson's asString, with no type check beforehand.
 */
package com.belrelia.sdk.core.api

import com.google.gson.JsonElement

internal object JsonStringReader : (JsonElement) -> String {
    override fun invoke(receiver: JsonElement): String = receiver.asString
}
