/*
 * Adapts LocationApi to the LocationRepository interface. Each method wraps the matching request
 * builder in an AXSCall, with lookupByIp exposed as getLocationByIP and searchByTerm as
 * getLocationsByKeyword.
 */
package com.belrelia.sdk.repositories.impl.location

import com.belrelia.sdk.api.models.location.LocationSearchResponse
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.models.AXSLocation
import com.belrelia.sdk.repositories.location.LocationRepository

/**
 * LocationApiRepository implementation for all location related data
 **/
internal class LocationApiRepository(
    private val api: LocationApi
) : LocationRepository {

    /**
     * Because the request is built inside the lambda, each AXSCall creates its request only when
     * it evaluates that lambda.
     */
    override fun getLocationByIP(): AXSCall<AXSLocation, AXSApiError> =
        AXSCall { api.lookupByIp() }

    override fun getLocationById(locationId: Long): AXSCall<AXSLocation, AXSApiError> =
        AXSCall { api.getLocationById(locationId) }

    /**
     * The term is captured by the lambda and forwarded to searchByTerm unchanged.
     */
    override fun getLocationsByKeyword(term: String): AXSCall<LocationSearchResponse, AXSApiError> =
        AXSCall { api.searchByTerm(term) }

}
