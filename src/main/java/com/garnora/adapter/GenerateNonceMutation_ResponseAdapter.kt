/*
 * Parses and serializes the response of the nonce-generating mutation. Data reads the top-level
 * "generateNonce" key, which may be null, and passes its object to GenerateNonce. GenerateNonce
 * requires both "__typename" and "token" as strings. Reading gathers the fields by their
 * RESPONSE_NAMES index until the object ends, and writing emits them again in list order.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.GenerateNonceMutation

public object GenerateNonceMutation_ResponseAdapter {
  public object Data : Adapter<GenerateNonceMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "generateNonce",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateNonceMutation.Data {
      var generateNonce: GenerateNonceMutation.GenerateNonce? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here leaves generateNonce as null and never reaches
          // GenerateNonce.fromJson.
          0 -> generateNonce =
              GenerateNonce.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The resulting Data may therefore hold a null generateNonce, and callers have to handle
      // that case.
      return GenerateNonceMutation.Data(
        generateNonce = generateNonce
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GenerateNonceMutation.Data
    ) {
      writer.name("generateNonce")
      GenerateNonce.obj().nullable().toJson(writer, customScalarAdapters,
          value.generateNonce)
    }
  }

  public object GenerateNonce : Adapter<GenerateNonceMutation.GenerateNonce> {
    /**
     * The index of each entry is what selectName reports: 0 for "__typename" and 1 for "token".
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "token",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateNonceMutation.GenerateNonce {
      var __typename: String? = null
      var token: String? = null
      // Example: {"token": "t", "__typename": "Nonce"} gives 1 and then 0, and the loop ends once
      // no listed name remains.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are non-null in the model, so a response without either one throws at the !!.
      return GenerateNonceMutation.GenerateNonce(
        __typename = __typename!!,
        token = token!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GenerateNonceMutation.GenerateNonce
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // toJson writes no enclosing braces. The obj() wrapper used by Data supplies them.
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}
