/*
 * Read-only integration record; the SDK mapping fills label and name identically.
 */
package com.rendarex.data.client.model.v2.response

data class TicketIntegration(
    val id: Int,
    val label: String,
    val name: String
)
