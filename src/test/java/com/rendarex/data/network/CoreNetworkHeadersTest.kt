/*
 * Checks the interceptors and authenticator used on the GraphQL client's OkHttp stack. Each test
 * builds a bare OkHttpClient around only the parts under test and sends one GET to a
 * MockWebServer. The header interceptors must copy the app code, app version and device id from
 * ConfigurationStorage, and add the default locale's language.
 * UnauthenticatedCaseParserInterceptor must route a GraphQL UNAUTHENTICATED error, which arrives
 * with status 200, to the authenticator, and leave a normal reply alone. The last test wires
 * OAuth2TokenAuthenticator to an OAuthManager whose refresh fails, and expects the 401 back with
 * no second request.
 */
package com.rendarex.data.network

import android.app.Application
import com.rendarex.data.client.model.v2.response.OAuthToken
import com.rendarex.data.helper.Preferences
import com.rendarex.data.interactor.v2.authentication.AuthenticationInteractor
import com.rendarex.data.interceptor.OAuth2AuthenticationInterceptor
import com.rendarex.data.interceptor.OAuth2TokenAuthenticator
import com.rendarex.data.manager.logout.LogOutManager
import com.rendarex.data.network.core.data.database.preferences.configuration.ConfigurationStorage
import com.rendarex.data.network.core.data.model.config.CoreConfiguration
import com.rendarex.data.network.core.network.DeviceIdInterceptor
import com.rendarex.data.network.core.network.LanguageInterceptor
import com.rendarex.data.network.core.network.UnauthenticatedCaseParserInterceptor
import com.rendarex.data.network.core.network.UserAgentInterceptor
import com.rendarex.data.network.general.data.PhysicalDeviceInfo
import com.rendarex.data.util.OAuthManager
import dagger.Lazy
import io.reactivex.Single
import java.io.IOException
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The GraphQL client's request headers and its handling of an expired token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreNetworkHeadersTest {

    private val server = MockWebServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.shutdown()

    /**
     * Sends one GET to /graphql and returns only the status code; use closes the response.
     */
    private fun get(client: OkHttpClient) =
        client.newCall(Request.Builder().url(server.url("/graphql")).build()).execute().use { it.code }

    @Test
    fun requestsCarryTheStartConfigurationAndTheDeviceId() {
        // apply stores the configuration and the device id before any interceptor reads them.
        val storage = ConfigurationStorage(RuntimeEnvironment.getApplication()).apply {
            set(CoreConfiguration(appCode = "fan-app", appVersion = "3.1"))
            deviceId = "device-42"
        }
        server.enqueue(MockResponse().setBody("{}"))
        // Each interceptor adds its own header to the outgoing request.
        val client = OkHttpClient.Builder()
            .addInterceptor(UserAgentInterceptor(storage))
            .addInterceptor(DeviceIdInterceptor(storage))
            .addInterceptor(LanguageInterceptor())
            .build()

        get(client)

        val request = server.takeRequest()
        assertEquals("device-42", request.getHeader("X-LS-DeviceId"))
        assertEquals("fan-app", request.getHeader("X-AppCode"))
        assertEquals("3.1", request.getHeader("X-App-Version"))
        // The expected value follows the JVM's default locale, so the test holds under any locale.
        assertEquals(Locale.getDefault().language, request.getHeader("Accept-Language"))
    }

    @Test
    fun anUnauthenticatedGraphQlReplyMakesTheAuthenticatorRetry() {
        // The first reply has status 200 but an UNAUTHENTICATED error; the second answers the
        // retried request.
        server.enqueue(MockResponse().setBody("""{"errors":[{"message":"expired","extensions":{"code":"UNAUTHENTICATED"}}]}"""))
        server.enqueue(MockResponse().setBody("""{"data":{}}"""))
        var asked = 0
        // The authenticator counts its calls and resends the request with a new bearer header; the
        // network interceptor must hand it the UNAUTHENTICATED reply.
        val client = OkHttpClient.Builder()
            .authenticator { _, response ->
                asked++
                response.request.newBuilder().header("Authorization", "Bearer new").build()
            }
            .addNetworkInterceptor(UnauthenticatedCaseParserInterceptor())
            .build()

        // The retry receives the second reply, so the call ends with 200.
        assertEquals(200, get(client))

        assertEquals(1, asked)
        // The first request went without Authorization; the retry carries the header the
        // authenticator set.
        assertNull(server.takeRequest().getHeader("Authorization"))
        assertEquals("Bearer new", server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun anAuthenticatedReplyIsLeftAlone() {
        // A reply with data and no errors must never reach the authenticator.
        server.enqueue(MockResponse().setBody("""{"data":{"me":null}}"""))
        var asked = 0
        val client = OkHttpClient.Builder()
            .authenticator { _, _ -> asked++; null }
            .addNetworkInterceptor(UnauthenticatedCaseParserInterceptor())
            .build()

        assertEquals(200, get(client))
        assertEquals(0, asked)
    }

    @Test
    fun aRefreshThatFailsEndsInTheUnauthorizedReplyInsteadOfResendingTheRejectedToken() {
        val context = RuntimeEnvironment.getApplication()
        val preferences = Preferences(context, PhysicalDeviceInfo(context, ConfigurationStorage(context)))
        // Saves a token whose access part is old and whose refresh part is refresh-1.
        preferences.saveOAuthToken(OAuthToken("old", 3600, "bearer", "", "refresh-1", null))
        // Every AuthenticationInteractor method returns this same failing Single, so whatever
        // OAuthManager tries fails with the IOException.
        val refused = Single.error<OAuthToken>(IOException("the refresh token has expired"))
        val authentication = object : AuthenticationInteractor {
            override fun getAuthToken(username: String, password: String) = refused
            override fun getSSOAuthToken(code: String, redirectUri: String) = refused
            override fun getToken() = refused
            override fun refreshToken(refreshToken: String) = refused
            override fun getTokenFacebook(accessToken: String) = refused
            override fun getTokenGoogleSignIn(googleUid: String) = refused
        }
        // Any logout here only clears the user's preferences and makes no network call.
        val logOut = object : LogOutManager {
            override fun logOutFromFrontAndBackend(doAfterLogout: (() -> Unit)?) = logOutFromFrontend()
            override fun clearDisposables() {}
            override fun logOutFromFrontend() = preferences.clearUserPreferences()
        }
        val oAuthManager = OAuthManager(preferences, Lazy { logOut }, Lazy { authentication })
        // Every request gets 401, so a resent request would also be refused and counted.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(401)
        }
        val client = OkHttpClient.Builder()
            .authenticator(OAuth2TokenAuthenticator(preferences, Lazy { oAuthManager }))
            .addInterceptor(OAuth2AuthenticationInterceptor(preferences))
            .build()

        // The call must end with the 401, and the server must have seen exactly one request: after
        // the failed refresh, nothing is resent.
        assertEquals(401, get(client))
        assertEquals(1, server.requestCount)
    }
}
