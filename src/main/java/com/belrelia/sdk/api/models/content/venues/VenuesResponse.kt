/*
 * Holds the venues of a venue answer; built without arguments, its list is empty.
 */
package com.belrelia.sdk.api.models.content.venues

import com.belrelia.sdk.models.ticketing.AXSTicketingVenue

data class VenuesResponse(val venues: List<AXSTicketingVenue> = emptyList())
