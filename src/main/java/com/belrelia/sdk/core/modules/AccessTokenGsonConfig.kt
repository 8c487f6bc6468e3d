/*
 * Supplies a Gson builder step that registers AccessTokenDeserializer for AXSAccessToken, so that
 * type is parsed by the custom deserializer instead of by reflection.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.api.deserializers.token.AccessTokenDeserializer
import com.belrelia.sdk.models.AXSAccessToken
import com.google.gson.GsonBuilder

internal object AccessTokenGsonConfig : Function1<GsonBuilder, GsonBuilder> {
    override fun invoke(builder: GsonBuilder): GsonBuilder =
        builder.registerTypeAdapter(
            AXSAccessToken::class.java,
            AccessTokenDeserializer(),
        )
}
