/*
 * Describes one HTTP request and sends it over HttpURLConnection. perform() opens the connection,
 * writes the body and turns the status into an AXSResponse. Codes 200 to 299 go through
 * responseParser on the input stream. Other codes, and any IOException or RuntimeException, go
 * through errorReader with the error body text (or null) and the code. The secondary constructor
 * stores a ready AXSResponse, so perform() returns it without using the network.
 */
package com.belrelia.sdk.core.networking

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * One HTTP request of the SDK: where it goes, what it sends, and how its success body
 * (responseParser) and its error body (errorReader, given the body text and the HTTP code) are read.
 * A request made from (data, error, responseCode) is already answered and sends nothing.
 */
class AXSRequest<D, E>(
    val url: String,
    val method: Method,
    queryParams: Map<String, String>? = null,
    headers: Map<String, String>? = null,
    val body: String? = null,
    val responseParser: (InputStream) -> D,
    val errorReader: (String?, Int) -> E,
) {
    enum class Method { GET, POST, PUT, DELETE }

    /**
     * Copied into insertion-ordered mutable maps so addQueryParameter and addHeader can change
     * them, and fullUrl and the connection see entries in the order they were added.
     */
    val queryParams: MutableMap<String, String> = LinkedHashMap(queryParams ?: emptyMap())
    val headers: MutableMap<String, String> = LinkedHashMap(headers ?: emptyMap())

    private var answer: AXSResponse<D, E>? = null

    /**
     * The empty URL and the throwing parsers are never reached, because perform() returns the
     * stored answer before anything else.
     */
    constructor(data: D?, error: E?, responseCode: Int) : this(
        "", Method.GET,
        responseParser = { throw IllegalStateException("answered request") },
        errorReader = { _, _ -> throw IllegalStateException("answered request") },
    ) {
        answer = AXSResponse(data, error, responseCode)
    }

    fun addHeader(name: String, value: String) = apply { headers[name] = value }

    fun addQueryParameter(name: String, value: String) = apply { queryParams[name] = value }

    fun addDefaultContentTypeHeader() = addHeader("Content-Type", "application/json")

    /**
     * Keys and values are URL-encoded, and "&" is used when the URL already has a query. Example:
     * url "/events?a=1" with q set to "a b" gives "/events?a=1&q=a+b".
     */
    fun fullUrl(): String = if (queryParams.isEmpty()) url else url + (if ('?' in url) "&" else "?") +
        queryParams.entries.joinToString("&") { (k, v) -> "${encode(k)}=${encode(v)}" }

    /** Sends the request on the calling thread and reads the answer. */
    fun perform(): AXSResponse<D, E> {
        answer?.let { return it }
        var code = 0
        return try {
            val connection = URL(fullUrl()).openConnection() as HttpURLConnection
            connection.requestMethod = method.name
            headers.forEach { (k, v) -> connection.setRequestProperty(k, v) }
            if (body != null) {
                if ("Content-Type" !in headers) connection.setRequestProperty("Content-Type", "application/json")
                connection.doOutput = true
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            // Reading the code sends the request. If it fails before this line, code stays 0 for
            // the catch branches.
            code = connection.responseCode
            // The null key, which holds the status line, is dropped, and each header keeps only
            // its first value.
            val responseHeaders = connection.headerFields.filterKeys { it != null }
                .mapValues { it.value.firstOrNull().orEmpty() }
            if (code in 200..299) {
                AXSResponse(connection.inputStream.use(responseParser), null, code, responseHeaders)
            } else {
                val raw = (connection.errorStream ?: null)?.bufferedReader()?.use { it.readText() }
                AXSResponse(null, errorReader(raw, code), code, responseHeaders)
            }
        } catch (e: IOException) {
            AXSResponse(null, errorReader(null, code), code)
        } catch (e: RuntimeException) {
            // an unreadable success body
            AXSResponse(null, errorReader(null, code), code)
        }
    }

    companion object {
        val defaultErrorReader: (String?, Int) -> AXSApiError = { body, code -> AXSApiError().apply { parse(body, code) } }

        private fun encode(s: String) = URLEncoder.encode(s, "UTF-8")
    }
}
