/*
 * Contract for streaming locations one by one from a sized request, and for submitting a location
 * id with coordinates, answered by a StandardResponse.
 */
package com.rendarex.data.interactor.location

import com.rendarex.data.client.model.v2.response.Location
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse

import io.reactivex.Flowable
import io.reactivex.Single

interface LocationInteractor {

    fun getLocations(pageSize: Int): Flowable<Location>

    fun setUserLocation(
        locationId: Int,
        latitude: Float,
        longitude: Float
    ): Single<StandardResponse>
}
