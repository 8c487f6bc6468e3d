/*
 * Wraps a list of vote questions together with an optional total count.
 */
package com.rendarex.data.model

data class VoteQuestionListResponse(
    val total: Int?,
    val items: List<VoteQuestion>
)
