package com.dranotix.presencesdk.util

import android.content.Context
import com.dranotix.presencesdk.util.locale.LocaleDependencies
import java.util.Locale

object LocaleHelper {
    /** The language the web pages open in: the market's locale that best fits the user's, e.g. "en-GB". */
    @JvmStatic
    fun getLocaleForWeb(context: Context): String = LocaleDependencies(context).getLocale.determineValidLocale().toLanguageTag()

    @JvmStatic
    fun getAcceptLanguageHeader(): String = Locale.getDefault().toLanguageTag()
}
