/*
 * Wraps a single url string, the only field of this response.
 */
package com.rendarex.data.client.model.v2.response

data class ImageUrlResponse(
    val url: String
)
