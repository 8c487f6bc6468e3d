/*
 * Adds per-session auth headers to each request, choosing the Archtics or host identity from the
 * request's isArchtics header.
 */
package com.dranotix.presencesdk.network.retrofit

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class SessionInterceptor(private val data: Data) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        // Only the exact value "true" selects Archtics; a missing or different value uses the host
        // branch, and the marker header is left on the request.
        when (request.header("isArchtics")) {
            "true" -> {
                builder.header("Access-Token-Archtics", data.archticsToken)
                builder.header("Member-Id", data.memberId)
                builder.header("x-tmx-email-archtics", data.archticsEmail)
                builder.header("Authorization", "Bearer ${data.archticsToken}")
            }
            else ->
            {
                builder.header("Access-Token-Host", data.hostToken)
                builder.header("x-tmx-email-host", data.hostEmail)
                builder.header("Authorization", "Bearer ${data.hostToken}")
            }
        }

        return chain.proceed(builder.build())
    }

    /**
     * Tokens and emails for both identities; each request uses one pair, and memberId is sent only
     * with Archtics.
     */
    data class Data(
            val hostToken: String,
            val archticsToken: String,
            val memberId: String,
            val hostEmail : String,
            val archticsEmail : String,
    )
}
