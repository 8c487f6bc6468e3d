/*
 * Immutable value pairing a venue's integer id with its non-null name.
 */
package com.rendarex.data.client.model.v2.response

data class SportVenue(
    val id: Int,
    val name: String
)
