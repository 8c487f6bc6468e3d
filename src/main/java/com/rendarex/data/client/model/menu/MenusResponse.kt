/*
 * Wraps MenuItem results with a total count and next/previous fields; only total is non-null.
 */
package com.rendarex.data.client.model.menu

data class MenusResponse(
    val total: Int,
    val next: Int?,
    val previous: Int?,
    val nextPage: Int?,
    val previousPage: Int?,
    val meta: String?,
    val items: List<MenuItem>?
)
