/*
 * A Has holding null reads as null, so isNotNull returns false.
 */
package com.rendarex.data.util

val <T> Optional<T>.value: T?
    get() = when(this) {
        is Optional.None -> null
        is Optional.Has -> element
    }

fun <T> Optional<T>.isNotNull(): Boolean = value != null
