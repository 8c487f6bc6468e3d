/*
 * Requests locations for the selected venue with a page size of 90. It reads the cache first and
 * falls back to a forced network call if the cache request fails.
 */
package com.rendarex.data.interactor.locationGroup

import com.rendarex.data.client.CacheMode
import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.client.model.LocationResponse
import com.rendarex.data.helper.Preferences

import io.reactivex.Single

import javax.inject.Inject

class LocationGroupInteractorImpl @Inject constructor(
    private val preferences: Preferences,
    private val rendaRexApiServiceV3: RendaRexApiServiceV3
) : LocationGroupInteractor {

    companion object {
        private const val PAGE_SIZE = 90
    }

    /**
     * Both requests are built once, at construction, so the venue id is read then; a later change
     * of the selected venue is not seen by this instance.
     */
    private val networkLocation = rendaRexApiServiceV3.getLocation(
        CacheMode.FORCE_NETWORK,
        preferences.getSelectedVenueId().toInt(),
        PAGE_SIZE
    )

    private val cacheLocation = rendaRexApiServiceV3.getLocation(
        CacheMode.CACHE_ONLY,
        preferences.getSelectedVenueId().toInt(),
        PAGE_SIZE
    )

    /**
     * If the network call also fails, its error is what subscribers receive.
     */
    override fun getLocationObservable(): Single<LocationResponse> =
        cacheLocation.onErrorResumeNext(
            networkLocation
        )
}
