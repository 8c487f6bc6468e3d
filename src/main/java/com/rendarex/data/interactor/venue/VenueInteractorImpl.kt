/*
 * Loads venues by handing two repository sources to a shared request helper, which picks between
 * network and cache based on connectivity.
 */
package com.rendarex.data.interactor.venue

import com.rendarex.data.client.model.v2.response.GetVenuesResponse
import com.rendarex.data.repository.venue.VenueRepository
import com.rendarex.data.util.NetworkUtil
import com.rendarex.data.util.Request

import io.reactivex.Single

import javax.inject.Inject

class VenueInteractorImpl @Inject constructor(private val venueRepository: VenueRepository,
                                              private val networkUtil: NetworkUtil) : VenueInteractor {


    /**
     * Both sources are passed as lambdas, so neither repository call runs here; only the helper
     * invokes them.
     */
    override fun getVenues(): Single<GetVenuesResponse> {
        // Network first with cache fallback when online, cache only when offline
        return Request.makeSingleCall(networkUtil,
                { venueRepository.getNetworkVenue() },
                { venueRepository.getCacheVenue() })
    }

}
