/*
 * Holds one artist's id, title, description, image link and optional social media entries.
 */
package com.rendarex.data.database.event.model

data class ArtistResponseEntity(
    val id: Int,
    val title: String,
    val description: String,
    val imageUrl: String,
    val socialMediaResponse: List<SocialMediaEntity>?
)
