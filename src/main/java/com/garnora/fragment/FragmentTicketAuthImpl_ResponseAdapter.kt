/*
 * Converts between streamed JSON and the FragmentTicketAuth value classes using Apollo's
 * JsonReader and JsonWriter. The outer adapter handles the top-level fields and hands the
 * userEmail and ticketIntegration objects to the two nested adapters, wrapped with obj() and
 * nullable() so object braces and JSON null are dealt with around them. Each fromJson collects
 * fields into locals in whatever order keys arrive and builds the data class once the loop ends;
 * each toJson writes every field, null or not, in one fixed order.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FragmentTicketAuthImpl_ResponseAdapter {
  object FragmentTicketAuth : Adapter<com.garnora.fragment.FragmentTicketAuth> {
    /**
     * The position of each name is the index selectName returns, so this list must stay aligned
     * with the numbered branches in fromJson; reordering it alone would route values into the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "userEmail",
      "ticketIntegration",
      "accessToken",
      "refreshToken",
      "expireAt",
      "clientEmail",
      "clientId"
    )

    /**
     * Reads the fields of an object the reader has already entered; a key that never appears
     * leaves its field null, and a repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentTicketAuth {
      var id: Int? = null
      var userEmail: com.garnora.fragment.FragmentTicketAuth.UserEmail? = null
      var ticketIntegration: com.garnora.fragment.FragmentTicketAuth.TicketIntegration? = null
      var accessToken: String? = null
      var refreshToken: String? = null
      var expireAt: String? = null
      var clientEmail: String? = null
      var clientId: String? = null
      while (true) {
        // Each index from 0 to 7 maps to one field; any other result falls to else and ends the
        // loop, after which the instance is built from what was collected.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null without calling the UserEmail adapter, and
          // obj() opens and closes the nested object around it.
          1 -> userEmail = UserEmail.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> ticketIntegration = TicketIntegration.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> accessToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> refreshToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> expireAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> clientEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> clientId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is required, so an empty object yields an instance with all eight properties
      // null.
      return com.garnora.fragment.FragmentTicketAuth(
        id = id,
        userEmail = userEmail,
        ticketIntegration = ticketIntegration,
        accessToken = accessToken,
        refreshToken = refreshToken,
        expireAt = expireAt,
        clientEmail = clientEmail,
        clientId = clientId
      )
    }

    /**
     * Writes only name/value pairs; the caller must open and close the enclosing object, as obj()
     * does for the nested adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentTicketAuth
    ) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("userEmail")
      // A null userEmail is written as JSON null rather than left out, so the output carries all
      // eight keys.
      UserEmail.obj().nullable().toJson(writer, customScalarAdapters, value.userEmail)
      writer.name("ticketIntegration")
      TicketIntegration.obj().nullable().toJson(writer, customScalarAdapters, value.ticketIntegration)
      writer.name("accessToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("refreshToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
      writer.name("expireAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.expireAt)
      writer.name("clientEmail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientEmail)
      writer.name("clientId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientId)
    }
  }

  /**
   * Applies the same read-then-build pattern to the three UserEmail fields, with valid going
   * through the Boolean adapter.
   */
  object UserEmail : Adapter<com.garnora.fragment.FragmentTicketAuth.UserEmail> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "email",
      "valid"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentTicketAuth.UserEmail {
      var id: String? = null
      var email: String? = null
      var valid: Boolean? = null
      while (true) {
        // Indexes 0 to 2 follow this object's own RESPONSE_NAMES, not the outer list.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> valid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.garnora.fragment.FragmentTicketAuth.UserEmail(
        id = id,
        email = email,
        valid = valid
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentTicketAuth.UserEmail
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("valid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.valid)
    }
  }

  /**
   * Handles the id and name of a ticket integration; id is read as an Int here, while the
   * UserEmail id is a String.
   */
  object TicketIntegration : Adapter<com.garnora.fragment.FragmentTicketAuth.TicketIntegration> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentTicketAuth.TicketIntegration {
      var id: Int? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.garnora.fragment.FragmentTicketAuth.TicketIntegration(
        id = id,
        name = name
      )
    }

    /**
     * Writes id and then name, including nulls, matching the two keys fromJson accepts.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.garnora.fragment.FragmentTicketAuth.TicketIntegration
    ) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
