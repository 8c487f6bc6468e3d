/*
 * A Gson deserializer that builds AXSCustomerInfo field by field, reading every value through a
 * helper that accepts any JSON primitive as text.
 */
package com.belrelia.sdk.repositories.impl.user

import com.belrelia.sdk.models.AXSCustomerInfo
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

/** Reads a customer record; ids may come as numbers or strings. */
internal class CustomerInfoDeserializer : JsonDeserializer<AXSCustomerInfo> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): AXSCustomerInfo {
        val o = json.asJsonObject
        // customerId prefers customerId, then id, then an empty string; for example, {"id": 42}
        // gives "42".
        return AXSCustomerInfo(
            customerId = o.string("customerId") ?: o.string("id").orEmpty(),
            contextId = o.string("contextId"),
            email = o.string("email"),
            firstName = o.string("firstName"),
            lastName = o.string("lastName"),
        )
    }
}

/**
 * Null for a missing key, a JSON null, an object or an array.
 */
internal fun JsonObject.string(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
