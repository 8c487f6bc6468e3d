/*
 * Converts the getMyTicketAuths response between JSON and GetMyTicketAuthsQuery.Data. Data reads
 * the one top-level list and passes each element to GetMyTicketAuth. GetMyTicketAuth reads
 * __typename, rewinds, and hands the same object to the ticket-auth fragment adapter. That rewind
 * depends on obj(true) buffering each element.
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
import com.garnora.GetMyTicketAuthsQuery
import com.garnora.fragment.FragmentTicketAuthImpl_ResponseAdapter

public object GetMyTicketAuthsQuery_ResponseAdapter {
  public object Data : Adapter<GetMyTicketAuthsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getMyTicketAuths")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyTicketAuthsQuery.Data {
      // Stays null when the key never appears, so Data then carries a null list rather than an
      // empty one.
      var _getMyTicketAuths: List<GetMyTicketAuthsQuery.GetMyTicketAuth?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable allows a JSON null for the whole list, and the inner nullable
          // allows null elements: [{...}, null] gives a two-item list whose second entry is null.
          0 -> _getMyTicketAuths = GetMyTicketAuth.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMyTicketAuthsQuery.Data(
        getMyTicketAuths = _getMyTicketAuths
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyTicketAuthsQuery.Data
    ) {
      writer.name("getMyTicketAuths")
      GetMyTicketAuth.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.getMyTicketAuths)
    }
  }

  public object GetMyTicketAuth : Adapter<GetMyTicketAuthsQuery.GetMyTicketAuth> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyTicketAuthsQuery.GetMyTicketAuth {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object so the fragment adapter sees all its fields
      reader.rewind()
      // This must follow the __typename loop and the rewind; without the buffering from obj(true),
      // the reader could not return to the object's start.
      val fragmentTicketAuth = FragmentTicketAuthImpl_ResponseAdapter.FragmentTicketAuth.fromJson(reader, customScalarAdapters)
      // Throws NullPointerException if the element had no __typename.
      return GetMyTicketAuthsQuery.GetMyTicketAuth(
        __typename = __typename!!,
        fragmentTicketAuth = fragmentTicketAuth
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyTicketAuthsQuery.GetMyTicketAuth
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename; the enclosing
      // braces come from the obj wrapper.
      FragmentTicketAuthImpl_ResponseAdapter.FragmentTicketAuth.toJson(writer, customScalarAdapters,
          value.fragmentTicketAuth)
    }
  }
}
