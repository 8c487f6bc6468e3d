/*
 * Interface for error types that carry an optional readable message.
 */
package com.rendarex.data.error

interface ApiError {
    val message: String?
}
