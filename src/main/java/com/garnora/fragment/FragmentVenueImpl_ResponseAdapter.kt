/*
 * Converts a venue fragment between its JSON response form and the FragmentVenue model. fromJson
 * reads name/value pairs from a JSON object that is already open. It matches each name against
 * RESPONSE_NAMES and keeps the value in a local variable, then builds the model once no listed
 * name is left. toJson writes the model's fields as name/value pairs in the same order as
 * RESPONSE_NAMES. Neither method opens or closes the object, so the caller must place the reader
 * inside it and wrap the written fields in an object itself.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Holder object; callers reach the adapter as FragmentVenueImpl_ResponseAdapter.FragmentVenue.
 */
object FragmentVenueImpl_ResponseAdapter {
  object FragmentVenue : Adapter<com.garnora.fragment.FragmentVenue> {
    /**
     * A name's position in this list is the index selectName returns, and the when branches in
     * fromJson depend on it. For example, "city" at position 14 lands in branch 14. Inserting or
     * reordering a name without renumbering the branches would store values in the wrong
     * variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "label", "name", "status", "isDefault",
        "description", "imageUrl", "mapImageUrl", "geoLat", "geoLong", "geoLatNorthWest",
        "geoLongNorthWest", "geoLatSouthEast", "geoLongSouthEast", "city", "externalId",
        "createdAt", "updatedAt", "venueIconUrl")

    /**
     * Only id is read with the non-null StringAdapter. The other eighteen fields use nullable
     * adapters, so a JSON null or an absent key leaves them null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentVenue {
      // Each variable starts as null and is only set when its key is read, so a missing key shows
      // up as a null in the result.
      var id: String? = null
      var label: String? = null
      var name: String? = null
      var status: String? = null
      var isDefault: Boolean? = null
      var description: String? = null
      var imageUrl: String? = null
      var mapImageUrl: String? = null
      var geoLat: Double? = null
      var geoLong: Double? = null
      var geoLatNorthWest: Double? = null
      var geoLongNorthWest: Double? = null
      var geoLatSouthEast: Double? = null
      var geoLongSouthEast: Double? = null
      var city: String? = null
      var externalId: String? = null
      var createdAt: String? = null
      var updatedAt: String? = null
      var venueIconUrl: String? = null
      // Loops until selectName returns an index with no branch, and each branch consumes one
      // value. If a name appears twice, the later value overwrites the earlier one.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> isDefault = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> mapImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> geoLat = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> geoLong = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The four corner coordinates are nullable doubles read on their own, so any one of them
          // may be missing while the others are present.
          10 -> geoLatNorthWest = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          11 -> geoLongNorthWest = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          12 -> geoLatSouthEast = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          13 -> geoLongSouthEast = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          14 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> externalId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> venueIconUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on id throws a NullPointerException when the response had no id key, because id was
      // never assigned. All other fields are passed through as read, null included.
      return com.garnora.fragment.FragmentVenue(
        id = id!!,
        label = label,
        name = name,
        status = status,
        isDefault = isDefault,
        description = description,
        imageUrl = imageUrl,
        mapImageUrl = mapImageUrl,
        geoLat = geoLat,
        geoLong = geoLong,
        geoLatNorthWest = geoLatNorthWest,
        geoLongNorthWest = geoLongNorthWest,
        geoLatSouthEast = geoLatSouthEast,
        geoLongSouthEast = geoLongSouthEast,
        city = city,
        externalId = externalId,
        createdAt = createdAt,
        updatedAt = updatedAt,
        venueIconUrl = venueIconUrl
      )
    }

    /**
     * Writes every field under its own name, null ones included, in RESPONSE_NAMES order. Reading
     * this output back through fromJson restores the same field values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentVenue
    ) {
      // id uses the non-null StringAdapter, matching the required read in fromJson.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("isDefault")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("mapImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mapImageUrl)

      writer.name("geoLat")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.geoLat)

      writer.name("geoLong")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.geoLong)

      writer.name("geoLatNorthWest")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.geoLatNorthWest)

      writer.name("geoLongNorthWest")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.geoLongNorthWest)

      writer.name("geoLatSouthEast")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.geoLatSouthEast)

      writer.name("geoLongSouthEast")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.geoLongSouthEast)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("externalId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.externalId)

      writer.name("createdAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("updatedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("venueIconUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.venueIconUrl)
    }
  }
}
