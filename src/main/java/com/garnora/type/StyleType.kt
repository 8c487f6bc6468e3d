package com.garnora.type

import com.apollographql.apollo3.api.EnumType

enum class StyleType(val rawValue: String) {
  PAGER("PAGER"),
  CAROUSEL("CAROUSEL"),
  LIST("LIST"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("StyleType", listOf("PAGER", "CAROUSEL", "LIST"))

    /**
     * Returns the enum constant of this type with the specified rawValue, or UNKNOWN__ if the value is not found.
     */
    fun safeValueOf(rawValue: String): StyleType {
      // Case-sensitive match; "list" or any unlisted value falls back to UNKNOWN__ rather than
      // throwing.
      for (e in values()) {
        if (e.rawValue == rawValue) {
          return e
        }
      }
      return StyleType.UNKNOWN__
    }

    /**
     * Excludes UNKNOWN__, which is not a schema value.
     */
    fun knownValues(): Array<StyleType> = arrayOf(PAGER, CAROUSEL, LIST)
  }
}
