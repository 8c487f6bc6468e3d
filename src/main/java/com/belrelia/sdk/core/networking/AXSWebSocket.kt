/*
 * Wraps a SignalR hub connection and turns its RxJava callbacks into suspend functions. Call
 * create first: it stops any earlier connection, builds the URL from the request supplier, and
 * stores the new connection. start, listen and send then act on that stored connection, and listen
 * returns this so calls can be chained.
 */
package com.belrelia.sdk.core.networking

import com.microsoft.signalr.Action1
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class AXSWebSocket(private val requestBuilder: () -> Request) {
    data class Request(
        val url: String,
        val query: Map<String, String> = emptyMap(),
        val headers: Map<String, String> = emptyMap()
    )

    private var connection: HubConnection? = null

    fun create(token: String): AXSWebSocket {
        connection?.let { close() }

        val request = requestBuilder.invoke()

        val query = request.query.flatMap {
            val (key, value) = it
            if (value != null) listOf(key to value) else listOf()
        }.toMap()

        val url =
            request.url + (if (query.isNotEmpty()) "?" else "") + query.map { "${it.key}=${it.value}" }
                .joinToString("&")


        // The token is fixed when create runs, and the deferred Single hands that same value back
        // on each request.
        connection =
            HubConnectionBuilder.create(url).withAccessTokenProvider(Single.defer { Single.just(token) })
                .withHeaders(request.headers)
                .build()

        return this
    }

    fun close() {
        connection?.stop()
    }

    /**
     * This resumes with this socket once the connection has started, or throws the start error.
     */
    suspend fun start() = suspendCoroutine { cont ->
        connection?.start()?.subscribe({
            cont.resume(this)
        }, {
            cont.resumeWithException(it)
        })
    }

    fun <T> listen(event: String, clz: Class<T>, handler: (T) -> Unit): AXSWebSocket {
        connection?.on(event, Action1(handler), clz)
        return this
    }

    /**
     * This calls the hub method with no arguments and resumes when the call completes, or throws
     * its error.
     */
    suspend fun send(event: String) =
        suspendCoroutine<AXSWebSocket> { cont ->
            connection?.invoke(event)?.subscribe(Action {
                cont.resume(this)
            }, Consumer<Throwable> {
                cont.resumeWithException(it)
            })
        }
}
