/*
 * Maps a configured locale tag to a fixed list of supported locales; GetLocale uses each list's
 * first entry as its fallback, so the order inside a list matters.
 */
package com.dranotix.presencesdk.util.locale

import java.util.Locale

/**
 * The Locale constructor lowercases the language and uppercases the country, so these compare
 * equal to device locales such as en_US.
 */
val US_LOCALES = listOf(
        Locale("en", "us"),
        Locale("en", "ca"),
        Locale("fr", "ca"),
        Locale("es", "us")
)

val AU_LOCALES = listOf(
        Locale("en", "au"),
        Locale("en", "nz")
)

val NZ_LOCALES = listOf(
        Locale("en", "nz"),
        Locale("en", "au")
)

val UK_LOCALES = listOf(
        Locale("en", "gb")
)

val IE_LOCALES = listOf(
        Locale("en", "ie")
)

val MX_LOCALES = listOf(
        Locale("es", "mx"),
        Locale("en", "mx")
)

val FR_LOCALES = listOf(
        Locale("fr", "ca"),
        Locale("en", "ca")
)

val FALLBACK_LOCALE = Locale("en", "us")

/**
 * Matching ignores case but not separators: "EN-us" gives US, while "en_US" gives NONE.
 */
fun String.getWebLocale(): WebLocaleType = when{
    this.equals("en-US", true) -> WebLocaleType.US
    this.equals("en-AU", true) -> WebLocaleType.AU
    this.equals("en-NZ", true) -> WebLocaleType.NZ
    this.equals("en-GB", true) -> WebLocaleType.UK
    this.equals("en-IE", true) -> WebLocaleType.IE
    this.equals("es-MX", true) -> WebLocaleType.MX
    this.equals("fr-CA", true) -> WebLocaleType.FR
    else -> WebLocaleType.NONE
}
