/*
 * Shared fallback constants for missing values, plus the Apollo SQL cache file name.
 */
package com.rendarex.data.util

object DefaultValues {
    const val DEFAULT_INT = 0
    const val DEFAULT_FLOAT = 0f
    const val DEFAULT_DOUBLE = 0.0
    const val DEFAULT_STRING = ""
    const val apolloSqlCache = "apollo.db"
    const val DEFAULT_DATE_STRING = "1970-01-01T00:00:00Z"
}
