/*
 * Immutable data holder for an event's id, text fields, and creation and update timestamps.
 */
package com.rendarex.data.database.ticket.model

import java.util.Date

data class BasicEventEntity(
    val id: Int,
    val title: String,
    val description: String,
    val createdAt: Date,
    val updatedAt: Date,
)
