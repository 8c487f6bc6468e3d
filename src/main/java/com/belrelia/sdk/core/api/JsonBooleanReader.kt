/*
 * Reads the element with Gson's asBoolean, with no type check beforehand.
 */
package com.belrelia.sdk.core.api

import com.google.gson.JsonElement

internal object JsonBooleanReader : (JsonElement) -> Boolean {
    override fun invoke(receiver: JsonElement): Boolean = receiver.asBoolean
}
