/*
 * Describes a stored photo with full and thumbnail image URLs and timestamps.
 */
package com.rendarex.data.client.model.v2.response

data class Photo(
    val id: Int,
    val imageUrl: String,
    val thumbImageUrl: String,
    val createdAt: String,
    val updatedAt: String
)
