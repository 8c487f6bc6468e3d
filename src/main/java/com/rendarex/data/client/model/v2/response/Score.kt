/*
 * Holds goal and penalty counts, and either may be null.
 */
package com.rendarex.data.client.model.v2.response

data class Score(
    val goals: Int?,
    val penalties: Int?
)
