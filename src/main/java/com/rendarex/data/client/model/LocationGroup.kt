/*
 * Id and title of the group a LocationPoint belongs to.
 */
package com.rendarex.data.client.model

data class LocationGroup(
    val id: Int,
    val title: String
)
