/*
 * Robolectric tests for the sign-in use cases AuthFlow and ConfirmedPartnerSignIn, both taken from
 * the SDK's Koin container after init. A LocalServer answers the sign-in, profile read and write,
 * partner account and locale routes. Sign-in succeeds only when the request body holds the
 * password "right". The profile's flashUsers list and the sign-in's requirements decide whether
 * the flow ends Authenticated or stays InProgress. Each test checks the status, the pending
 * requirements, and whether the stored profile is authorized after the server closes.
 */
package com.belrelia.sdk.usecases

import com.belrelia.sdk.api.models.user.auth.AXSAuthRequirement
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.LocalServer
import com.belrelia.sdk.usecases.user.auth.AuthFlow
import com.belrelia.sdk.usecases.user.auth.ConfirmedPartnerSignIn
import com.sun.net.httpserver.HttpExchange
import kotlinx.coroutines.runBlocking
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

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthFlowTest {
    /**
     * Fetched anew in setUp because stopKoin in tearDown drops the container it came from.
     */
    private lateinit var flow: AuthFlow

    @Before
    fun setUp() {
        AXSSDK.init(RuntimeEnvironment.getApplication(), AXSSDK.Config.Builder("cid-1", "secret").build())
        flow = AXSSDK.koin.get()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * signIn is the body for a correct password, and any other password gets 401 with an empty
     * object. flashUsers is spliced into the profile read. saved collects each body posted to the
     * profile write route.
     */
    private fun server(signIn: String, flashUsers: String, saved: MutableList<String> = mutableListOf()) = LocalServer(mapOf(
        "POST /auth/v1/signin" to { ex: HttpExchange ->
            if (ex.requestBody.reader().readText().contains("\"password\":\"right\"")) 200 to signIn else 401 to "{}"
        },
        "GET /unified/v1/users/0/preferences" to { _ ->
            200 to """{"userId":"u7","email":"fan@example.org","flashUsers":$flashUsers}"""
        },
        "POST /unified/v1/users/0/preferences" to { ex ->
            saved += ex.requestBody.reader().readText()
            200 to """{"userId":"u7","email":"fan@example.org"}"""
        },
        "POST /auth/v1/flash/accounts" to { _ -> 200 to """{"users":[{"memberId":42,"regionId":1,"firstName":"Ann"}]}""" },
        "GET /web/v4/supportedLocales.json" to { _ -> 200 to """{"countries":[{"code":"US","regionId":1}]}""" },
    ))

    /**
     * JSON members of a successful sign-in, tokens A1/R1 and user u7, written without braces so a
     * test can wrap them alone or add requirements.
     */
    private val tokens = """"oauth":{"accessToken":"A1","refreshToken":"R1"},"userId":"u7""""

    @Test
    fun signInEndsWithTheProfileKeptOrARefusal() = runBlocking {
        // flashUsers lists member 42 in region 1, the same member the partner account route
        // returns; the migration test below gives an empty list instead.
        server("{$tokens}", """[{"memberId":42,"regionId":1}]""").use {
            assertEquals(AuthFlow.Status.Error, flow.signIn("fan@example.org", "wrong").status)
            assertFalse(AXSSDK.getUser().profile.isAuthorized)
            assertEquals(AuthFlow.Status.Authenticated, flow.signIn("fan@example.org", "right").status)
        }
        // Read after the server closed: the kept profile holds the token and the partner user's
        // first name Ann, which only the accounts route supplies.
        val profile = AXSSDK.getUser().profile.userProfile!!
        assertEquals("A1", profile.token?.accessToken)
        assertEquals("Ann", profile.linkedFlashUser?.firstName)
    }

    @Test
    fun aConfirmedPartnerSignInKeepsTheProfileOrFails() {
        // The use case is invoked as a plain function, with no coroutine around it.
        val signIn = AXSSDK.koin.get<ConfirmedPartnerSignIn>()
        server("{$tokens}", "[]").use {
            assertFalse(signIn(ConfirmedPartnerSignIn.Request("fan@example.org", "wrong")).success)
            assertFalse(AXSSDK.getUser().profile.isAuthorized)
            assertEquals("u7", signIn(ConfirmedPartnerSignIn.Request("fan@example.org", "right")).data?.profile?.userId)
        }
        assertTrue(AXSSDK.getUser().profile.isAuthorized)
    }

    @Test
    fun aRequiredStepKeepsTheSignInOpenUntilItIsTaken() = runBlocking {
        val saved = mutableListOf<String>()
        // The sign-in body adds a MarketingConsent requirement, so the flow stays InProgress and
        // unauthorized until setMarketingConsent writes the profile and completes it.
        server("""{$tokens,"requirements":["MarketingConsent"]}""", """[{"memberId":42,"regionId":1}]""", saved).use {
            assertEquals(AuthFlow.Status.InProgress, flow.signIn("fan@example.org", "right").status)
            assertEquals(setOf(AXSAuthRequirement.MarketingConsent), flow.requirements)
            assertFalse(AXSSDK.getUser().profile.isAuthorized)
            val step = flow.setMarketingConsent(true)
            assertTrue(step.requirementCompleted)
            assertEquals(AuthFlow.Status.Authenticated, step.result.status)
        }
        // single() fails unless exactly one profile write was made.
        assertTrue(saved.single().contains("marketingConsent"))
        assertTrue(AXSSDK.getUser().profile.isAuthorized)
    }

    @Test
    fun anAccountNotLinkedInTheRegionIsAskedToMigrateAndMaySkipIt() = runBlocking {
        // An empty flashUsers list makes the flow ask for Migration; removing that requirement
        // without migrating ends the flow Authenticated.
        server("{$tokens}", "[]").use {
            assertEquals(AuthFlow.Status.InProgress, flow.signIn("fan@example.org", "right").status)
            assertEquals(setOf(AXSAuthRequirement.Migration), flow.requirements)
            assertEquals(AuthFlow.Status.Authenticated, flow.removeRequirement(AXSAuthRequirement.Migration).status)
        }
        assertTrue(AXSSDK.getUser().profile.isAuthorized)
    }
}
