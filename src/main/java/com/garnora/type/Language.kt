package com.garnora.type

import com.apollographql.apollo3.api.EnumType

/**
 * Content languages, as ISO 639-1 codes; the raw value is the code the translations carry.
 */
enum class Language(val rawValue: String) {
  en("en"),
  de("de"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Language", listOf("en", "de"))

    /**
     * Returns the enum constant of this type with the specified rawValue, or UNKNOWN__ if the value is not found.
     */
    fun safeValueOf(rawValue: String): Language = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<Language> = arrayOf(en, de)
  }
}
