/*
 * Supplies the user's preferred locales and the web locales supported for a given locale.
 */
package com.dranotix.presencesdk.util.locale

import java.util.Locale

interface LocaleDelegate {
    fun loadUsersPreferredLocales(): List<Locale>

    fun loadSupportedWebLocales(locale: String): List<Locale>
}
