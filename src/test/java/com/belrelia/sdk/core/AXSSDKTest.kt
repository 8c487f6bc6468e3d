/*
 * Exercises the SDK end to end against LocalServer. setUp initialises the SDK with a client id and
 * secret before each test, and tearDown stops the Koin container so the next init starts from
 * fresh state. Each test opens a server with only the routes it needs, drives a use case through
 * AXSSDK.getUser() or the Koin container, and checks both the result and the requests the server
 * recorded. Several assertions run after the server is closed, so they show what the SDK kept once
 * the network was gone.
 */
package com.belrelia.sdk.core

import org.robolectric.RuntimeEnvironment
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.usecases.user.auth.SignOut
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.usecases.base.UseCase
import com.belrelia.sdk.usecases.user.profile.form1099.Get1099Status
import com.belrelia.sdk.usecases.user.profile.form1099.Is1099FormRequired
import com.belrelia.sdk.usecases.locales.GetSupportedLocales
import com.belrelia.sdk.usecases.user.profile.ReloadUserProfile
import com.belrelia.sdk.usecases.user.tickets.GetOrderHistory
import org.robolectric.shadows.ShadowLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AXSSDKTest {
    /**
     * Shared profile reply: user u7 with one linked account, member 42 in region 1; the orders
     * path below uses u7 and the assertions expect member 42.
     */
    private val profileJson = """{"userId":"u7","email":"fan@example.org","firstName":"Ann",
        "flashUsers":[{"memberId":42,"regionId":1}]}"""

    @Before
    fun setUp() {
        AXSSDK.init(RuntimeEnvironment.getApplication(), AXSSDK.Config.Builder("cid-1", "secret").build())
    }

    @After
    fun tearDown() {
        // Koin keeps one global container; stopping it here lets the next test's AXSSDK.init start
        // a new one.
        stopKoin()
    }

    /**
     * Reloads the profile synchronously with the given token, which may be null to test the
     * signed-out path, and returns the use case result.
     */
    private fun reload(token: AXSAccessToken?) =
        AXSSDK.getUser().profile.reloadUserProfile.invoke(ReloadUserProfile.Request(token))

    @Test
    fun initStartsTheSdkAndReloadsTheProfileFromTheServer() {
        LocalServer(mapOf("GET /unified/v1/users/0/preferences" to { ex ->
            assertEquals("Bearer A1", ex.requestHeaders.getFirst("Authorization"))
            // The client id given to init in setUp must travel as a query parameter on the
            // preferences call.
            assertTrue(ex.requestURI.query.contains("clientId=cid-1"))
            200 to profileJson
        })).use {
            assertFalse(AXSSDK.getUser().profile.isAuthorized)
            assertTrue(reload(AXSAccessToken("A1", "R1")).success)
        }
        // Read after the server closed, so the e-mail and linked member 42 come from what the
        // reload stored, not from a new request.
        val profile = AXSSDK.getUser().profile.userProfile!!
        assertTrue(AXSSDK.getUser().profile.isAuthorized)
        assertEquals("fan@example.org", profile.email)
        assertEquals(42L, profile.linkedFlashUser?.memberId)

        // Signing out must clear the authorisation that the reload set.
        AXSSDK.getUser().auth.signOut.invoke(SignOut.Request())
        assertFalse(AXSSDK.getUser().profile.isAuthorized)
    }

    @Test
    fun aLinkedAccountWithANullRegionIsKeptInRegionOne() {
        LocalServer(mapOf("GET /unified/v1/users/0/preferences" to { _ ->
            200 to """{"userId":"u7","email":"fan@example.org","flashUsers":[{"memberId":42,"regionId":null}]}"""
        })).use { assertTrue(reload(AXSAccessToken("A1", "R1")).success) }
        val linked = AXSSDK.getUser().profile.userProfile?.linkedFlashUser
        assertEquals(42L, linked?.memberId)
        // The test expects a linked account whose regionId is null to come back with the US
        // region.
        assertEquals(AXSRegionData.US, linked?.region)
    }

    @Test
    fun aRefusedTokenIsRenewedOnceAndTheNewOneKept() {
        // Only token A2 is accepted here. A1 gets 401, the SDK must post refresh token R1 to the
        // token route, receive A2 and R2, and retry the preferences call.
        LocalServer(mapOf(
            "GET /unified/v1/users/0/preferences" to { ex ->
                if (ex.requestHeaders.getFirst("Authorization") == "Bearer A2") 200 to profileJson else 401 to "{}"
            },
            "POST /auth/v1/oauth/token" to { ex ->
                assertTrue(ex.requestBody.reader().readText().contains("\"refresh_token\":\"R1\""))
                200 to """{"access_token":"A2","refresh_token":"R2"}"""
            },
        )).use { server ->
            assertTrue(reload(AXSAccessToken("A1", "R1")).success)
            // Three requests: the refused preferences call, the single renewal and the retry with
            // A2; a second renewal or retry would raise the count.
            assertEquals(3, server.requests.size)
        }
        // The renewed pair, not the A1/R1 pair passed in, ends up on the stored profile.
        assertEquals(AXSAccessToken("A2", "R2"), AXSSDK.getUser().profile.userProfile?.token)
    }

    @Test
    fun withoutAnyTokenReloadFailsWithoutARequest() {
        LocalServer(emptyMap()).use { server ->
            val result = reload(null)
            assertFalse(result.success)
            assertEquals(ReloadUserProfile.NOT_SIGNED_IN, result.error?.message)
            // No token and no routes: zero recorded requests shows the failure is decided before
            // any network call.
            assertEquals(0, server.requests.size)
        }
    }

    @Test
    fun orderHistoryComesFromTheServerOnceThenFromTheKeptCopy() {
        // One order with exactly one event, venue and ticket, so the single() calls below succeed
        // and the nested fields can be checked.
        val orders = """{"orders":[{"orderId":"o1","currencyCode":"USD","regionId":1,"memberId":42,
            "event":{"eventId":"e1","title":"Show","startDate":"2030-05-01T19:30:00Z","venue":{"venueId":"v1","title":"Hall"}},
            "tickets":[{"ticketId":"t1","section":"A","row":"3","seat":"12","status":"active"}]}]}"""
        LocalServer(mapOf(
            "GET /unified/v1/users/0/preferences" to { _ -> 200 to profileJson },
            "GET /accounts/v1/users/u7/orders" to { ex ->
                assertEquals("Bearer A1", ex.requestHeaders.getFirst("Authorization"))
                200 to orders
            },
        )).use { server ->
            reload(AXSAccessToken("A1", "R1"))
            // Order history answers through a callback, so each result is appended to this list.
            val results = mutableListOf<UseCase.Result<GetOrderHistory.Response>>()
            repeat(2) {
                AXSSDK.getUser().tickets.getOrderHistory.invoke(GetOrderHistory.Request()) { results += it }
                val size = results.size
                // Waits until this round's callback has added its result, draining the main looper
                // every 10 ms in case the callback is posted there.
                while (results.size == size) { Thread.sleep(10); ShadowLooper.idleMainLooper() }
            }
            // results[1] is the second call's answer; it must still carry the full order although
            // only one orders request reached the server.
            val order = results[1].data!!.history.orders.single()
            assertEquals("Hall", order.event.venue.title)
            assertEquals("12", order.tickets.single().seat)
            // One request to the orders path across two calls shows the second answer came from
            // the kept copy.
            assertEquals(1, server.requests.count { it.requestURI.path.endsWith("/orders") })
        }
    }

    @Test
    fun supportedLocalesAreKeptAndAnswerWhenTheServerFails() {
        // Taken straight from the Koin container rather than through getUser().
        val getLocales = AXSSDK.koin.get<GetSupportedLocales>()
        LocalServer(mapOf("GET /web/v4/supportedLocales.json" to { _ ->
            200 to """{"countries":[{"code":"US","regionId":1,"legalData":{"termsUrl":"https://t"}}]}"""
        })).use { assertEquals("https://t", getLocales(GetSupportedLocales.Request()).data?.legalData?.termsUrl) }
        // A server with no routes answers 404 to everything, so success here shows the first reply
        // was kept and reused.
        LocalServer(emptyMap()).use {
            val kept = getLocales(GetSupportedLocales.Request())
            assertTrue(kept.success)
            assertEquals("US", kept.data?.countries?.countries?.single()?.code)
        }
    }

    @Test
    fun form1099StatusIsAskedOnceADayAndAppliesToUsOnly() {
        LocalServer(mapOf(
            "GET /unified/v1/users/0/preferences" to { _ -> 200 to profileJson },
            "GET /accounts/v1/form-1099/info" to { _ -> 200 to """{"status":"required"}""" },
        )).use { server ->
            reload(AXSAccessToken("A1", "R1"))
            val status = AXSSDK.koin.get<Get1099Status>()
            // The reply status "required" maps to isRequired true.
            assertEquals(true, status(Get1099Status.Request()).data?.isRequired)
            status(Get1099Status.Request())
            // A second call soon after the first reuses its answer, so the count stays 1;
            // forceReload on the third call makes it go to the server again.
            assertEquals(1, server.requests.count { it.requestURI.path.endsWith("form-1099/info") })
            status(Get1099Status.Request(forceReload = true))
            assertEquals(2, server.requests.count { it.requestURI.path.endsWith("form-1099/info") })
        }
        // Asked after the server closed, so these answers rest on the stored status; the US region
        // gets the required flag and the UK region does not.
        val required = AXSSDK.koin.get<Is1099FormRequired>()
        assertEquals(true, required(Is1099FormRequired.Request(AXSRegionData.US)).data?.isRequired)
        assertEquals(false, required(Is1099FormRequired.Request(AXSRegionData.UK)).data?.isRequired)
    }
}
