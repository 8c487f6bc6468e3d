/*
 * Builds the user preferences model from its JSON object by hand. It uses its own private str and
 * array helpers, which give null or an empty list when a field is missing or of the wrong kind.
 */
package com.belrelia.sdk.api.deserializers.user

import com.belrelia.sdk.api.models.user.UserAttribute
import com.belrelia.sdk.api.models.user.UserPreferenceResponse
import com.belrelia.sdk.api.models.user.auth.AXSFlashUserInfo
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

/**
 * Reads the preferences answer: the user's fields, the attributes list, and the linked ticketing
 * accounts ("flashUsers", each with memberId, regionId and mobileId).
 */
class UserPreferenceResponseDeserializer : JsonDeserializer<UserPreferenceResponse> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): UserPreferenceResponse {
        val o = json.asJsonObject
        // userId falls back to id. An attribute without a key is kept with an empty string as key,
        // and its category is read as an Int only when it is a primitive.
        return UserPreferenceResponse(
            userId = o.str("userId") ?: o.str("id"),
            email = o.str("email"),
            firstName = o.str("firstName"),
            lastName = o.str("lastName"),
            phoneNumber = o.str("phoneNumber"),
            attributes = o.array("attributes").map {
                UserAttribute(it.str("key").orEmpty(), it.str("value"), it.str("regionId"), it.get("category")?.takeIf { c -> c.isJsonPrimitive }?.asInt)
            },
            flashUsers = o.array("flashUsers").mapNotNull {
                // An account without a primitive memberId is dropped. regionId defaults to 1, and
                // a mobileId that is not a number becomes null. For example, {"memberId": 5,
                // "mobileId": "x"} gives member 5, region 1 and no mobile id.
                val memberId = it.get("memberId")?.takeIf { m -> m.isJsonPrimitive }?.asLong ?: return@mapNotNull null
                AXSFlashUserInfo(memberId, it.get("regionId")?.takeIf { r -> r.isJsonPrimitive }?.asInt ?: 1, it.str("email"), it.str("mobileId")?.toLongOrNull())
            },
        )
    }

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

    private fun JsonObject.array(key: String): List<JsonObject> =
        get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.map { it.asJsonObject }.orEmpty()
}
