package com.dranotix.presencesdk.localization

/**
 * The class to translate string with the %s template to a string one
 */
internal class WildCardReplacer {
    /**
     * Replaces the source string containing %s to a string one
     */
    fun replace(string: String, replacement: String): String {
        // Replaces every literal %s with the same replacement; other specifiers stay untouched.
        return string.replace("%s", replacement)
    }
}
