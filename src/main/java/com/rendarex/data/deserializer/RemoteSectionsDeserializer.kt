/*
 * Turns a JSON object of remote-config sections into a list of RemoteConfigSection values.
 * deserialize treats each top-level key as a section name, getConfigSections turns each entry of
 * that section into a RemoteKey, and getRemoteKey picks one string out of the key's "values"
 * object. When a key is marked environment-specific, that string is chosen by the build type
 * compiled into BuildConfig.
 */
package com.rendarex.data.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.rendarex.data.BuildConfig
import com.rendarex.data.database.remoteConfig.model.RemoteConfigSection
import com.rendarex.data.database.remoteConfig.model.RemoteKey
import java.lang.reflect.Type

internal class RemoteSectionsDeserializer : JsonDeserializer<List<RemoteConfigSection>> {

    companion object {
        private const val BETA_BUILD = "beta"
        private const val RELEASE_BUILD = "release"
        private const val RELEASE_DEBUG_BUILD = "releaseDebug"
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MutableList<RemoteConfigSection> {
        val remoteConfigSectionList = mutableListOf<RemoteConfigSection>()

        // Anything other than a JSON object, null included, yields an empty list.
        if (json is JsonObject) {
            val remoteConfigMap = json as JsonObject
            val remoteConfigSections = remoteConfigMap.keySet()

            remoteConfigSections.forEach { remoteConfigSection ->
                val remoteConfigSectionValue = remoteConfigMap.getAsJsonObject(remoteConfigSection)
                // Each section value must itself be a JSON object, or getAsJsonObject throws a
                // ClassCastException.
                remoteConfigSectionList.add(getConfigSections(remoteConfigSection, remoteConfigSectionValue))
            }
        }

        return remoteConfigSectionList
    }

    private fun getConfigSections(
        sectionName: String,
        sectionKeys: JsonObject
    ): RemoteConfigSection {
        val remoteConfigKeys = sectionKeys.keySet().map { key ->
            getRemoteKey(key, sectionKeys.getAsJsonObject(key))
        }

        return RemoteConfigSection(
            sectionName,
            remoteConfigKeys
        )
    }

    private fun getRemoteKey(name: String, keyValues: JsonObject): RemoteKey {
        // Both environmentSpecific and type must be present, because JsonObject returns null for
        // an absent member and the chained accessor then throws.
        val environmentSpecific = keyValues["environmentSpecific"].asBoolean
        val type = keyValues["type"].asString
        // Environment-specific keys pick the value matching the current build type
        val value: String = if (environmentSpecific) {
            // For example, a beta build reads values.staging, release and releaseDebug read
            // values.production, and any other build type, such as debug, reads values.dev.
            when (BuildConfig.BUILD_TYPE) {
                RELEASE_BUILD, RELEASE_DEBUG_BUILD -> keyValues.getValue("production")
                BETA_BUILD -> keyValues.getValue("staging")
                else -> keyValues.getValue("dev")
            }
        } else {
            keyValues.getValue("production")
        }

        return RemoteKey(name, type, value, environmentSpecific)
    }

    /**
     * Reads values.<key> as a string and throws if values or that entry is absent.
     */
    private fun JsonObject.getValue(key: String): String = this.getAsJsonObject("values")[key].asString

}
