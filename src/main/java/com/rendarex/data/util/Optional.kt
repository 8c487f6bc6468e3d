/*
 * Holds one element or none; Has may still hold null.
 */
package com.rendarex.data.util

sealed class Optional<out T> {
    object None : Optional<Nothing>()
    class Has<T>(val element: T) : Optional<T>()
}
