package com.belrelia.sdk.api.models.content.events

import com.belrelia.sdk.models.ticketing.AXSTicketingEvent
import com.belrelia.sdk.models.ticketing.AXSTicketingHomeItem

/** A page of events; total is the count of all that match. */
data class AXSEventsResponse(val events: List<AXSTicketingEvent> = emptyList(), val total: Int = 0)

/** The featured home items (the answer is a JSON array of them). */
class FeaturedEventsResponse : ArrayList<AXSTicketingHomeItem>()

/** A page of upcoming home items. */
data class UpcomingEventsResponse(val items: List<AXSTicketingHomeItem> = emptyList(), val total: Int = 0)
