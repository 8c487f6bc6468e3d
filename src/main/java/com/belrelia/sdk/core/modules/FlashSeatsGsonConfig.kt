/*
 * Gson builder step that registers FlashUsersResponseDeserializer for
 * FlashSeatsPreferencesResponse; AuthApiFactory passes it to buildApi along with
 * AuthApiConstructor.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.api.deserializers.user.auth.FlashUsersResponseDeserializer
import com.belrelia.sdk.repositories.impl.user.auth.FlashSeatsPreferencesResponse
import com.google.gson.GsonBuilder

internal object FlashSeatsGsonConfig : Function1<GsonBuilder, GsonBuilder> {
    override fun invoke(builder: GsonBuilder): GsonBuilder = builder
        .registerTypeAdapter(
            FlashSeatsPreferencesResponse::class.java,
            FlashUsersResponseDeserializer(),
        )
}
