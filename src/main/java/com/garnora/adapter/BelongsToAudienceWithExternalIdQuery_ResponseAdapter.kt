/*
 * Converts the JSON reply of a query whose answer sits at the nested path me, then device, then
 * the Boolean field belongsToAudienceWithExternalId, and writes it back along the same path. Each
 * of the three adapters reads exactly one named field of its object and hands the nested object to
 * the next adapter. Every level is nullable: a null me or device ends the chain early, and the
 * final flag may itself be null.
 */
package com.garnora.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.garnora.BelongsToAudienceWithExternalIdQuery

object BelongsToAudienceWithExternalIdQuery_ResponseAdapter {
    object Data : Adapter<BelongsToAudienceWithExternalIdQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("me")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): BelongsToAudienceWithExternalIdQuery.Data {
            // Stays null when the reply omits me, so Data.me ends up null instead of raising an
            // error.
            var _me: BelongsToAudienceWithExternalIdQuery.Me? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) reads the nested object straight from the stream without
                    // buffering, which is enough because no adapter in this file rewinds.
                    0 -> _me =
                            Me.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return BelongsToAudienceWithExternalIdQuery.Data(
                     me = _me)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BelongsToAudienceWithExternalIdQuery.Data
        ) {
            // The name me is always written; when value.me is null, nullable() emits a JSON null
            // instead of an object.
            writer.name("me")
            Me.obj(false).nullable().toJson(writer, customScalarAdapters, value.me)
        }
    }

    object Me : Adapter<BelongsToAudienceWithExternalIdQuery.Me> {
        val RESPONSE_NAMES: List<String> = listOf("device")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): BelongsToAudienceWithExternalIdQuery.Me {
            var _device: BelongsToAudienceWithExternalIdQuery.Device? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null here makes nullable() return null without calling
                    // Device.fromJson.
                    0 -> _device =
                            Device.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return BelongsToAudienceWithExternalIdQuery.Me(
                     device = _device)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BelongsToAudienceWithExternalIdQuery.Me
        ) {
            writer.name("device")
            Device.obj(false).nullable().toJson(writer, customScalarAdapters, value.device)
        }
    }

    object Device : Adapter<BelongsToAudienceWithExternalIdQuery.Device> {
        val RESPONSE_NAMES: List<String> = listOf("belongsToAudienceWithExternalId")
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): BelongsToAudienceWithExternalIdQuery.Device {
            var _belongsToAudienceWithExternalId: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableBooleanAdapter accepts JSON null as well as true or false, so a null
                    // flag and an absent flag both end up as null.
                    0 -> _belongsToAudienceWithExternalId =
                            NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return BelongsToAudienceWithExternalIdQuery.Device(
                     belongsToAudienceWithExternalId = _belongsToAudienceWithExternalId)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BelongsToAudienceWithExternalIdQuery.Device
        ) {
            // The field name is always written, so encoding a decoded reply that lacked the flag
            // produces an explicit null for it.
            writer.name("belongsToAudienceWithExternalId")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.belongsToAudienceWithExternalId)
        }
    }
}
