/*
 * Holds one match as a WidgetItem so GenericItemMapper can stamp widget fields on it; venue and
 * links are nullable, while scores and teams are not.
 */
package com.rendarex.data.client.model.v2.response

import com.rendarex.data.network.core.data.model.shared.`object`.WidgetItem

data class Fixture(
    val id: Int,
    val category: String,
    val startAt: String,
    val isFullTime: Boolean,
    val imageUrl: String,
    val sportVenue: SportVenue?,
    val url: Url?,
    val ticketUrl: Url?,
    val homeScore: Score,
    val awayScore: Score,
    val home: Team,
    val away: Team,
    val competition: Competition,
    val competitionStage: String
) : WidgetItem()
