/*
 * Describes one competition: numeric id, display name and logo URL.
 */
package com.rendarex.data.client.model.v2.response

data class Competition(
    val id: Int,
    val name: String,
    val logoUrl: String
)
