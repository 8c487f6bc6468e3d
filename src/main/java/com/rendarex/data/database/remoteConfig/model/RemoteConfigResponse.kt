/*
 * Models a versioned remote configuration; Gson parses the sections list through
 * RemoteSectionsDeserializer instead of its default reflection.
 */
package com.rendarex.data.database.remoteConfig.model

import com.google.gson.annotations.JsonAdapter
import com.rendarex.data.deserializer.RemoteSectionsDeserializer

data class RemoteConfigResponse (
        val version: Int,
        @field:JsonAdapter(RemoteSectionsDeserializer::class)
        val values: List<RemoteConfigSection>
)
