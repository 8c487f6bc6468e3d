/*
 * Converts the getMyTicket response between JSON and GetMyTicketQuery.Data, where the ticket is
 * one nullable object. Data delegates that object to GetMyTicket, which reads __typename, rewinds,
 * and re-reads the object with the ticket fragment adapter; toJson writes the same shape back.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.GetMyTicketQuery
import com.garnora.fragment.FragmentTicketImpl_ResponseAdapter

public object GetMyTicketQuery_ResponseAdapter {
  public object Data : Adapter<GetMyTicketQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getMyTicket")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyTicketQuery.Data {
      // Remains null both when the key is missing and when its value is JSON null.
      var _getMyTicket: GetMyTicketQuery.GetMyTicket? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the ticket object so GetMyTicket can rewind it; nullable() returns
          // null for a JSON null without calling GetMyTicket.
          0 -> _getMyTicket = GetMyTicket.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMyTicketQuery.Data(
        getMyTicket = _getMyTicket
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyTicketQuery.Data
    ) {
      writer.name("getMyTicket")
      GetMyTicket.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.getMyTicket)
    }
  }

  public object GetMyTicket : Adapter<GetMyTicketQuery.GetMyTicket> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyTicketQuery.GetMyTicket {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any index other than 0 ends the loop, so only __typename is taken on this first pass.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Re-read the same object so the fragment adapter sees all its fields
      reader.rewind()
      // Depends on the rewind just above; calling fromJson here without it would start where the
      // __typename loop stopped.
      val fragmentTicket = FragmentTicketImpl_ResponseAdapter.FragmentTicket.fromJson(reader, customScalarAdapters)
      // The __typename!! below fails with NullPointerException if the object had no __typename.
      return GetMyTicketQuery.GetMyTicket(
        __typename = __typename!!,
        fragmentTicket = fragmentTicket
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyTicketQuery.GetMyTicket
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same object after __typename, without opening a new
      // one.
      FragmentTicketImpl_ResponseAdapter.FragmentTicket.toJson(writer, customScalarAdapters,
          value.fragmentTicket)
    }
  }
}
