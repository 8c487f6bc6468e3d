/*
 * Supplies the device's preferred locale list and a current locale string.
 */
package com.dranotix.presencesdk.util.locale

import androidx.core.os.LocaleListCompat

interface LocaleResourcesProvider {
    fun getDevicePreferredLocales(): LocaleListCompat

    fun getApigeeCurrentLocale(): String
}
