/*
 * Describes one stage; every field except id may be null.
 */
package com.rendarex.data.database.event.model

data class StageEntity(
    val id: Int,
    val name: String?,
    val description: String?,
    val color: String?,
    val sortId: Int?
)
