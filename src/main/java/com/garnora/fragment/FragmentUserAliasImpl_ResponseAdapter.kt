/*
 * Converts FragmentUserAlias to and from Apollo JSON streams, with one adapter for each object
 * level. The outer adapter reads or writes the two top-level fields and hands the nested object to
 * the UserAliasType adapter. That adapter is wrapped with obj() and nullable(), so the nested
 * braces and a JSON null are handled around it. Neither adapter opens or closes its own object, so
 * the caller must place the reader inside that object and frame the writer.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@OptIn(com.apollographql.apollo3.annotations.ApolloExperimental::class)
object FragmentUserAliasImpl_ResponseAdapter {
  @OptIn(com.apollographql.apollo3.annotations.ApolloExperimental::class)
  object FragmentUserAlias : Adapter<com.garnora.fragment.FragmentUserAlias> {
    /**
     * Order matters because selectName returns a position in this list, and the when branches
     * below match that position as 0 and 1.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "userAliasType",
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentUserAlias {
      var _userAliasType: com.garnora.fragment.FragmentUserAlias.UserAliasType? = null
      var _value: String? = null
      while (true) {
        // Any result other than 0 or 1 ends the loop, and fields that were not seen keep their
        // null start value; for example, {"value":"x"} yields userAliasType = null and value =
        // "x".
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userAliasType = UserAliasType.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.garnora.fragment.FragmentUserAlias(
        userAliasType = _userAliasType,
        value = _value,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.FragmentUserAlias,
    ) {
      // Both keys are written even when their values are null, so the output always carries
      // userAliasType and value.
      writer.name("userAliasType")
      UserAliasType.obj().nullable().toJson(writer, customScalarAdapters,
          value.userAliasType)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  @OptIn(com.apollographql.apollo3.annotations.ApolloExperimental::class)
  object UserAliasType : Adapter<com.garnora.fragment.FragmentUserAlias.UserAliasType> {
    val RESPONSE_NAMES: List<String> = listOf(
      "userAliasType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.garnora.fragment.FragmentUserAlias.UserAliasType {
      var _userAliasType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userAliasType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.garnora.fragment.FragmentUserAlias.UserAliasType(
        userAliasType = _userAliasType,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.garnora.fragment.FragmentUserAlias.UserAliasType,
    ) {
      writer.name("userAliasType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userAliasType)
    }
  }
}
