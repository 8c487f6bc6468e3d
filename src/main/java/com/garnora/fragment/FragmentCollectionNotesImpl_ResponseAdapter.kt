/*
 * Converts the two nullable virtual-queue text fields of the FragmentCollectionNotes fragment
 * between JSON and the model object through Apollo's Adapter interface. fromJson matches each
 * field name by its index in RESPONSE_NAMES and then builds the object. toJson writes both names
 * in the same order, passing nulls through NullableStringAdapter.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FragmentCollectionNotesImpl_ResponseAdapter {
  object FragmentCollectionNotes :
      Adapter<com.garnora.fragment.FragmentCollectionNotes> {
    /**
     * selectName returns the position in this list, so index 0 fills preorder and index 1 fills
     * checkin; reordering the list means changing the when branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
        "virtualQueuePreorder",
        "virtualQueueCheckin"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentCollectionNotes {
      // A field that is missing from the JSON stays null in the result.
      var virtualQueuePreorder: String? = null
      var virtualQueueCheckin: String? = null
      // Reads fields until a name outside RESPONSE_NAMES (or the end of the object) is reached
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> virtualQueuePreorder = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> virtualQueueCheckin = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.garnora.fragment.FragmentCollectionNotes(
        virtualQueuePreorder,
        virtualQueueCheckin
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentCollectionNotes
    ) {
      // No beginObject or endObject call appears here, so only the name/value pairs are written
      // and the caller opens and closes the enclosing object.
      writer.name("virtualQueuePreorder")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.virtualQueuePreorder)
      writer.name("virtualQueueCheckin")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.virtualQueueCheckin)
    }
  }
}
