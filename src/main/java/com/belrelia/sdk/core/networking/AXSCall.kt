package com.belrelia.sdk.core.networking

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * A call the repositories hand out: the request is made by requestProvider only when the call
 * runs, either blocking (execute) or suspended on the IO dispatcher (executeAsync).
 */
class AXSCall<D, E>(private val requestProvider: suspend () -> AXSRequest<D, E>) {

    fun execute(): AXSResponse<D, E> = runBlocking { executeAsync() }

    suspend fun executeAsync(): AXSResponse<D, E> = withContext(Dispatchers.IO) {
        requestProvider().perform()
    }
}
