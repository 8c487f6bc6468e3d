package com.dranotix.presencesdk.util.locale

import java.util.Locale

/**
 * Picks a display locale from the web-locale's supported list, preferring an exact match with the
 * user's top device locale.
 */
class GetLocale(
        private val localeResourcesProvider: LocaleResourcesProvider,
        private val localeDelegate: LocaleDelegate
) {
    fun determineValidLocale(): Locale {
        val supportedLocales = localeDelegate.loadSupportedWebLocales(localeResourcesProvider.getApigeeCurrentLocale())
        // Never empty: every web-locale branch returns at least one locale, so first() cannot
        // throw.
        val fallbackLocale = supportedLocales.first()
        val usersPreferredLocales = localeDelegate.loadUsersPreferredLocales()
        val priorityLocale = usersPreferredLocales.firstOrNull() ?: FALLBACK_LOCALE

        // Exact language and country match for the user's first preferred locale
        supportedLocales.forEach {
            if (priorityLocale.language == it.language && priorityLocale.country == it.country) return it
        }

        // Otherwise the first supported locale sharing a language with any preferred locale
        usersPreferredLocales.forEach { userPrefLocale ->
            supportedLocales.forEach { supportedLocale ->
                if (userPrefLocale.language == supportedLocale.language) return supportedLocale
            }
        }

        return fallbackLocale
    }
}
