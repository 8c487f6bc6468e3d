/*
 * Runs two SDK use cases under Robolectric against a LocalServer that answers by method-and-path
 * keys: reading events and the featured home list, and saving a COVID agreement for an order.
 * setUp initialises the SDK so its Koin container supplies the use cases, managers and cache.
 * tearDown stops Koin so the next test's init builds a fresh container. Each LocalServer is opened
 * with use, so it is closed when its block ends, even if an assertion inside fails.
 */
package com.belrelia.sdk.usecases

import com.belrelia.sdk.cache.CacheManager
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.LocalServer
import com.belrelia.sdk.managers.covid.CovidUIManager
import com.belrelia.sdk.models.AXSEvent
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.models.AXSUserProfile
import com.belrelia.sdk.models.AXSVenue
import com.belrelia.sdk.models.ticketing.AXSTicketingCategory
import com.belrelia.sdk.models.ticketing.AXSTicketingHomeSeries
import com.belrelia.sdk.usecases.content.events.GetEventById
import com.belrelia.sdk.usecases.content.events.GetFeaturedEvents
import com.belrelia.sdk.usecases.user.covid.save.SaveCovidAgreementForOrder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContentAndCovidTest {
    @Before
    fun setUp() {
        // This must run before any AXSSDK.koin lookup, because both tests get every use case,
        // manager and cache from that container.
        AXSSDK.init(RuntimeEnvironment.getApplication(), AXSSDK.Config.Builder("cid-1", "secret").build())
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun eventsAndHomeListsAreReadFromTheContentServer() {
        // One event JSON is shared by both routes. Its categories value [1] is expected to map to
        // AXSTicketingCategory.Music, and its nested venue title to Hall.
        val event = """{"id":"e1","title":"Show","date":"2030-05-01T19:30:00","categories":[1],"venue":{"id":"v1","title":"Hall"}}"""
        LocalServer(mapOf(
            "GET /unified/v1/events/e1" to { ex ->
                assertTrue(ex.requestURI.query.contains("includes=promotions"))
                // The body holds two events, e0 first. Only e1 has a venue, so the Hall check
                // below passes only if GetEventById picks the entry whose id matches the request.
                200 to """{"events":[{"id":"e0"},$event],"total":2}"""
            },
            "GET /batch/v3/mobile/featured" to { _ -> 200 to """[$event,{"type":"series","id":"s1","events":[$event]}]""" },
        )).use {
            // data!! throws if the use case returned no data, so the test fails here instead of at
            // a later assertion.
            val found = AXSSDK.koin.get<GetEventById>()(GetEventById.Request("e1")).data!!.event
            assertEquals("Hall", found.venue?.title)
            assertEquals(listOf(AXSTicketingCategory.Music), found.categories)
            val items = AXSSDK.koin.get<GetFeaturedEvents>()(GetFeaturedEvents.Request()).data!!.items
            assertEquals("e1", (items[1] as AXSTicketingHomeSeries).events.single().id)
        }
    }

    @Test
    fun aCovidAgreementIsAskedOnceAnOrderAndSentToTheAccount() {
        val order = AXSOrder("o1", AXSEvent("e1", "Show", AXSEvent.EventDate(Date()), AXSVenue("v1", "Hall")), region = AXSRegionData.UK)
        val covid = AXSSDK.koin.get<CovidUIManager>()
        val sent = mutableListOf<String>()
        // No agreement has been saved yet, so the manager asks for one for this UK-region order.
        assertTrue(covid.shouldShowCovidAgreement(order))
        // The handler keeps each PUT body in sent, so the request can still be checked after the
        // server has closed.
        LocalServer(mapOf("PUT /unified/v2/users/1/axs/fan@example.org" to { ex -> sent += ex.requestBody.reader().readText(); 200 to "" })).use {
            // The profile email is set before the save because it is part of the PUT path that the
            // route expects.
            AXSSDK.koin.get<CacheManager>().userProfile = AXSUserProfile(null, email = "fan@example.org")
            assertTrue(AXSSDK.koin.get<SaveCovidAgreementForOrder>()(SaveCovidAgreementForOrder.Request(order, 1000L)).success)
        }
        // After a successful save, the same order is no longer prompted. The agreement is kept
        // against the order.
        assertFalse(covid.shouldShowCovidAgreement(order))
        // single() also proves that exactly one PUT reached the server, and its body names the
        // agreement key for order o1.
        assertTrue(sent.single().contains("covid_agreement_order_o1"))
    }
}
