/*
 * Tests the authentication repository and related use cases against LocalServer. The SDK is
 * initialised in setUp and Koin is stopped in tearDown. Each test installs one route whose handler
 * asserts on the headers or body the SDK sent and replies with fixed JSON, then checks how that
 * reply is mapped. Repository calls return a call that execute() runs synchronously, while use
 * cases taken from Koin are invoked directly.
 */
package com.belrelia.sdk.repositories

import com.belrelia.sdk.api.models.user.auth.AXSTempToken
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.LocalServer
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSOtpType
import com.belrelia.sdk.cache.CacheManager
import com.belrelia.sdk.repositories.user.auth.AuthRepository
import com.belrelia.sdk.usecases.user.auth.GetAccountValidationStatus
import com.belrelia.sdk.usecases.user.auth.otp.SubmitVerificationCode
import com.belrelia.sdk.usecases.user.flash.LoadFlashAccounts
import com.belrelia.sdk.api.models.user.auth.AXSFlashUserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class AuthRepositoryTest {
    private lateinit var auth: AuthRepository

    @Before
    fun setUp() {
        AXSSDK.init(RuntimeEnvironment.getApplication(), AXSSDK.Config.Builder("cid-1", "secret").build())
        // The repository comes from the container that init just filled, so it must be fetched
        // after init.
        auth = AXSSDK.koin.get()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun signInSendsTheCredentialsAndReadsTheTokensOrARefusal() {
        LocalServer(mapOf("POST /auth/v1/signin" to { ex ->
            assertTrue(ex.requestHeaders.getFirst("Authorization").startsWith("Basic "))
            // Only the password "right" gets tokens; any other body gets 401.
            if (ex.requestBody.reader().readText().contains("\"password\":\"right\"")) {
                200 to """{"oauth":{"accessToken":"A1","refreshToken":"R1"}}"""
            } else 401 to "{}"
        })).use {
            val ok = auth.signIn("fan@example.org", "right").execute()
            assertEquals(AXSAccessToken("A1", "R1"), ok.data?.oauth?.toAccessToken())
            val refused = auth.signIn("fan@example.org", "wrong").execute()
            assertNull(refused.data)
            // A 401 yields no data and an error flagged as invalid credentials.
            assertTrue(refused.error!!.invalidCredentials)
        }
    }

    @Test
    fun anOtpCodeGivesTokensOnlyAsAPairAndAFailedCheckGivesNoData() {
        // The handler reads answer at request time, so reassigning it between calls changes the
        // next reply.
        var answer = """{"success":true,"otpToken":"O1","accessToken":"A2"}"""
        LocalServer(mapOf("POST /auth/v1/otp/verify" to { ex ->
            assertEquals("H1", ex.requestHeaders.getFirst("Login-Hash"))
            200 to answer
        })).use {
            // A LoginHash temp token must be sent as the Login-Hash header, as the handler
            // asserts.
            val verify = { auth.submitOtpVerificationCode("123456", AXSOtpType.AuthAction, null, AXSTempToken.LoginHash("H1")).execute() }
            val half = verify().data!!
            assertEquals("O1", half.otpToken)
            // A reply with an access token but no refresh token gives no auth token; only a full
            // pair builds one, as the next reply shows.
            assertNull(half.authToken)
            answer = """{"success":true,"otpToken":"O1","accessToken":"A2","refreshToken":"R2"}"""
            assertEquals(AXSAccessToken("A2", "R2"), verify().data?.authToken)
            answer = """{"success":false}"""
            // success false in the reply yields no data at all.
            assertNull(verify().data)
        }
    }

    @Test
    fun aSignInCodeIsKeptAsTheSessionsOtpCookie() {
        LocalServer(mapOf("POST /auth/v1/otp/verify" to { ex ->
            assertEquals("Bearer A1", ex.requestHeaders.getFirst("Authorization"))
            200 to """{"success":true,"otpToken":"O9"}"""
        })).use {
            val token = AXSTempToken.AccessToken(AXSAccessToken("A1", "R1"))
            val result = AXSSDK.koin.get<SubmitVerificationCode>()(SubmitVerificationCode.Request("654321", AXSOtpType.AuthAction, "M1", token))
            assertEquals("O9", result.data?.otpToken)
        }
        // Read from the cache manager after the server closed: the otp token O9 from the reply
        // must be stored as the auth OTP cookie.
        assertEquals("O9", AXSSDK.koin.get<CacheManager>().authOtpCookie)
    }

    @Test
    fun theEmailVerificationStatusIsAskedWithTheLoginHash() {
        LocalServer(mapOf("GET /auth/v1/email/verification" to { ex ->
            assertEquals("H2", ex.requestHeaders.getFirst("Login-Hash"))
            200 to """{"emailVerified":true}"""
        })).use {
            val status = AXSSDK.koin.get<GetAccountValidationStatus>()(GetAccountValidationStatus.Request(AXSTempToken.LoginHash("H2")))
            assertEquals(true, status.data?.isEmailVerified)
        }
    }

    @Test
    fun linkedAccountsAreAskedByRegionAndReadBack() {
        LocalServer(mapOf("POST /auth/v1/flash/accounts" to { ex ->
            assertEquals("""{"1":[42,43],"2":[7]}""", ex.requestBody.reader().readText())
            200 to """{"users":[{"memberId":42,"regionId":1,"firstName":"Ann"}]}"""
        })).use {
            val users = listOf(AXSFlashUserInfo(42, 1), AXSFlashUserInfo(7, 2), AXSFlashUserInfo(43, 1))
            val loaded = AXSSDK.koin.get<LoadFlashAccounts>()(LoadFlashAccounts.Request(users))
            // Only accounts present in the reply come back: one, with its first name filled.
            assertEquals("Ann", loaded.data?.accounts?.single()?.firstName)
        }
    }
}
