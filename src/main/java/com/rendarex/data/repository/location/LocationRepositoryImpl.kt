/*
 * Implements LocationRepository by forwarding each call unchanged to RendaRexApiServiceV3, adding
 * no caching, mapping or error handling.
 */
package com.rendarex.data.repository.location

import com.rendarex.data.client.RendaRexApiServiceV3
import com.rendarex.data.client.model.v2.request.DeviceLocationRequest
import com.rendarex.data.client.model.v2.response.LocationResponse
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import io.reactivex.Single
import javax.inject.Inject

class LocationRepositoryImpl @Inject constructor(
    private val rendaRexApiServiceV3: RendaRexApiServiceV3
) : LocationRepository {

    /**
     * pageSize reaches the service as given, with no bounds check here.
     */
    override fun getLocations(pageSize : Int) : Single<LocationResponse> =
        rendaRexApiServiceV3.getLocations(pageSize)

    /**
     * The interface method is named setLocations, but it maps to the service's singular
     * setLocation.
     */
    override fun setLocations(request : DeviceLocationRequest) : Single<StandardResponse> =
        rendaRexApiServiceV3.setLocation(request)
}
