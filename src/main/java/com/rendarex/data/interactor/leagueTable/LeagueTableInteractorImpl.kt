/*
 * Chooses where competitions come from based on a connectivity check, logs failures through
 * Timber, and flattens the repository's wrapped list into one emission per competition. League
 * tables are passed straight through to the repository.
 */
package com.rendarex.data.interactor.leagueTable

import com.rendarex.data.client.model.v2.response.Competition
import com.rendarex.data.client.model.v2.response.LeagueTableResponse
import com.rendarex.data.repository.leagueTable.LeagueTableRepository
import com.rendarex.data.util.NetworkUtil

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

class LeagueTableInteractorImpl @Inject constructor(
    private var leagueTableRepository: LeagueTableRepository,
    private val networkUtil: NetworkUtil
) : LeagueTableInteractor {

    /**
     * Connectivity is checked once, when this method is called, not when the result is subscribed.
     * getCacheAllCompetitions() is called while building the online chain even if the network
     * later succeeds. The cache's error handler just re-raises its error, so a cache failure
     * reaches the subscriber.
     */
    override fun getAllCompetitions(): Flowable<Competition> {
        // network first with cache fallback when online, cache only when offline
        val single =
            if (networkUtil.isNetworkAvailable()) leagueTableRepository.getNetworkAllCompetitions()
                .doOnError { Timber.e(it) }
                .onErrorResumeNext(
                    leagueTableRepository.getCacheAllCompetitions()
                        .onErrorResumeNext { Single.error(it) }
                )
            else
                leagueTableRepository.getCacheAllCompetitions()
                    .doOnError { Timber.e(it) }

        // An empty items list completes the Flowable without emitting anything.
        return single
            .flatMapPublisher { Flowable.fromIterable(it.items) }
    }

    override fun getLeagueTableByCompetition(id: Int): Single<LeagueTableResponse> =
        leagueTableRepository.getLeagueTableByCompetition(id)
}
