/*
 * Adds the host token as the SportXR access-token header, skipping it when the token is blank; in
 * the SportXR client it runs after the session interceptor.
 */
package com.dranotix.presencesdk.network.retrofit

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class SportXRInterceptor(private val data: SessionInterceptor.Data) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        if (data.hostToken.isNotBlank()) {
            builder.header("access-token-sportxr", data.hostToken)
        }
        return chain.proceed(builder.build())
    }
}
