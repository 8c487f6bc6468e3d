/*
 * Converts the JSON response of the delete-basket mutation into DeleteMyBasketMutation.Data and
 * writes it back as JSON. Data handles the top-level "deleteMyBasket" key and hands its nested
 * object to DeleteMyBasket, which reads a required boolean "success" and an optional string
 * "message". Both adapters follow the same pattern: fromJson collects fields by their index in
 * RESPONSE_NAMES until the object ends, and toJson writes the fields back in a fixed order.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.garnora.DeleteMyBasketMutation

public object DeleteMyBasketMutation_ResponseAdapter {
  public object Data : Adapter<DeleteMyBasketMutation.Data> {
    /**
     * The position of each name here is the number that selectName returns, so the when branches
     * in fromJson must use the same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "deleteMyBasket",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteMyBasketMutation.Data {
      var deleteMyBasket: DeleteMyBasketMutation.DeleteMyBasket? = null
      // The loop ends as soon as selectName returns a value that is not a listed index, so the
      // keys may arrive in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deleteMyBasket =
              DeleteMyBasket.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if "deleteMyBasket" never appeared, so a response missing it fails to parse.
      return DeleteMyBasketMutation.Data(
        deleteMyBasket = deleteMyBasket!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteMyBasketMutation.Data
    ) {
      writer.name("deleteMyBasket")
      DeleteMyBasket.obj().toJson(writer, customScalarAdapters,
          value.deleteMyBasket)
    }
  }

  public object DeleteMyBasket : Adapter<DeleteMyBasketMutation.DeleteMyBasket> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "success",
      "message",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteMyBasketMutation.DeleteMyBasket {
      // Example: {"message": null, "success": true} gives index 1 and then index 0, leaving
      // success = true and message = null.
      var success: Boolean? = null
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only "success" is required. A missing or null "message" simply stays null.
      return DeleteMyBasketMutation.DeleteMyBasket(
        success = success!!,
        message = message
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteMyBasketMutation.DeleteMyBasket
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)

      // "message" is always written, and it is written as a JSON null when the value is null.
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
