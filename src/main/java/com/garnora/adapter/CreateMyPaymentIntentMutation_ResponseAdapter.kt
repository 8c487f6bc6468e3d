/*
 * Reads and writes the JSON for CreateMyPaymentIntentMutation. Data picks out
 * createMyPaymentIntent, and the buffered object adapter hands that object to
 * CreateMyPaymentIntent. CreateMyPaymentIntent takes __typename, then rewinds so
 * PaymentIntentImpl_ResponseAdapter can parse the payment intent from the same object.
 * Serialization writes the key, then __typename, then the fragment's fields.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.CreateMyPaymentIntentMutation
import com.garnora.fragment.PaymentIntentImpl_ResponseAdapter

// @formatter:off
@Suppress("unused")
object CreateMyPaymentIntentMutation_ResponseAdapter {
  object Data : Adapter<CreateMyPaymentIntentMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createMyPaymentIntent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMyPaymentIntentMutation.Data {
      var _createMyPaymentIntent: CreateMyPaymentIntentMutation.CreateMyPaymentIntent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffering from obj(true) is required here, because CreateMyPaymentIntent.fromJson
          // rewinds, and that depends on the object being held in memory.
          0 -> _createMyPaymentIntent = CreateMyPaymentIntent.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateMyPaymentIntentMutation.Data(
        createMyPaymentIntent = _createMyPaymentIntent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMyPaymentIntentMutation.Data) {
      writer.name("createMyPaymentIntent")
      CreateMyPaymentIntent.obj(true).nullable().toJson(writer, customScalarAdapters, value.createMyPaymentIntent)
    }
  }

  object CreateMyPaymentIntent : Adapter<CreateMyPaymentIntentMutation.CreateMyPaymentIntent> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMyPaymentIntentMutation.CreateMyPaymentIntent {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Order matters: __typename must be read before the rewind and the fragment parse must come
      // after it, because both passes start from the beginning of one object.
      reader.rewind()
      val paymentIntent = PaymentIntentImpl_ResponseAdapter.PaymentIntent.fromJson(reader, customScalarAdapters)
      return CreateMyPaymentIntentMutation.CreateMyPaymentIntent(
        __typename = __typename!!,
        paymentIntent = paymentIntent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMyPaymentIntentMutation.CreateMyPaymentIntent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // This toJson neither opens nor closes the object; the obj() wrapper used in Data does that.
      // As a result, the fragment's fields land beside __typename in one JSON object.
      PaymentIntentImpl_ResponseAdapter.PaymentIntent.toJson(writer, customScalarAdapters, value.paymentIntent)
    }
  }
}
