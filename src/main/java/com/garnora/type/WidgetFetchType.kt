package com.garnora.type

import com.apollographql.apollo3.api.EnumType

/**
 * How a widget gets its items: by its contentIds (featured), by its params (feed), or from the app
 * itself (static).
 */
enum class WidgetFetchType(val rawValue: String) {
  featured("featured"),
  feed("feed"),
  static_("static"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("WidgetFetchType", listOf("featured", "feed", "static"))

    /**
     * Returns the enum constant of this type with the specified rawValue, or UNKNOWN__ if the value is not found.
     */
    fun safeValueOf(rawValue: String): WidgetFetchType = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<WidgetFetchType> = arrayOf(featured, feed, static_)
  }
}
