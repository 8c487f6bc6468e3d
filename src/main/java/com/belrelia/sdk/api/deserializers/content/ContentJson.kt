/*
 * Gson helpers shared by the content deserializers. The JsonObject extensions read one field and
 * give null, or an empty list, when the field is missing or of the wrong JSON kind. The context
 * extensions hand nested objects on to whatever deserializers are registered. parseContentDate
 * reads content dates.
 */
package com.belrelia.sdk.api.deserializers.content

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Reading helpers of the content answers: absent and null fields read as null. */
internal fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

/**
 * The value is read as text, so a number given as a JSON string such as "12.5" also parses, while
 * "abc" becomes null.
 */
internal fun JsonObject.dbl(key: String): Double? = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()

internal fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject

internal fun JsonObject.items(key: String): List<JsonElement> = get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.toList().orEmpty()

internal inline fun <reified T> JsonDeserializationContext.read(json: JsonElement?): T? =
    json?.takeIf { it.isJsonObject }?.let { deserialize<T>(it, T::class.java) }

/**
 * Elements that are not objects are dropped, so the list can be shorter than the array.
 */
internal inline fun <reified T> JsonDeserializationContext.readAll(items: List<JsonElement>): List<T> = items.mapNotNull { read<T>(it) }

/** Content dates: "yyyy-MM-dd'T'HH:mm:ss" in UTC (the form the events API is queried with). */
internal fun parseContentDate(value: String?): Date? = value?.let {
    // A new formatter is built on each call, and a string that fails to parse gives null instead
    // of throwing.
    runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(it) }.getOrNull()
}
