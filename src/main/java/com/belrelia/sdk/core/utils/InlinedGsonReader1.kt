/*
 * Turns JSON text, possibly null, into a value by delegating to
 * SharedPrefsDelegate.fromJsonOrDefault with Any as target class.
 */
package com.belrelia.sdk.core.utils

import com.google.gson.Gson

class InlinedGsonReader1(private val gson: Gson, private val defaultProvider: () -> Any?) : (String?) -> Any? {
    override fun invoke(json: String?) = SharedPrefsDelegate.fromJsonOrDefault(gson, json, Any::class.java, defaultProvider)
}
