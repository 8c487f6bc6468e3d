/*
 * Holds one page of photos, the total count and adjacent-page references.
 */
package com.rendarex.data.client.model.v2.response

data class PhotoResponse(
        val items: List<Photo>,
        val total: Int,
        val next: String,
        val previous: String,
        val nextPage: Int,
        val previousPage: Int
)
