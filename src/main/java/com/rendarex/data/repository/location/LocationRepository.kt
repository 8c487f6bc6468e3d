/*
 * Declares the contract for reading a page of locations and for sending a device location, each
 * answered by a Single.
 */
package com.rendarex.data.repository.location

import com.rendarex.data.client.model.v2.request.DeviceLocationRequest
import com.rendarex.data.client.model.v2.response.LocationResponse
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import io.reactivex.Single

interface LocationRepository {
    fun getLocations(pageSize : Int) : Single<LocationResponse>
    fun setLocations(request : DeviceLocationRequest) : Single<StandardResponse>
}
