/*
 * Converts the deleteMyAccount mutation response to and from DeleteMyAccountMutation.Data. Data
 * reads the one top-level field and delegates its object to DeleteMyAccount. DeleteMyAccount reads
 * the success flag and the optional message directly, with no fragment and so no rewind.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.DeleteMyAccountMutation

// @formatter:off
@Suppress("unused")
object DeleteMyAccountMutation_ResponseAdapter {
  object Data : Adapter<DeleteMyAccountMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteMyAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteMyAccountMutation.Data {
      var _deleteMyAccount: DeleteMyAccountMutation.DeleteMyAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) leaves the object unbuffered, which is enough because
          // DeleteMyAccount.fromJson reads it in a single pass.
          0 -> _deleteMyAccount = DeleteMyAccount.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteMyAccountMutation.Data(
        deleteMyAccount = _deleteMyAccount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteMyAccountMutation.Data) {
      writer.name("deleteMyAccount")
      DeleteMyAccount.obj(false).nullable().toJson(writer, customScalarAdapters, value.deleteMyAccount)
    }
  }

  object DeleteMyAccount : Adapter<DeleteMyAccountMutation.DeleteMyAccount> {
    /**
     * Positions in this list are the indices selectName returns, so 0 is success and 1 is message;
     * reordering the list means reordering the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("success", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteMyAccountMutation.DeleteMyAccount {
      var success: Boolean? = null
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"success": false}, only success is set, the loop ends, and the result is
      // DeleteMyAccount(false, null). Without a success key the !! throws, whereas a missing or
      // null message is allowed.
      return DeleteMyAccountMutation.DeleteMyAccount(
        success = success!!,
        message = message
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteMyAccountMutation.DeleteMyAccount) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
