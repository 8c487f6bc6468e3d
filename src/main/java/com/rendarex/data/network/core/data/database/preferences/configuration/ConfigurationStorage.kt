/*
 * Keeps the start-up configuration and the device id as strings in the app's preferences, one key
 * each. set writes the six configuration values in one edit, and each getter reads one back
 * through read. A getter called before any set therefore returns the empty string. The device id
 * has its own property, and set does not touch it.
 */
package com.rendarex.data.network.core.data.database.preferences.configuration

import android.content.Context
import androidx.core.content.edit
import com.rendarex.data.helper.AbstractPreferences
import com.rendarex.data.network.core.data.model.config.CoreConfiguration
import javax.inject.Inject

/**
 * The CoreConfiguration the app started the data layer with (app code and version, client secret,
 * server addresses) and this device's id, kept in the app's preferences.
 */
class ConfigurationStorage @Inject constructor(context: Context) : AbstractPreferences(context) {

    /**
     * All six puts go into one edit block, so they are applied together at its end,
     * asynchronously, since the edit helper defaults to apply.
     */
    fun set(configuration: CoreConfiguration) {
        preferences.edit {
            putString(APP_CODE, configuration.appCode)
            putString(APP_VERSION, configuration.appVersion)
            putString(CLIENT_SECRET, configuration.clientSecret)
            putString(API_URL, configuration.apiUrl)
            putString(GRAPH_API_URL, configuration.graphApiUrl)
            putString(WEB_ORDERING_URL, configuration.webOrderingJourneyUrl)
        }
    }

    var deviceId: String
        get() = preferences.getString(DEVICE_ID, DEFAULT_EMPTY_STRING) ?: DEFAULT_EMPTY_STRING
        set(value) = preferences.edit { putString(DEVICE_ID, value) }

    fun getAppCode(): String = read(APP_CODE)
    fun getAppVersion(): String = read(APP_VERSION)
    fun getClientSecret(): String = read(CLIENT_SECRET)
    fun getApiUrl(): String = read(API_URL)
    fun getGraphApiUrl(): String = read(GRAPH_API_URL)
    fun getWebOrderingJourneyUrl(): String = read(WEB_ORDERING_URL)

    /**
     * Falls back to the empty string when the key is missing or getString yields null, so it never
     * returns null.
     */
    private fun read(key: String): String = preferences.getString(key, DEFAULT_EMPTY_STRING) ?: DEFAULT_EMPTY_STRING

    /**
     * Each key must stay unique and unchanged; renaming one leaves the values saved under the old
     * key unread.
     */
    companion object {
        private const val APP_CODE = "configuration-app-code"
        private const val APP_VERSION = "configuration-app-version"
        private const val CLIENT_SECRET = "configuration-client-secret"
        private const val API_URL = "configuration-api-url"
        private const val GRAPH_API_URL = "configuration-graph-api-url"
        private const val WEB_ORDERING_URL = "configuration-web-ordering-url"
        private const val DEVICE_ID = "configuration-device-id"
    }
}
