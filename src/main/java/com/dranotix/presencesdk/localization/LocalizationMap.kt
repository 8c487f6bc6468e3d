package com.dranotix.presencesdk.localization

/** Texts the host replaces, keyed by the SDK's own text; a text without a replacement stays. */
class LocalizationMap(private val replacements: Map<String, String>) {
    fun getString(resourceString: String): String = replacements[resourceString] ?: resourceString
}
