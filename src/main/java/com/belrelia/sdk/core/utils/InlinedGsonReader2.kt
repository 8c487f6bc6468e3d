/*
 * Passes the JSON text, Any as target class and the default provider to
 * SharedPrefsDelegate.fromJsonOrDefault, returning its result.
 */
package com.belrelia.sdk.core.utils

import com.google.gson.Gson

class InlinedGsonReader2(private val gson: Gson, private val defaultProvider: () -> Any?) : (String?) -> Any? {
    override fun invoke(json: String?) = SharedPrefsDelegate.fromJsonOrDefault(gson, json, Any::class.java, defaultProvider)
}
