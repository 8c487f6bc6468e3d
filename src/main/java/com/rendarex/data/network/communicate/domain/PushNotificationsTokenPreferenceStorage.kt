/*
 * Persists the push token and its sync flag in preferences, reading straight from them on every
 * get and writing through the edit block on every set. The token and the flag live under separate
 * keys and are not tied together.
 */
package com.rendarex.data.network.communicate.domain

import android.content.Context
import androidx.core.content.edit

import com.rendarex.data.helper.AbstractPreferences

import javax.inject.Inject

class PushNotificationsTokenPreferenceStorage @Inject constructor(
    context: Context
) : AbstractPreferences(context), PushNotificationStorage {

    /**
     * Only the token is removed, so hasTokenBeenSync keeps its last value.
     */
    override fun removeToken() {
        preferences.edit {
            remove(TOKEN_KEY)
        }
    }

    override var token: String
        get() = preferences.getString(TOKEN_KEY, "") ?: ""
        set(value) {
            preferences.edit {
                putString(TOKEN_KEY, value)
            }
        }

    override var hasTokenBeenSync: Boolean
        get() = preferences.getBoolean(HAS_TOKEN_SYNC, false)
        set(value) {
            preferences.edit {
                putBoolean(HAS_TOKEN_SYNC, value)
            }
        }

    companion object {
        private const val TOKEN_KEY = "PushNotificationsToken"
        private const val HAS_TOKEN_SYNC = "HasTokenBeenSynchronized"
    }
}
