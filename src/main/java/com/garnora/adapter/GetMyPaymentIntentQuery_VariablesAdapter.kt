/*
 * Writes the payment-intent lookup's required "id" string into the caller's open JSON object.
 * fromJson throws because variables are only sent.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.garnora.GetMyPaymentIntentQuery

object GetMyPaymentIntentQuery_VariablesAdapter : Adapter<GetMyPaymentIntentQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyPaymentIntentQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMyPaymentIntentQuery,
  ) {
    // The id has no Optional wrapper, so it is emitted on every call.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
