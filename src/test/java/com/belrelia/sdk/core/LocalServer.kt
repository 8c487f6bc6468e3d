/*
 * Runs a JDK HttpServer with one catch-all context. The context records every exchange, picks a
 * handler by method and path, and writes back that handler's status and body. The server starts on
 * construction and stops on close, so tests wrap it in use.
 */
package com.belrelia.sdk.core

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/** A test server on the SDK's configured address (127.0.0.1:8093): route -> (exchange -> code, body). */
class LocalServer(private val routes: Map<String, (HttpExchange) -> Pair<Int, String>>) : AutoCloseable {
    val requests = mutableListOf<HttpExchange>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 8093), 0).apply {
        createContext("/") { ex ->
            requests += ex
            // Keys take the form "METHOD /path" without the query string, so routes must be
            // written the same way; unmatched requests get 404 with a JSON message.
            val route = routes["${ex.requestMethod} ${ex.requestURI.path}"]
            val (code, body) = route?.invoke(ex) ?: (404 to "{\"message\":\"no route\"}")
            val bytes = body.toByteArray()
            // HttpExchange treats a length of 0 as a chunked response and -1 as no body, so an
            // empty body is sent with -1.
            ex.sendResponseHeaders(code, bytes.size.toLong().takeIf { it > 0 } ?: -1)
            if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
            ex.close()
        }
        start()
    }

    /**
     * A delay of 0 stops the server without waiting for open exchanges to finish.
     */
    override fun close() = server.stop(0)
}
