/*
 * Runs each Volley request through OkHttp. It maps Volley's integer method to a verb, supplies a
 * body OkHttp will accept, copies headers and applies the request's own timeout. It then wraps the
 * OkHttp response in Volley's HttpResponse for BasicNetwork.
 */
package com.dranotix.presencesdk.network

import com.android.volley.Header
import com.android.volley.Request
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.HttpResponse
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The queue's HTTP stack on OkHttp, with the request's timeout as HurlStack sets it. It sends every
 * method Volley has, PATCH (accepting a transfer invite) included, which the JVM's HttpURLConnection
 * refuses where the app runs on a host.
 */
internal class OkHttpStack(private val client: OkHttpClient = OkHttpClient()) : BaseHttpStack() {

    override fun executeRequest(request: Request<*>, additionalHeaders: Map<String, String>): HttpResponse {
        // A method value not listed, such as Volley's deprecated get-or-post, becomes POST when
        // the request has a body and GET otherwise.
        val method = when (request.method) {
            Request.Method.GET -> "GET"
            Request.Method.POST -> "POST"
            Request.Method.PUT -> "PUT"
            Request.Method.DELETE -> "DELETE"
            Request.Method.HEAD -> "HEAD"
            Request.Method.OPTIONS -> "OPTIONS"
            Request.Method.TRACE -> "TRACE"
            Request.Method.PATCH -> "PATCH"
            else -> if (request.body == null) "GET" else "POST"
        }
        // OkHttp rejects POST, PUT and PATCH without a body, so those get an empty one when Volley
        // supplies none; other methods keep null.
        val body = request.body?.toRequestBody(request.bodyContentType.toMediaTypeOrNull())
            ?: if (method == "POST" || method == "PUT" || method == "PATCH") ByteArray(0).toRequestBody() else null
        // In the map sum the additional headers override the request's own when a name appears in
        // both.
        val call = okhttp3.Request.Builder().url(request.url).method(method, body)
            .apply { (request.headers + additionalHeaders).forEach { (name, value) -> header(name, value) } }.build()
        val timeout = request.timeoutMs.toLong()
        // newBuilder keeps the client's pool but gives this call its own timeouts, e.g. timeoutMs
        // 2500 sets both connect and read to 2500 ms.
        val response = client.newBuilder().connectTimeout(timeout, TimeUnit.MILLISECONDS).readTimeout(timeout, TimeUnit.MILLISECONDS)
            .build().newCall(call).execute()
        return HttpResponse(response.code, response.headers.map { Header(it.first, it.second) },
            response.body!!.contentLength().toInt(), response.body!!.byteStream())
    }
}
