/*
 * Adapts a Context to LocaleResourcesProvider: device locales come from the current resources
 * configuration, and the configured locale string comes from the ConfigManager instance for that
 * context.
 */
package com.dranotix.presencesdk.util.locale

import android.content.Context
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import com.dranotix.presencesdk.login.ConfigManager

class LocaleResourcesProviderImpl(private val context: Context) : LocaleResourcesProvider {
    override fun getDevicePreferredLocales(): LocaleListCompat = ConfigurationCompat.getLocales(context.resources.configuration)
    override fun getApigeeCurrentLocale(): String = ConfigManager.getInstance(context).locale
}
