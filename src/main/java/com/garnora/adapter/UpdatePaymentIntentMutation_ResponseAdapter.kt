/*
 * Converts the JSON result of the payment-intent update mutation to and from its Kotlin classes.
 * Data reads the optional updateMyPaymentIntent object through a buffered, nullable wrapper.
 * UpdateMyPaymentIntent takes __typename, rewinds that buffered object, and hands the whole object
 * to the payment-intent fragment adapter, so the wrapper's buffering and the rewind depend on each
 * other. toJson mirrors this, writing __typename followed by the fragment's fields.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.UpdatePaymentIntentMutation
import com.garnora.fragment.PaymentIntentImpl_ResponseAdapter

object UpdatePaymentIntentMutation_ResponseAdapter {
   object Data : Adapter<UpdatePaymentIntentMutation.Data> {
      public val RESPONSE_NAMES: List<String> = listOf("updateMyPaymentIntent")

      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          UpdatePaymentIntentMutation.Data {
         var updateMyPaymentIntent: UpdatePaymentIntentMutation.UpdateMyPaymentIntent? = null
         loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               // obj(true) is required here because UpdateMyPaymentIntent.fromJson rewinds the
               // reader; nullable() maps a JSON null to a Kotlin null.
               0 -> updateMyPaymentIntent = UpdateMyPaymentIntent.obj(true).nullable().fromJson(reader,
                   customScalarAdapters)
               else -> break@loop
            }
         }
         // A missing key leaves updateMyPaymentIntent null, the same result as an explicit JSON
         // null.
         return UpdatePaymentIntentMutation.Data(updateMyPaymentIntent = updateMyPaymentIntent)
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdatePaymentIntentMutation.Data,
      ) {
         writer.name("updateMyPaymentIntent")
         UpdateMyPaymentIntent.obj(true).nullable().toJson(writer, customScalarAdapters,
             value.updateMyPaymentIntent)
      }
   }

   object UpdateMyPaymentIntent : Adapter<UpdatePaymentIntentMutation.UpdateMyPaymentIntent> {
      /**
       * __typename is the only key read by name; the payment-intent fragment reads the rest of the
       * object.
       */
      public val RESPONSE_NAMES: List<String> = listOf("__typename")

      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          UpdatePaymentIntentMutation.UpdateMyPaymentIntent {
         var __typename: String? = null
         loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
               else -> break@loop
            }
         }
         // Read the same object again for the fragment's fields
         reader.rewind()
         // Reading starts again at the first key of the object after the rewind, so the fragment
         // gets every field, __typename included.
         val paymentIntent = PaymentIntentImpl_ResponseAdapter.PaymentIntent.fromJson(reader,
             customScalarAdapters)
         // !! throws a NullPointerException when __typename was absent, making it a required
         // field.
         return UpdatePaymentIntentMutation.UpdateMyPaymentIntent(__typename = __typename!!,
             paymentIntent = paymentIntent)
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdatePaymentIntentMutation.UpdateMyPaymentIntent,
      ) {
         writer.name("__typename")
         StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
         // Writes the fragment's fields into the object already opened by the caller, directly
         // after __typename.
         PaymentIntentImpl_ResponseAdapter.PaymentIntent.toJson(writer, customScalarAdapters,
             value.paymentIntent)
      }
   }
}
