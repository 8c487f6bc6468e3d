/*
 * Wraps one page of league table rows with a total count and next and previous page values.
 */
package com.rendarex.data.client.model.v2.response

data class LeagueTableResponse(
        val items: List<LeagueTableEntry>,
        val total: Int,
        val next: String,
        val previous: String,
        val nextPage: Int,
        val previousPage: Int,
        val meta: LeagueTableMeta
)
