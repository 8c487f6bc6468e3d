/*
 * Holds one language entry; every field except the integer id may be null.
 */
package com.rendarex.data.model

data class Language(
    val id: Int,
    val language: String?,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val url: String?,
    val imageUrl: String?,
    val iconUrl: String?
)
