/*
 * Declares the league-table contract. It offers a stream that emits competitions one at a time,
 * and a single league-table response looked up by competition id.
 */
package com.rendarex.data.interactor.leagueTable

import com.rendarex.data.client.model.v2.response.Competition
import com.rendarex.data.client.model.v2.response.LeagueTableResponse

import io.reactivex.Flowable
import io.reactivex.Single

interface LeagueTableInteractor {

    fun getAllCompetitions(): Flowable<Competition>

    fun getLeagueTableByCompetition(id: Int): Single<LeagueTableResponse>
}
