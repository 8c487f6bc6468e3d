package co.uk.dranotix.ticketmastersdk.utils

import android.content.Context

/** One preferences file per user (email), holding the SDK's saved values. */
class SharedPreferencesStorage(context: Context, email: String) {

    private val preferences = context.getSharedPreferences("TicketmasterSDK_$email", Context.MODE_PRIVATE)

    fun storeString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun retrieveString(key: String): String? = preferences.getString(key, null)

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
