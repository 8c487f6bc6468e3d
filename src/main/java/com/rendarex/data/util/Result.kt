/*
 * Wraps an outcome as either a success with an optional value or an error with an optional
 * ApiError.
 */
package com.rendarex.data.util

import com.rendarex.data.error.ApiError

sealed class Result<out Value> {
    class Success<out Value>(
            val value: Value? = null
    ) : Result<Value>()
    class Error<out Value>(
            val error: ApiError?
    ) : Result<Value>()
}
