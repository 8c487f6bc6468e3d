package com.belrelia.sdk.core

import com.belrelia.sdk.repositories.impl.AxsApiDelegate
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Makes an API with the SDK's delegate and a Gson set up by configure (its type adapters).
 */
fun <T> buildApi(constructor: (AxsApiDelegate, Gson) -> T, configure: GsonBuilder.() -> Any = {}): T {
    val builder = GsonBuilder()
    builder.configure()
    return constructor(AXSSDK.koin.get(), builder.create())
}
