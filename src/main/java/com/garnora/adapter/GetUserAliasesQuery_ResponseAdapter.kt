/*
 * Converts the JSON response of GetUserAliasesQuery into its Kotlin model and back, with adapters
 * nested as Data, then Me, then User, then a list of UserAlias. Each fromJson reads the names in
 * its RESPONSE_NAMES, passes nested objects to the next adapter through obj, nullable and list
 * wrappers, and builds the model from what it read. A nullable field that is absent stays null.
 * UserAlias is the only level that reads its object twice: once for __typename, and again through
 * the fragment adapter after a rewind. toJson writes the same field names in the same order.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.GetUserAliasesQuery
import com.garnora.fragment.FragmentUserAliasImpl_ResponseAdapter

object GetUserAliasesQuery_ResponseAdapter {
  object UserAlias : Adapter<GetUserAliasesQuery.UserAlias> {
    /**
     * selectName returns an index into this list, so 0 stands for __typename.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserAliasesQuery.UserAlias {
      var __typename: String? = null
      // Reads names until selectName returns something other than 0, and keeps only __typename.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves the reader back to the start of this object so the fragment adapter can parse the
      // same fields again. This needs the object to be buffered, which the obj(true) wrapper in
      // User provides.
      reader.rewind()
      val fragmentUserAlias = FragmentUserAliasImpl_ResponseAdapter.FragmentUserAlias.fromJson(reader, customScalarAdapters)

      // If the response object had no __typename, the !! throws a NullPointerException.
      return GetUserAliasesQuery.UserAlias(
        __typename = __typename!!,
        fragmentUserAlias = fragmentUserAlias
      )

    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserAliasesQuery.UserAlias
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, since the obj
      // wrapper around this adapter opens and closes the braces.
      FragmentUserAliasImpl_ResponseAdapter.FragmentUserAlias.toJson(writer, customScalarAdapters, value.fragmentUserAlias)
    }
  }

  object User : Adapter<GetUserAliasesQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("userAliases")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserAliasesQuery.User {
      var userAliases: List<GetUserAliasesQuery.UserAlias?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a nullable array whose elements may each be null. obj(true) buffers each
          // non-null element so that UserAlias can rewind it.
          0 -> userAliases = UserAlias.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserAliasesQuery.User(
        userAliases = userAliases
      )

    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserAliasesQuery.User
    ) {
      writer.name("userAliases")
      UserAlias.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.userAliases)
    }
  }

  object Me : Adapter<GetUserAliasesQuery.Me> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserAliasesQuery.Me {
      var user: GetUserAliasesQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A plain unbuffered obj() is enough here because User never rewinds.
          0 -> user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetUserAliasesQuery.Me(
        user = user
      )

    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserAliasesQuery.Me
    ) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object Data : Adapter<GetUserAliasesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserAliasesQuery.Data {
      // Stays null when the response has no me key or its value is JSON null.
      var me: GetUserAliasesQuery.Me? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> me = Me.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserAliasesQuery.Data(
        me = me
      )

    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserAliasesQuery.Data
    ) {
      writer.name("me")
      Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
    }
  }
}
