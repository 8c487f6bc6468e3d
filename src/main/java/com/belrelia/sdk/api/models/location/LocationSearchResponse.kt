package com.belrelia.sdk.api.models.location

import com.belrelia.sdk.models.AXSLocation

/** Places whose name matches a search term. */
data class LocationSearchResponse(val locations: List<AXSLocation> = emptyList())
