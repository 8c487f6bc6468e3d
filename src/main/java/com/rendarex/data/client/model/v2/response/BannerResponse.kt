/*
 * Wraps one page of Banner items with a total and nullable links and numbers for neighbouring
 * pages.
 */
package com.rendarex.data.client.model.v2.response

import com.rendarex.data.model.Banner

data class BannerResponse(
    val total: Int,
    val next: String?,
    val previous: String?,
    val nextPage: Int?,
    val previousPage: Int?,
    val meta: String?,
    val items: List<Banner>
)
