/*
 * Reads and writes the payment-intent query response. Data reads getMyPaymentIntent, and
 * GetMyPaymentIntent takes __typename from that object, rewinds, and lets the payment-intent
 * fragment adapter read the whole object again. The object is buffered with obj(true) so that
 * rewind has a start to return to. toJson writes the type name and then the fragment's fields into
 * one object.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.GetMyPaymentIntentQuery
import com.garnora.fragment.PaymentIntentImpl_ResponseAdapter

object GetMyPaymentIntentQuery_ResponseAdapter {
  object Data : Adapter<GetMyPaymentIntentQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getMyPaymentIntent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyPaymentIntentQuery.Data {
      var getMyPaymentIntent: GetMyPaymentIntentQuery.GetMyPaymentIntent? = null
      // Only getMyPaymentIntent is matched, and once selectName gives any other result the loop
      // stops, so a missing key leaves the field null.
      reader@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // nullable turns a JSON null into a null result instead of calling GetMyPaymentIntent.
            getMyPaymentIntent = GetMyPaymentIntent.obj(true).nullable()
                .fromJson(reader, customScalarAdapters)
          }
          else -> break@reader
        }
      }
      return GetMyPaymentIntentQuery.Data(
        getMyPaymentIntent = getMyPaymentIntent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMyPaymentIntentQuery.Data
    ) {
      writer.name("getMyPaymentIntent")
      GetMyPaymentIntent.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.getMyPaymentIntent)
    }
  }

  object GetMyPaymentIntent : Adapter<GetMyPaymentIntentQuery.GetMyPaymentIntent> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyPaymentIntentQuery.GetMyPaymentIntent {
      var __typename: String? = null
      // The loop keeps only __typename, because the fragment adapter reads all other fields after
      // the rewind.
      reader@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@reader
        }
      }
      // Without this step the fragment adapter would start after the fields the loop already
      // consumed.
      reader.rewind()
      val paymentIntent = PaymentIntentImpl_ResponseAdapter.PaymentIntent.fromJson(reader,
          customScalarAdapters)
      // The non-null assertion throws if __typename was absent from the object.
      return GetMyPaymentIntentQuery.GetMyPaymentIntent(
        __typename = __typename!!,
        paymentIntent = paymentIntent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMyPaymentIntentQuery.GetMyPaymentIntent
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // This runs after the type name, so the fragment's fields share the object that obj(true)
      // opened in Data.toJson.
      PaymentIntentImpl_ResponseAdapter.PaymentIntent.toJson(writer, customScalarAdapters,
          value.paymentIntent)
    }
  }
}
