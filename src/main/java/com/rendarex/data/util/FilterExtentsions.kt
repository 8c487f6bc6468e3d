/*
 * Maps zero to null and returns any other Int unchanged.
 */
package com.rendarex.data.util

fun Int.makeOptionalIfZero(): Int? {
    return if (this == 0) null else this
}
