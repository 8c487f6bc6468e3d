/*
 * Reads the linked accounts into a FlashSeatsPreferencesResponse, passing each element to the
 * context's deserializer for AXSFlashUserProfileInfo.
 */
package com.belrelia.sdk.api.deserializers.user.auth

import com.belrelia.sdk.api.models.user.auth.AXSFlashUserProfileInfo
import com.belrelia.sdk.repositories.impl.user.auth.FlashSeatsPreferencesResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/** Reads the linked accounts answer, a list of users given bare or under "users". */
internal class FlashUsersResponseDeserializer : JsonDeserializer<FlashSeatsPreferencesResponse> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): FlashSeatsPreferencesResponse {
        // An object without users gives an empty list. A users value that is not an array throws
        // from getAsJsonArray, and a bare primitive throws from asJsonObject.
        val array = if (json.isJsonArray) json.asJsonArray else json.asJsonObject.getAsJsonArray("users")
        return FlashSeatsPreferencesResponse(
            array?.map { context.deserialize<AXSFlashUserProfileInfo>(it, AXSFlashUserProfileInfo::class.java) }.orEmpty(),
        )
    }
}
