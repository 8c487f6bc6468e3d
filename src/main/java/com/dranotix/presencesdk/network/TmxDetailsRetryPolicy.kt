/*
 * Volley retry policy with a 30-second timeout, one retry and zero backoff; on an HTTP 500 it also
 * queues the same request again.
 */
package com.dranotix.presencesdk.network

import android.content.Context

import com.android.volley.DefaultRetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest

class TmxDetailsRetryPolicy(
    private val context: Context,
    private val request: StringRequest
) : DefaultRetryPolicy(TMX_DETAILS_REQUEST_TIMEOUT, TMX_DETAILS_REQUEST_MAX_RETRIES, ZERO_FLOAT_BACKOFF) {

    @Throws(VolleyError::class)
    override fun retry(error: VolleyError?) {
        // The base call counts the attempt and throws once the single retry is spent, so the
        // request is queued again only while a retry remains.
        super.retry(error)
        // Errors without a network response (e.g. timeouts) carry no status code
        if (error?.networkResponse?.statusCode == HTTP_ERROR_CODE) {
            TmxNetworkRequestQueue.getInstance(context).addNewRequest(request)
        }
    }

    companion object {
        const val TMX_DETAILS_REQUEST_TIMEOUT = 30 * 1000
        const val TMX_DETAILS_REQUEST_MAX_RETRIES = 1
        const val ZERO_FLOAT_BACKOFF = 0f
        const val HTTP_ERROR_CODE = 500
    }

}
