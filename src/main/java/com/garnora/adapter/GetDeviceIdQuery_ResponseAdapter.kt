/*
 * Reads and writes the response of a query that looks up an id through two optional levels, "me"
 * and then "device". Each level has its own adapter, and each parent calls the child's adapter
 * through obj().nullable(), so a JSON null at either level stops the descent and leaves that field
 * null. Only the innermost "id" is required. For example, {"me": {"device": null}} parses to
 * Data(me = Me(device = null)), while {"me": {"device": {}}} throws for the missing id.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.GetDeviceIdQuery

/**
 * The three adapters nest in this order: Data, then Me, then Device.
 */
object GetDeviceIdQuery_ResponseAdapter {

    object Data : Adapter<GetDeviceIdQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf(
            "me"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetDeviceIdQuery.Data {
            var me: GetDeviceIdQuery.Me? = null
            // The loop stops when selectName no longer returns index 0.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null for "me" yields me = null, and the Me adapter is not called.
                    0 -> me = Me.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetDeviceIdQuery.Data(
                me = me
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetDeviceIdQuery.Data
        ) {
            writer.name("me")
            // A null me is written as "me": null, which mirrors how fromJson reads it.
            Me.obj().nullable().toJson(writer, customScalarAdapters, value.me)
        }
    }

    object Me : Adapter<GetDeviceIdQuery.Me> {
        val RESPONSE_NAMES: List<String> = listOf(
            "device"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetDeviceIdQuery.Me {
            var device: GetDeviceIdQuery.Device? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // As with "me", a JSON null for "device" makes device null without calling the
                    // Device adapter.
                    0 -> device = Device.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetDeviceIdQuery.Me(
                device = device
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetDeviceIdQuery.Me
        ) {
            writer.name("device")
            // The device value is serialized with the same nullable, wrapped adapter that parses
            // it, so the written JSON can be read back the same way.
            Device.obj().nullable().toJson(writer, customScalarAdapters, value.device)
        }
    }

    object Device : Adapter<GetDeviceIdQuery.Device> {
        val RESPONSE_NAMES: List<String> = listOf(
            "id"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                GetDeviceIdQuery.Device {
            var id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Here, unlike at the outer levels, "id" must be present. If it is absent, the !!
            // throws and the whole response fails to parse.
            return GetDeviceIdQuery.Device(
                id = id!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetDeviceIdQuery.Device
        ) {
            writer.name("id")
            // "id" is the only field of a device, so its object is written as a single key.
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
