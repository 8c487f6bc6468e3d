/*
 * Wraps RendaRexApiServiceV3 calls for competitions and league tables, each returned as an RxJava
 * Single. The two competition-list methods make the same service call and differ only in the
 * CacheMode value passed.
 */
package com.rendarex.data.repository.leagueTable

import com.rendarex.data.client.CacheMode
import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.client.model.v2.response.CompetitionResponse
import com.rendarex.data.client.model.v2.response.LeagueTableResponse
import com.rendarex.data.helper.Preferences
import io.reactivex.Single
import javax.inject.Inject

class LeagueTableRepository @Inject constructor(
    var rendaRexApiServiceV3: RendaRexApiServiceV3,
    var preferences: Preferences
) {

    /**
     * Passes CacheMode.CACHE_ONLY; getNetworkAllCompetitions is the identical call with
     * CacheMode.FORCE_NETWORK.
     */
    fun getCacheAllCompetitions(): Single<CompetitionResponse> {
        return rendaRexApiServiceV3.getAllCompetitions(CacheMode.CACHE_ONLY)
    }

    fun getLeagueTableByCompetition(id: Int): Single<LeagueTableResponse> {
        // The second argument is fixed at 20 for every competition id.
        return rendaRexApiServiceV3.getLeagueTableByCompetition(id, 20)
    }

    fun getNetworkAllCompetitions(): Single<CompetitionResponse> {
        return rendaRexApiServiceV3.getAllCompetitions(CacheMode.FORCE_NETWORK)
    }
}
