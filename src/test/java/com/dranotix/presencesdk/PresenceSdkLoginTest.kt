/*
 * Checks the login flow under Robolectric. It covers config results sent to a config listener, the
 * quick login fragment that starts ModernAccountsLoginActivity, the redirect that stores tokens
 * and member info and swaps in the event list, and logout of both backends. The second test checks
 * that checkForRelogin clears a backend's token and notifies login listeners for a 401 response
 * but not for a 500.
 */
package com.dranotix.presencesdk

import android.net.Uri
import android.os.Looper
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.dranotix.presencesdk.eventlist.TmxEventListView
import com.dranotix.presencesdk.login.ModernAccountsLoginActivity
import com.dranotix.presencesdk.login.PresenceSdkConfigListener
import com.dranotix.presencesdk.login.PresenceSimpleLoginListener
import com.dranotix.presencesdk.login.QuickModernAccountsLoginFragment
import com.dranotix.presencesdk.login.TMLoginApi
import com.dranotix.presencesdk.login.TmxLoginNotifier
import com.dranotix.presencesdk.login.TokenManager
import com.dranotix.presencesdk.login.UserInfoManager
import com.android.volley.NetworkResponse
import com.android.volley.VolleyError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PresenceSdkLoginTest {

    @Test
    fun configuredHostStartsLoginScreenThenModernAccountsLoginAndLogout() {
        val app = RuntimeEnvironment.getApplication()
        val sdk = PresenceSDK.getPresenceSDK(app)
        // Records the order of the config callbacks, one entry per setConfig call.
        val configResults = mutableListOf<String>()
        val configListener = object : PresenceSdkConfigListener {
            override fun onPresenceSdkConfigSuccessful() { configResults += "ok" }
            override fun onPresenceSdkConfigFailed(errorMessage: String?) { configResults += "failed" }
        }
        sdk.registerConfigListener(configListener)
        // An empty first argument is reported as failed and a non-empty one as ok. Idling the main
        // looper then delivers both callbacks before the check.
        sdk.setConfig("", "Team", true, true, true, PresenceSDK.HostEnvironment.UK)
        sdk.setConfig("key", "Team", true, true, true, PresenceSDK.HostEnvironment.UK)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("failed", "ok"), configResults)

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The container gets a known id, so start can place its fragment there and the test can
        // look it up.
        host.setContentView(FrameLayout(host).apply { id = CONTAINER })
        val events = mutableListOf<String>()
        sdk.start(host, CONTAINER, object : PresenceSimpleLoginListener() {
            override fun onLoginSuccessful(backendName: TMLoginApi.BackendName, accessToken: String) { events += "login $backendName $accessToken" }
            override fun onLogoutSuccessful(backendName: TMLoginApi.BackendName) { events += "logout $backendName" }
        })
        // Fragment transactions run on the main looper, so the looper is idled before the fragment
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.supportFragmentManager.findFragmentById(CONTAINER) is QuickModernAccountsLoginFragment)

        // Clicking sign-in starts ModernAccountsLoginActivity. That intent is taken from the
        // host's started activities and used to build the activity.
        host.findViewById<Button>(R.id.presence_sdk_btn_sign_in_ql).performClick()
        val loginIntent = shadowOf(host).nextStartedActivity
        val login = Robolectric.buildActivity(ModernAccountsLoginActivity::class.java, loginIntent).setup().get()
        // The redirect fragment carries access_token AT, an expiry, a member id and a URL-encoded
        // email. The email is checked decoded in member info below.
        login.onRedirect(Uri.parse("psdkmodernaccounts://login#access_token=AT&expires_in=3600&member_id=m1&email=fan%40example.com"))

        assertTrue(sdk.isLoggedIn)
        // Login is reported once, for HOST, with the token from the redirect.
        assertEquals(listOf("login HOST AT"), events)
        shadowOf(Looper.getMainLooper()).idle()
        // After login, the container holds the event list instead of the login fragment.
        assertTrue(host.supportFragmentManager.findFragmentById(CONTAINER) is TmxEventListView)
        assertEquals("fan@example.com", UserInfoManager.getInstance(app).getMemberInfoFromStorage(TMLoginApi.BackendName.HOST)!!.email)
        // logOut reports each backend in turn, HOST first and then ARCHTICS.
        sdk.logOut()
        assertFalse(sdk.isLoggedIn)
        // the modern account signed both backends in
        assertEquals(listOf("logout HOST", "logout ARCHTICS"), events.drop(1))
    }

    @Test
    fun onlyARefusedSessionDropsTheBackendsTokensAndReportsTheFailure() {
        val app = RuntimeEnvironment.getApplication()
        val tokens = TokenManager.getInstance(app)
        // An ARCHTICS session is stored first, so a refused response has tokens to drop.
        tokens.writeAuthorizationTokens(TMLoginApi.BackendName.ARCHTICS, "AT", "RT", 0L, "m1")
        val failures = mutableListOf<TMLoginApi.BackendName>()
        val listener = object : PresenceSimpleLoginListener() {
            override fun onLoginFailed(backendName: TMLoginApi.BackendName, errorMessage: String) { failures += backendName }
        }
        TmxLoginNotifier.getInstance().registerLoginListener(listener)
        val api = TMLoginApi.getInstance(app)
        // A 500 response leaves the stored access token unchanged.
        api.checkForRelogin(TMLoginApi.BackendName.ARCHTICS, VolleyError(NetworkResponse(500, null, false, 0, emptyList())), app)
        assertEquals("AT", tokens.getAccessToken(TMLoginApi.BackendName.ARCHTICS))
        // A 401 clears the access token to an empty string. The failure arrives during this call,
        // because the listener is unregistered before failures is checked.
        api.checkForRelogin(TMLoginApi.BackendName.ARCHTICS, VolleyError(NetworkResponse(401, null, false, 0, emptyList())), app)
        TmxLoginNotifier.getInstance().unregisterLoginListener(listener)
        assertEquals("", tokens.getAccessToken(TMLoginApi.BackendName.ARCHTICS))
        assertEquals(listOf(TMLoginApi.BackendName.ARCHTICS), failures)
        // The API also keeps ARCHTICS in mReloginPreviousBackend.
        assertEquals(TMLoginApi.BackendName.ARCHTICS, api.mReloginPreviousBackend)
    }

    private companion object {
        /**
         * The id given to the container FrameLayout and passed to start.
         */
        const val CONTAINER = 0x7f0a4711
    }
}
