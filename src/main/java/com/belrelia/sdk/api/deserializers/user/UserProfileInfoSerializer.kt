/*
 * Builds the profile update JSON by hand so that only given values appear. Each attribute is
 * serialized through the context, so its form follows the adapter Gson uses for that attribute
 * type.
 */
package com.belrelia.sdk.api.deserializers.user

import com.belrelia.sdk.api.models.user.ProfileUpdateInfo
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/** Writes only the fields that change: null fields and an empty attribute list are left out. */
class UserProfileInfoSerializer : JsonSerializer<ProfileUpdateInfo> {
    override fun serialize(src: ProfileUpdateInfo, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonObject().apply {
            src.firstName?.let { addProperty("firstName", it) }
            src.lastName?.let { addProperty("lastName", it) }
            src.phoneNumber?.let { addProperty("phoneNumber", it) }
            // An empty list and no changed names or phone give just {}.
            if (src.attributes.isNotEmpty()) {
                add("attributes", JsonArray().apply { src.attributes.forEach { add(context.serialize(it)) } })
            }
        }
}
