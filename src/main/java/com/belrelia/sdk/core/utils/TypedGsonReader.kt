/*
 * Deserializes JSON text into the Type fixed at construction, which may be a parameterized type,
 * by delegating with the default provider to SharedPrefsDelegate.fromJsonOrDefault.
 */
package com.belrelia.sdk.core.utils

import com.google.gson.Gson
import java.lang.reflect.Type

private class TypedGsonReader(
    private val gson: Gson,
    private val type: Type,
    private val defaultProvider: () -> Any?,
) : (String?) -> Any? {
    override fun invoke(json: String?): Any? = SharedPrefsDelegate.fromJsonOrDefault(gson, json, type, defaultProvider)
}
