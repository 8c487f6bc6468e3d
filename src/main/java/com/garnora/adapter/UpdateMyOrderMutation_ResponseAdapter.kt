/*
 * Converts the JSON result of the order-update mutation to and from its Kotlin classes. Data reads
 * the optional updateMyOrder object, and UpdateMyOrder reads its __typename, rewinds the buffered
 * reader, and has the order fragment adapter read the same object for the rest of its fields.
 * Writing follows the same path: the field name, then __typename, then the fragment's fields
 * inside the same object.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.UpdateMyOrderMutation
import com.garnora.fragment.FragmentOrderImpl_ResponseAdapter

object UpdateMyOrderMutation_ResponseAdapter {
   object Data : Adapter<UpdateMyOrderMutation.Data> {
      public val RESPONSE_NAMES: List<String> = listOf("updateMyOrder")

      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          UpdateMyOrderMutation.Data {
         var updateMyOrder: UpdateMyOrderMutation.UpdateMyOrder? = null
         loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               // obj(true) buffers the nested object so that UpdateMyOrder.fromJson can rewind it;
               // nullable() returns null for a JSON null value.
               0 -> updateMyOrder = UpdateMyOrder.obj(true).nullable().fromJson(reader,
                   customScalarAdapters)
               else -> break@loop
            }
         }
         // updateMyOrder is null both when the JSON value is null and when the key never appears.
         return UpdateMyOrderMutation.Data(updateMyOrder = updateMyOrder)
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateMyOrderMutation.Data,
      ) {
         writer.name("updateMyOrder")
         UpdateMyOrder.obj(true).nullable().toJson(writer, customScalarAdapters,
             value.updateMyOrder)
      }
   }

   object UpdateMyOrder : Adapter<UpdateMyOrderMutation.UpdateMyOrder> {
      /**
       * Index 0 is the only name matched here; any other selectName result ends the loop.
       */
      public val RESPONSE_NAMES: List<String> = listOf("__typename")

      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          UpdateMyOrderMutation.UpdateMyOrder {
         var __typename: String? = null
         loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
               else -> break@loop
            }
         }
         // Read the same object again for the fragment's fields
         reader.rewind()
         // The rewind means the fragment adapter sees the object from its first key, so it can
         // read __typename and its own fields.
         val fragmentOrder = FragmentOrderImpl_ResponseAdapter.FragmentOrder.fromJson(reader,
             customScalarAdapters)
         // !! throws a NullPointerException if the object had no __typename key.
         return UpdateMyOrderMutation.UpdateMyOrder(__typename = __typename!!, fragmentOrder =
            fragmentOrder)
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateMyOrderMutation.UpdateMyOrder,
      ) {
         writer.name("__typename")
         StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
         // The fragment's fields go into the same object after __typename, so the enclosing
         // wrapper must already have opened it.
         FragmentOrderImpl_ResponseAdapter.FragmentOrder.toJson(writer, customScalarAdapters,
             value.fragmentOrder)
      }
   }
}
