/*
 * Holds one page of CountdownClock items plus links and numbers for neighbouring pages.
 */
package com.rendarex.data.client.model.v2.response

data class CountDownClockResponse(
    val total: Int,
    val next: String?,
    val previous: String?,
    val nextPage: Int?,
    val previousPage: Int?,
    val meta: String?,
    val items: List<CountdownClock>? = emptyList()
)
