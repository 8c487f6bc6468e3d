package com.rendarex.data.network.sell

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs an Apollo call and reports on the main thread: (null, result) when it returns, (exception,
 * null) when it throws.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> safeApolloCall(call: suspend () -> T, onSuccess: (Exception?, T) -> Unit) {
    val result = try {
        call()
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { onSuccess(e, null as T) }
        return
    }
    withContext(Dispatchers.Main) { onSuccess(null, result) }
}
