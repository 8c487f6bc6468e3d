/*
 * Wraps the location repository. A fetched response is unpacked into single Location emissions,
 * and a user location is sent as a DeviceLocationRequest built from the id and coordinates.
 */
package com.rendarex.data.interactor.location

import com.rendarex.data.client.model.v2.request.DeviceLocationRequest
import com.rendarex.data.client.model.v2.response.Location
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import com.rendarex.data.repository.location.LocationRepository

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

class LocationInteractorImpl @Inject constructor(
    private val locationRepository: LocationRepository
) : LocationInteractor {

    /**
     * pageSize is passed on unchanged. Only the items of the one response the repository returns
     * are emitted, so an empty items list completes with nothing.
     */
    override fun getLocations(pageSize: Int): Flowable<Location> {
        return locationRepository.getLocations(pageSize).flatMapPublisher {
            Flowable.fromIterable(it.items)
        }
    }

    override fun setUserLocation(
        locationId: Int,
        latitude: Float,
        longitude: Float
    ): Single<StandardResponse> {
        return if (locationId == -1) { // -1: send the coordinates without a location id
            locationRepository.setLocations(
                DeviceLocationRequest(
                    latitude = latitude,
                    longitude = longitude,
                )
            )
        } else {
            // Any other id, including 0 or other negatives, is sent as given alongside the
            // coordinates.
            locationRepository.setLocations(
                DeviceLocationRequest(locationId, latitude, longitude)
            )
        }
    }
}
