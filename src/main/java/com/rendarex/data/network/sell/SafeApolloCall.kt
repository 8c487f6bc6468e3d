package com.rendarex.data.network.sell

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs an Apollo call and reports on the main thread: (null, result) when it returns, (exception,
 * null) when it throws.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> safeApolloCall(call: suspend () -> T, onResult: (Exception?, T) -> Unit) {
    val result = try {
        call()
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { onResult(e, null as T) }
        return
    }
    withContext(Dispatchers.Main) { onResult(null, result) }
}
