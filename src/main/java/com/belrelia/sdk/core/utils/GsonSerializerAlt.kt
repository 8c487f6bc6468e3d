/*
 * Converts any value to JSON text through the supplied Gson; a null value yields null.
 */
package com.belrelia.sdk.core.utils

import com.google.gson.Gson

class GsonSerializerAlt(private val gson: Gson) : (Any?) -> String {
    override fun invoke(value: Any?): String = gson.toJson(value)
}
