/*
 * Loads the venue list from RendaRexApiServiceV3 in two ways that differ only in the CacheMode
 * passed. Both pass 500 as the second argument, so changing it in one method alone makes the two
 * calls differ in more than cache mode.
 */
package com.rendarex.data.repository.venue

import com.rendarex.data.client.CacheMode
import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.client.model.v2.response.GetVenuesResponse
import io.reactivex.Single
import javax.inject.Inject

class VenueRepository @Inject constructor(private val rendaRexApiServiceV3: RendaRexApiServiceV3) {

    fun getCacheVenue(): Single<GetVenuesResponse> {
        return rendaRexApiServiceV3.getVenues(CacheMode.CACHE_ONLY, 500)

    }

    fun getNetworkVenue(): Single<GetVenuesResponse> {
        return rendaRexApiServiceV3.getVenues(CacheMode.FORCE_NETWORK, 500)
    }
}
