/*
 * Gallery keyed by id; its countdown clock and heroes are optional and default to null.
 */
package com.rendarex.data.client.model.v2.response

data class FullscreenGallery(
    val id: Int,
    val countdownClock: CountdownClock? = null,
    val heroes: List<Hero>? = null
)
