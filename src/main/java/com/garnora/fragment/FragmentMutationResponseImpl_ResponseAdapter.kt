/*
 * Converts JSON to and from FragmentMutationResponse by matching keys against RESPONSE_NAMES, with
 * success required and message optional. Reading collects both values into locals before building
 * the object, and writing emits success then message.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FragmentMutationResponseImpl_ResponseAdapter {
  object FragmentMutationResponse : Adapter<com.garnora.fragment.FragmentMutationResponse> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "success",
      "message"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.garnora.fragment.FragmentMutationResponse {
      // Both locals start null, and a key that never appears leaves its local null.
      var _success: Boolean? = null
      var _message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on success throws if the response had no success key, while a missing message just
      // stays null; for example {"success":true} gives success true and message null.
      return com.garnora.fragment.FragmentMutationResponse(
        _success!!,
        _message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentMutationResponse
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
