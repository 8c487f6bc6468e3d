/*
 * Pairs an optional payload or error with the status code and headers.
 */
package com.belrelia.sdk.core.networking

data class AXSResponse <out Data, Error> (
    val data: Data?,
    val error: Error?,
    val responseCode: Int,
    val headers: Map<String, String> = emptyMap()
)
