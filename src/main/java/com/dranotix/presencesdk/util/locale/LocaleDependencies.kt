/*
 * Builds the locale objects for a Context, sharing one resources provider between the delegate and
 * GetLocale; callers only reach getLocale.
 */
package com.dranotix.presencesdk.util.locale

import android.content.Context

class LocaleDependencies(context: Context) {
    private val localeResourcesProvider: LocaleResourcesProvider = LocaleResourcesProviderImpl(context)
    private val localeDelegate: LocaleDelegate = LocaleDelegateImpl(localeResourcesProvider)

    val getLocale: GetLocale = GetLocale(
            localeResourcesProvider = localeResourcesProvider,
            localeDelegate = localeDelegate
    )

}
