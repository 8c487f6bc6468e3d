/*
 * Reads and writes the payment-sources query response, where the result is a single object handled
 * by the payment-source edge fragment adapter. Data reads getMyPaymentSources and passes it to
 * GetMyPaymentSources. That adapter reads __typename, rewinds the buffered object, passes it to
 * the fragment adapter, and then pairs the two results. Writing follows the same nesting: Data
 * writes the field name, and GetMyPaymentSources puts the type name and then the fragment's fields
 * into one object.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.GetMyPaymentSourcesQuery
import com.garnora.fragment.PaymentSourceEdgeImpl_ResponseAdapter

object GetMyPaymentSourcesQuery_ResponseAdapter {
  object Data : Adapter<GetMyPaymentSourcesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getMyPaymentSources")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyPaymentSourcesQuery.Data {
      var getMyPaymentSources: GetMyPaymentSourcesQuery.GetMyPaymentSources? = null
      reader@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // obj(true) reads the full object into memory first, which the rewind inside
            // GetMyPaymentSources requires.
            getMyPaymentSources = GetMyPaymentSources.obj(true).nullable()
                .fromJson(reader, customScalarAdapters)
          }
          else -> break@reader
        }
      }
      // If the response lacked getMyPaymentSources or held null there, Data is still built, with a
      // null field.
      return GetMyPaymentSourcesQuery.Data(
        getMyPaymentSources = getMyPaymentSources
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMyPaymentSourcesQuery.Data
    ) {
      writer.name("getMyPaymentSources")
      GetMyPaymentSources.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.getMyPaymentSources)
    }
  }

  object GetMyPaymentSources : Adapter<GetMyPaymentSourcesQuery.GetMyPaymentSources> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyPaymentSourcesQuery.GetMyPaymentSources {
      var __typename: String? = null
      reader@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@reader
        }
      }
      // Returns to the start of the buffered object so the fragment sees all its fields, including
      // the __typename the loop above already consumed.
      reader.rewind()
      val paymentSourceEdge =
          PaymentSourceEdgeImpl_ResponseAdapter.PaymentSourceEdge.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws a NullPointerException when the object had no type name.
      return GetMyPaymentSourcesQuery.GetMyPaymentSources(
        __typename = __typename!!,
        paymentSourceEdge = paymentSourceEdge
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMyPaymentSourcesQuery.GetMyPaymentSources
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // This is called after the type name so that both land in the same object.
      PaymentSourceEdgeImpl_ResponseAdapter.PaymentSourceEdge.toJson(writer,
          customScalarAdapters, value.paymentSourceEdge)
    }
  }
}
