/*
 * Describes one lightshow: its time window, image, colour list and interval value.
 */
package com.rendarex.data.model

data class Lightshow(
    val id: Int,
    val name: String,
    val startAt: String,
    val endAt: String,
    val imageUrl: String,
    val colours: List<Colour>,
    val interval: Int
)
