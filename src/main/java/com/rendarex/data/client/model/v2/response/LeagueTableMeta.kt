/*
 * Holds league table metadata, with the update time kept as raw text.
 */
package com.rendarex.data.client.model.v2.response

data class LeagueTableMeta(val updatedAt: String)
