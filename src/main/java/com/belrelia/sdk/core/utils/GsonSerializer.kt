/*
 * Converts any value to JSON text with the supplied Gson; a null value yields null.
 */
package com.belrelia.sdk.core.utils

import com.google.gson.Gson

private class GsonSerializer(private val gson: Gson) : (Any?) -> String {
    override fun invoke(value: Any?): String = gson.toJson(value)
}
