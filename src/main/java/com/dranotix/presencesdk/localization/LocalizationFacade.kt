package com.dranotix.presencesdk.localization

import android.content.Context

/** Builds the LocalizationMap from the replacements kept in the SDK's "presence_sdk_localization" preferences. */
class LocalizationFacade(private val context: Context) {
    fun buildLocalization(): LocalizationMap {
        val stored = context.getSharedPreferences("presence_sdk_localization", Context.MODE_PRIVATE).all
        return LocalizationMap(stored.mapNotNull { (key, value) -> (value as? String)?.let { key to it } }.toMap())
    }
}
