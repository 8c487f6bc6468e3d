/*
 * Robolectric tests for the SDK's in-app web page screen, AXSWebPageActivity, each building the
 * activity by a different route and inspecting its WebView through Robolectric's shadow. One opens
 * the page through the AXSOpenUrl contract. One passes WebPageFragmentArgs with an app redirect
 * address and calls the WebViewClient by hand. One reaches the page from the account screen's
 * About section while AxsStandInServer answers on the loopback port.
 */
package com.belrelia.sdk.ui

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.ui.content.account.AXSMyAccountActivity
import com.belrelia.sdk.ui.content.other.AXSOpenUrl
import com.belrelia.sdk.ui.content.other.AXSWebPageActivity
import com.belrelia.sdk.ui.content.other.WebPageFragmentArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.axs.AxsStandInServer
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebPageTest {
    /**
     * A getter rather than a stored value, so each access returns the application Robolectric
     * created for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Runs before every test, so every activity below is built against a started SDK with the
        // AXSUI plugin attached.
        AXSSDK.init(app, AXSSDK.Config.Builder("cid-1", "secret").build()).plugin(AXSUI)
    }

    @After
    fun tearDown() {
        // Each init starts a Koin context; stopping it here keeps the next test's setUp from
        // meeting the previous one.
        stopKoin()
    }

    @Test
    fun openUrlShowsThePageUnderItsTitle() {
        val intent = AXSOpenUrl().createIntent(app, AXSOpenUrl.Params("http://127.0.0.1:8093/help", "Help"))
        // setup() takes the activity through create, start and resume, so the WebView has been
        // told its address before the asserts run.
        val activity = Robolectric.buildActivity(AXSWebPageActivity::class.java, intent).setup().get()

        val webView = activity.findViewById<WebView>(R.id.axs_web_page_web_view)
        // The shadow WebView records the requested address instead of fetching it, so this checks
        // the address only.
        assertEquals("http://127.0.0.1:8093/help", shadowOf(webView).lastLoadedUrl)
        assertEquals("Help", activity.findViewById<Toolbar>(R.id.axs_integration_toolbar).title)
    }

    @Test
    fun reachingTheRedirectAddressClosesThePage() {
        // The redirect address shares the host and port of the start address but not its path.
        val args = WebPageFragmentArgs("http://127.0.0.1:8093/pay", "Pay", appRedirectUrl = "http://127.0.0.1:8093/done")
        val intent = Intent(app, AXSWebPageActivity::class.java).putExtras(args.toBundle())
        val activity = Robolectric.buildActivity(AXSWebPageActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.axs_web_page_web_view)
        // The client the activity installed, taken from the shadow so its callback can be called
        // directly with hand-made requests.
        val client = shadowOf(webView).webViewClient

        // Another address on the same host returns false, leaving the WebView to load it, and the
        // activity stays open.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("http://127.0.0.1:8093/pay/step2")))
        assertFalse(activity.isFinishing)
        // An address that begins with the redirect address, here with a query string added, is
        // taken over and finishes the activity.
        assertTrue(client.shouldOverrideUrlLoading(webView, request("http://127.0.0.1:8093/done?ok=1")))
        assertTrue(activity.isFinishing)
    }

    /**
     * use closes AxsStandInServer when the block ends, including when an assert fails.
     */
    @Test
    fun theTermsPageFromAboutIsServedAsAPlainPage() = AxsStandInServer().use {
        val activity = Robolectric.buildActivity(AXSMyAccountActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.axs_my_account_about).performClick()
        // A lambda, so each poll looks the view up again while the About content is still being
        // shown.
        val terms = { activity.findViewById<View>(R.id.axs_account_about_terms_conditions) }
        var waited = 0
        // Up to 500 rounds of a 10 ms sleep plus a main looper drain, about five seconds; the !=
        // true test also treats a missing view as not shown.
        while (terms()?.isShown != true && waited++ < 500) { Thread.sleep(10); ShadowLooper.idleMainLooper() }
        terms().performClick()
        ShadowLooper.idleMainLooper()

        val url = shadowOf(activity.findViewById<WebView>(R.id.axs_web_page_web_view)).lastLoadedUrl
        assertEquals("http://127.0.0.1:8093/web/v1/us/terms", url)
        // A real HTTP request to the address the page was given, checking that the server answers
        // it with HTML.
        val page = URL(url).openConnection() as HttpURLConnection
        assertEquals(200, page.responseCode)
        assertTrue(page.contentType.startsWith("text/html"))
    }

    /**
     * A main-frame GET with no gesture, redirect or headers; only getUrl carries test data.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
