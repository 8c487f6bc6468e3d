/*
 * Holds the shared EMPTY constant and picks a translation for the device language.
 */
package com.rendarex.data.util

import com.rendarex.data.network.core.data.model.shared.translation.HasTranslation
import com.rendarex.data.network.core.data.model.shared.translation.Translation
import java.util.Locale

const val EMPTY = ""

// Prefers the translation matching the device language, otherwise the first one.
val <T: Translation> HasTranslation<T>.translationForUserLanguage: T? get() {

    // A null translations list gives null.
    val translations = translations ?: return null

    translations.forEach { translation ->

        if (translation?.language.equals(Locale.getDefault().language, true)) {
            return translation
        }
    }

    // This is also null when the list is empty or its first entry is null.
    return translations.firstOrNull()
}
