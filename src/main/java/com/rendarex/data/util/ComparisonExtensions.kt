/*
 * Compares two nullable lists element by element in order, treating null and empty as equal.
 */
package com.rendarex.data.util

inline fun <reified T> isEqual(first: List<T?>?, second: List<T?>?): Boolean {
    return when {
        first.isNullOrEmpty() && second.isNullOrEmpty() -> true
        first?.size != second?.size -> false
        else -> first?.toTypedArray() contentEquals second?.toTypedArray()
    }
}
