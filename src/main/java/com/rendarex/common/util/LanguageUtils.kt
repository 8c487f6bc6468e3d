package com.rendarex.common.util

import com.rendarex.data.model.Language
import java.util.Locale

object LanguageUtils {
    const val DEFAULT_LANGUAGE = "en"

    /**
     * @return a language which matches with the Locale of the Android device
     */
    @JvmStatic
    fun getLanguageForLocation(languages: List<Language>?): Language? =
        if (languages?.size == 1) {
            // A single language is returned even when it does not match the device locale.
            languages[0]
        } else {
            // Otherwise the device language wins, then the last "en" entry; null if neither exists
            // or the list is null.
            languages?.firstOrNull { it.language == Locale.getDefault().language }
                ?: languages?.lastOrNull { it.language == DEFAULT_LANGUAGE }
        }
}
