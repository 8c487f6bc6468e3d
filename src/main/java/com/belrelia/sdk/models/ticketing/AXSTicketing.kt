package com.belrelia.sdk.models.ticketing

import java.io.Serializable
import java.util.Date

/** An event category as the content server numbers them (the ordinal is sent as majorCat). */
enum class AXSTicketingCategory { All, Music, Sports, ArtsAndTheatre, Family, Other }

data class AXSTicketingVenue(
    val id: String,
    val title: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val imageUrl: String? = null,
) : Serializable

data class AXSTicketingArtist(
    val id: String,
    val name: String? = null,
    val imageUrl: String? = null,
) : Serializable

/** An event on sale: where and when, its categories, how it is sold (ticketing) and its promotions. */
data class AXSTicketingEvent(
    val id: String,
    val title: String? = null,
    val date: Date? = null,
    val venue: AXSTicketingVenue? = null,
    val imageUrl: String? = null,
    val categories: List<AXSTicketingCategory> = emptyList(),
    val ticketing: TicketingInfo? = null,
    val promotions: List<PromotionInfo> = emptyList(),
) : Serializable {
    data class TicketingInfo(
        val status: String? = null,
        val url: String? = null,
        val minPrice: Double? = null,
        val maxPrice: Double? = null,
        val currency: String? = null,
    ) : Serializable

    data class PromotionInfo(
        val id: String? = null,
        val name: String? = null,
        val description: String? = null,
        val url: String? = null,
    ) : Serializable
}

/** An item of the mobile home lists: one event, or a series of events. */
sealed class AXSTicketingHomeItem : Serializable

data class AXSTicketingHomeEvent(val event: AXSTicketingEvent) : AXSTicketingHomeItem()

data class AXSTicketingHomeSeries(
    val id: String,
    val title: String? = null,
    val imageUrl: String? = null,
    val events: List<AXSTicketingEvent> = emptyList(),
) : AXSTicketingHomeItem()
