package com.garnora.type

import com.apollographql.apollo3.api.EnumType

enum class StyleSize(val rawValue: String) {
  SMALL("SMALL"),
  MEDIUM("MEDIUM"),
  LARGE("LARGE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("StyleSize", listOf("SMALL", "MEDIUM", "LARGE"))

    /**
     * Returns the enum constant of this type with the specified rawValue, or UNKNOWN__ if the value is not found.
     */
    fun safeValueOf(rawValue: String): StyleSize {
      // Case-sensitive match; "small" or any unlisted value falls back to UNKNOWN__ rather than
      // throwing.
      for (e in values()) {
        if (e.rawValue == rawValue) {
          return e
        }
      }
      return StyleSize.UNKNOWN__
    }

    /**
     * Excludes UNKNOWN__, which is not a schema value.
     */
    fun knownValues(): Array<StyleSize> = arrayOf(SMALL, MEDIUM, LARGE)
  }
}
