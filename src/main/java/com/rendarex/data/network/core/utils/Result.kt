package com.rendarex.data.network.core.utils

/** Outcome of a network call: its data, or the exception that ended it. */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
}
