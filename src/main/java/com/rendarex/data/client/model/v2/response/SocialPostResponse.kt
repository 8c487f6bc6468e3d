/*
 * Holds one page of social posts with a total count and optional next and previous page links and
 * numbers.
 */
package com.rendarex.data.client.model.v2.response

import com.rendarex.data.model.socialpost.SocialPost

data class SocialPostResponse(
    val total: Int,
    val next: String?,
    val previous: String?,
    val nextPage: Int?,
    val previousPage: Int?,
    val meta: String?,
    val items: List<SocialPost>
)
