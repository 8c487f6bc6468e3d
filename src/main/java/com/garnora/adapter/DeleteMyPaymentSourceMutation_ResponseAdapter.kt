/*
 * Reads and writes the response of the delete-payment-source mutation. Data reads the top-level
 * "deleteMyPaymentSource" key, which may be null. DeleteMyPaymentSource makes two passes over the
 * same JSON object. It first collects "__typename", then rewinds and lets
 * FragmentPaymentSourceImpl_ResponseAdapter read the fragment's fields from that object. On output
 * it writes "__typename" and then the fragment's fields into one flat object.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.DeleteMyPaymentSourceMutation
import com.garnora.fragment.FragmentPaymentSourceImpl_ResponseAdapter

public object DeleteMyPaymentSourceMutation_ResponseAdapter {
  public object Data : Adapter<DeleteMyPaymentSourceMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "deleteMyPaymentSource",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteMyPaymentSourceMutation.Data {
      var deleteMyPaymentSource: DeleteMyPaymentSourceMutation.DeleteMyPaymentSource? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is the buffered form of the object wrapper, and the reader.rewind() inside
          // DeleteMyPaymentSource.fromJson depends on it. The nullable() wrapper turns a JSON null
          // into a null field.
          0 -> deleteMyPaymentSource =
              DeleteMyPaymentSource.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A null payment source is accepted here, unlike the required fields deeper down.
      return DeleteMyPaymentSourceMutation.Data(
        deleteMyPaymentSource = deleteMyPaymentSource
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteMyPaymentSourceMutation.Data
    ) {
      writer.name("deleteMyPaymentSource")
      // When deleteMyPaymentSource is null, nullable() writes a JSON null and the inner adapter is
      // skipped.
      DeleteMyPaymentSource.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.deleteMyPaymentSource)
    }
  }

  public object DeleteMyPaymentSource : Adapter<DeleteMyPaymentSourceMutation.DeleteMyPaymentSource> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteMyPaymentSourceMutation.DeleteMyPaymentSource {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only "__typename" is collected in this first pass. The fragment fields are left for
          // the second pass.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter starts again from the first key of the same object. Any field it
      // shares with this type is therefore read twice.
      val fragmentPaymentSource = FragmentPaymentSourceImpl_ResponseAdapter.FragmentPaymentSource.fromJson(reader, customScalarAdapters)
      // The !! makes "__typename" mandatory, so it fails if the first pass never saw it.
      return DeleteMyPaymentSourceMutation.DeleteMyPaymentSource(
        __typename = __typename!!,
        fragmentPaymentSource = fragmentPaymentSource
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteMyPaymentSourceMutation.DeleteMyPaymentSource
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before the fragment, so its fields land in the same object as
      // "__typename" rather than in a nested one.
      FragmentPaymentSourceImpl_ResponseAdapter.FragmentPaymentSource.toJson(writer, customScalarAdapters, value.fragmentPaymentSource)
    }
  }
}
