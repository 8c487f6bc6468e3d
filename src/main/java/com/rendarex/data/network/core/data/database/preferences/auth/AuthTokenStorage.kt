package com.rendarex.data.network.core.data.database.preferences.auth

import android.content.Context
import com.google.gson.Gson
import com.rendarex.data.client.model.v2.response.OAuthToken
import com.rendarex.data.helper.AbstractPreferences
import javax.inject.Inject

/**
 * The signed-in user's OAuth token as the network core reads it: the one Preferences saved.
 */
class AuthTokenStorage @Inject constructor(context: Context) : AbstractPreferences(context) {

    val token: OAuthToken?
        get() = preferences.getString(OAUTH_TOKEN, null)
            ?.takeIf { it.isNotEmpty() }
            ?.let { runCatching { Gson().fromJson(it, OAuthToken::class.java) }.getOrNull() }

    val accessToken: String?
        get() = token?.accessToken?.takeIf { it.isNotEmpty() }

    private companion object {
        /** The key Preferences.saveOAuthToken stores the token under. */
        const val OAUTH_TOKEN = "oauth-token"
    }
}
