/*
 * One page of stages, with total count, next/previous links and page numbers, and the items.
 */
package com.rendarex.data.client.model.v2.response

data class StageResponse(
    val total: Int,
    val next: String?,
    val previous: String?,
    val nextPage: Int?,
    val previousPage: Int?,
    val meta: String?,
    val items: List<Stage>
)
