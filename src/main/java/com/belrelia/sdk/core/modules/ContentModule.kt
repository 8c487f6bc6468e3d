/*
 * Wires the content features (venues, artists, events) into a Koin module that the app loads at
 * startup. Each use case is declared as a factory, so every request builds a new instance, while
 * the three network APIs and their repositories are singletons shared by all callers. Koin
 * resolves definitions lazily, so the use cases can be declared before the repositories they
 * depend on. Each API is built through buildApi with its own set of per-class deserializers.
 */
package com.belrelia.sdk.core.modules

import com.belrelia.sdk.api.deserializers.content.artists.TicketingArtistDeserializer
import com.belrelia.sdk.api.deserializers.content.events.PromotionInfoDeserializer
import com.belrelia.sdk.api.deserializers.content.events.TicketingEventDeserializer
import com.belrelia.sdk.api.deserializers.content.events.TicketingHomeEventDeserializer
import com.belrelia.sdk.api.deserializers.content.events.TicketingHomeItemDeserializer
import com.belrelia.sdk.api.deserializers.content.events.TicketingInfoDeserializer
import com.belrelia.sdk.api.deserializers.content.events.TicketingSeriesDeserializer
import com.belrelia.sdk.api.deserializers.content.venues.TicketingVenueDeserializer
import com.belrelia.sdk.core.buildApi
import com.belrelia.sdk.models.ticketing.AXSTicketingArtist
import com.belrelia.sdk.models.ticketing.AXSTicketingEvent
import com.belrelia.sdk.models.ticketing.AXSTicketingHomeEvent
import com.belrelia.sdk.models.ticketing.AXSTicketingHomeItem
import com.belrelia.sdk.models.ticketing.AXSTicketingHomeSeries
import com.belrelia.sdk.models.ticketing.AXSTicketingVenue
import com.belrelia.sdk.repositories.content.artists.ArtistsRepository
import com.belrelia.sdk.repositories.content.events.EventsRepository
import com.belrelia.sdk.repositories.content.venues.VenuesRepository
import com.belrelia.sdk.repositories.impl.content.artists.ArtistsApi
import com.belrelia.sdk.repositories.impl.content.artists.ArtistsApiRepository
import com.belrelia.sdk.repositories.impl.content.events.EventsApi
import com.belrelia.sdk.repositories.impl.content.events.EventsApiRepository
import com.belrelia.sdk.repositories.impl.content.venues.VenuesApi
import com.belrelia.sdk.repositories.impl.content.venues.VenuesApiRepository
import com.belrelia.sdk.usecases.content.artists.GetArtistById
import com.belrelia.sdk.usecases.content.artists.GetEventsForArtist
import com.belrelia.sdk.usecases.content.events.GetEventByCategories
import com.belrelia.sdk.usecases.content.events.GetEventById
import com.belrelia.sdk.usecases.content.events.GetEventsByDateRange
import com.belrelia.sdk.usecases.content.events.GetEventsForVenue
import com.belrelia.sdk.usecases.content.events.GetFeaturedEvents
import com.belrelia.sdk.usecases.content.events.GetUpcomingEvents
import com.belrelia.sdk.usecases.content.venues.GetVenueById
import org.koin.dsl.module

val contentModule = module {
    // Use Cases
    factory { GetVenueById(get()) }
    factory { GetArtistById(get()) }
    factory { GetEventsForArtist(get()) }
    factory { GetUpcomingEvents(get()) }
    factory { GetFeaturedEvents(get()) }
    factory { GetEventById(get()) }
    // Takes two dependencies, and both are resolved by type in the same way, so each needs its own
    // matching definition.
    factory { GetEventByCategories(get(), get()) }
    factory { GetEventsForVenue(get()) }
    factory { GetEventsByDateRange(get(), get()) }

    // Events API
    single {
        // The constructor reference and the block are passed to buildApi; the block maps each
        // model class to the deserializer used when a response contains that type, including the
        // nested TicketingInfo and PromotionInfo types.
        buildApi(::EventsApi) {
            registerTypeAdapter(AXSTicketingVenue::class.java, TicketingVenueDeserializer())
            registerTypeAdapter(AXSTicketingEvent::class.java, TicketingEventDeserializer())
            registerTypeAdapter(AXSTicketingHomeEvent::class.java, TicketingHomeEventDeserializer())
            registerTypeAdapter(AXSTicketingHomeSeries::class.java, TicketingSeriesDeserializer())
            registerTypeAdapter(AXSTicketingHomeItem::class.java, TicketingHomeItemDeserializer())
            registerTypeAdapter(AXSTicketingEvent.TicketingInfo::class.java, TicketingInfoDeserializer())
            registerTypeAdapter(AXSTicketingEvent.PromotionInfo::class.java, PromotionInfoDeserializer())
        }
    }

    // Artists API
    single {
        // The same event, TicketingInfo and PromotionInfo deserializers as the events API are
        // registered here, so events decoded through this API use the same deserializers.
        buildApi(::ArtistsApi) {
            registerTypeAdapter(AXSTicketingArtist::class.java, TicketingArtistDeserializer())
            registerTypeAdapter(AXSTicketingEvent::class.java, TicketingEventDeserializer())
            registerTypeAdapter(AXSTicketingEvent.TicketingInfo::class.java, TicketingInfoDeserializer())
            registerTypeAdapter(AXSTicketingEvent.PromotionInfo::class.java, PromotionInfoDeserializer())
        }
    }

    // Venues API
    single {
        // Only the venue model needs a custom deserializer for this API.
        buildApi(::VenuesApi) {
            registerTypeAdapter(AXSTicketingVenue::class.java, TicketingVenueDeserializer())
        }
    }

    // Repositories
    single<EventsRepository> { EventsApiRepository(get()) }
    single<ArtistsRepository> { ArtistsApiRepository(get()) }
    single<VenuesRepository> { VenuesApiRepository(get()) }
}
