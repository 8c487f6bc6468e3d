package com.rendarex.data.network.core.data.model.shared.`object`

/**
 * One page of a list; nextPage is null on the last page.
 */
data class PaginatedObject<T>(
    val items: List<T?>?,
    val nextPage: Int?
)
