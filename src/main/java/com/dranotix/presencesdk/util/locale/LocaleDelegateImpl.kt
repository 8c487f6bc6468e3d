/*
 * Supplies the two locale lists that GetLocale compares: the device's preferred locales in their
 * preference order, and a fixed supported list chosen from a locale string.
 */
package com.dranotix.presencesdk.util.locale

import java.util.Locale

class LocaleDelegateImpl(
        private val localeResourcesProvider: LocaleResourcesProvider
) : LocaleDelegate {

    override fun loadUsersPreferredLocales(): List<Locale> {
        val list = mutableListOf<Locale>()
        val deviceLocales = localeResourcesProvider.getDevicePreferredLocales()

        // Copies LocaleListCompat entries by index into a plain list, keeping their order so index
        // 0 stays the user's top choice.
        for (i: Int in 0 until deviceLocales.size()) {
            list.add(deviceLocales.get(i))
        }

        return list
    }

    override fun loadSupportedWebLocales(locale: String): List<Locale> {
        return when (locale.getWebLocale()) {
            WebLocaleType.US -> US_LOCALES
            WebLocaleType.AU -> AU_LOCALES
            WebLocaleType.NZ -> NZ_LOCALES
            WebLocaleType.UK -> UK_LOCALES
            WebLocaleType.IE -> IE_LOCALES
            WebLocaleType.MX -> MX_LOCALES
            WebLocaleType.FR -> FR_LOCALES
            WebLocaleType.NONE -> listOf(FALLBACK_LOCALE)
        }
    }
}
