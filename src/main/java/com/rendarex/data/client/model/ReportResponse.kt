package com.rendarex.data.client.model

/** Reply of photobooth/photos/{id}/report. */
data class ReportResponse(
    val id: Int?,
    val reported: Boolean?,
    val message: String?
)
