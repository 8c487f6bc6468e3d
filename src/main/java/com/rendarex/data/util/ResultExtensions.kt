/*
 * Reads the payload of a Result and classifies it by whether that payload is an ApiError, not by
 * its subclass.
 */
package com.rendarex.data.util

import com.rendarex.data.error.ApiError

val <Value> Result<Value>.result: Any? get() = when (this) {
    is Result.Success -> value
    is Result.Error -> error
}

val <Value> Result<Value>.isFailure get() = result is ApiError
val <Value> Result<Value>.isSuccess get() = !isFailure
