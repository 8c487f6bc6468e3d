/*
 * Puts the host backend's access token into a caller's header map as access-token-sportxr, but
 * only when the SportXR service settings hold a consumer key.
 */
package com.dranotix.presencesdk.network

import android.content.Context

import com.dranotix.presencesdk.login.ConfigManager
import com.dranotix.presencesdk.login.TMLoginApi
import com.dranotix.presencesdk.login.TokenManager

class SportXRHeadersAggregator(private val context: Context) {

    fun addHeaders(headers: MutableMap<String, String>) {
        val configManager = ConfigManager.getInstance(context)
        // Null, empty and blank keys all count as disabled and leave the map untouched.
        val isSportXRServiceEnabled = configManager.getSportsXRServiceSettings().consumerKey?.isNotBlank()
            ?: false
        if (!isSportXRServiceEnabled) {
            return
        }
        val tokenManager = TokenManager.getInstance(context)
        val accessToken = tokenManager.getAccessToken(TMLoginApi.BackendName.HOST)
        headers["access-token-sportxr"] = accessToken
    }

}
