package com.dranotix.presencesdk.util

import android.content.Context
import java.util.UUID

object DeviceIdUtils {
    /** A random id made once per installation and kept in the SDK's preferences. */
    @JvmStatic
    fun getUniqueUserId(context: Context): String {
        val preferences = context.getSharedPreferences("presence_sdk_device", Context.MODE_PRIVATE)
        return preferences.getString("device_id", null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString("device_id", it).apply()
        }
    }
}
