/*
 * Converts a user record and its nested consent record between Apollo's streaming JSON and Kotlin
 * data objects. The FragmentUser adapter reads named fields in whatever order the JSON gives them
 * into local variables, then builds the object; it hands the "userConsent" value to the
 * UserConsent adapter. Writing goes the other way in a fixed field order. Both adapters hold only
 * constant name lists, so they keep no state between calls.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes [com.garnora.fragment.FragmentUser] and its user consent, field by field.
 */
object FragmentUserImpl_ResponseAdapter {
  object FragmentUser : Adapter<com.garnora.fragment.FragmentUser> {
    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson must
     * match this order; inserting a name here shifts every later index.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "email",
      "token",
      "authType",
      "status",
      "lastLogin",
      "ticketsFetchedAt",
      "firstName",
      "lastName",
      "gender",
      "phone",
      "dob",
      "userConsent"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.garnora.fragment.FragmentUser {
      // Each variable starts null, so a field missing from the JSON stays null. Only id is checked
      // once reading ends.
      var id: String? = null
      var email: String? = null
      var token: String? = null
      var authType: String? = null
      var status: String? = null
      var lastLogin: String? = null
      var ticketsFetchedAt: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var gender: String? = null
      var phone: String? = null
      var dob: String? = null
      var userConsent: com.garnora.fragment.FragmentUser.UserConsent? = null
      // Reads one field per pass: "status" makes selectName return 4, which fills status. Any
      // result outside 0 to 12 ends the loop. A repeated name overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-null StringAdapter, unlike every other field here, so a JSON null for
          // id fails in that adapter instead of being stored.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> authType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> lastLogin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> ticketsFetchedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> gender = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> dob = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps the UserConsent adapter so it reads a whole nested JSON object. nullable()
          // turns a JSON null into a null userConsent without entering that adapter.
          12 -> userConsent = UserConsent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws NullPointerException when the JSON had no "id" field. Every other field may
      // stay null.
      return com.garnora.fragment.FragmentUser(
        id = id!!,
        email = email,
        token = token,
        authType = authType,
        status = status,
        lastLogin = lastLogin,
        ticketsFetchedAt = ticketsFetchedAt,
        firstName = firstName,
        lastName = lastName,
        gender = gender,
        phone = phone,
        dob = dob,
        userConsent = userConsent
      )
    }

    /**
     * Emits no beginObject or endObject, so the caller must already have an object open, as obj()
     * does for userConsent below. Null fields are written as JSON null rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.FragmentUser
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.token)
      writer.name("authType")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.authType)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.status)
      writer.name("lastLogin")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.lastLogin)
      writer.name("ticketsFetchedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.ticketsFetchedAt)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.lastName)
      writer.name("gender")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.gender)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.phone)
      writer.name("dob")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dob)
      writer.name("userConsent")
      // A null consent is written as JSON null by nullable(); otherwise obj() opens and closes the
      // nested object around UserConsent.toJson.
      UserConsent.obj().nullable().toJson(writer, customScalarAdapters, value.userConsent)
    }
  }

  /**
   * Used here only through obj().nullable() from the user adapter, which supplies the surrounding
   * object and handles null.
   */
  object UserConsent : Adapter<com.garnora.fragment.FragmentUser.UserConsent> {
    /**
     * The indices 0 to 2 of these names are the when branches in fromJson below, so the order must
     * stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "marketingConsent",
      "analysisConsent"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.garnora.fragment.FragmentUser.UserConsent {
      var id: String? = null
      var marketingConsent: Boolean? = null
      var analysisConsent: Boolean? = null
      // Uses the same scheme as the user loop: "analysisConsent" maps to 2. Any other result ends
      // reading.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> marketingConsent = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> analysisConsent = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id!! throws when the consent object lacked "id", which makes the whole user read fail.
      // Missing consent flags stay null.
      return com.garnora.fragment.FragmentUser.UserConsent(
        id = id!!,
        marketingConsent = marketingConsent,
        analysisConsent = analysisConsent
      )
    }

    /**
     * Writes all three fields in list order and writes absent flags as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.FragmentUser.UserConsent
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("marketingConsent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.marketingConsent)
      writer.name("analysisConsent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.analysisConsent)
    }
  }
}
