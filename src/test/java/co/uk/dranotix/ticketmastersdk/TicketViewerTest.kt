package co.uk.dranotix.ticketmastersdk

import android.app.Application
import org.robolectric.RuntimeEnvironment
import co.uk.dranotix.ticketmastersdk.model.TicketmasterEventDetails
import co.uk.dranotix.ticketmastersdk.utils.Api
import co.uk.dranotix.ticketmastersdk.utils.Encryption
import co.uk.dranotix.ticketmastersdk.utils.SharedPreferencesStorage
import co.uk.dranotix.ticketmastersdk.utils.Storage
import android.content.Intent
import android.net.Uri
import android.widget.ListView
import android.widget.TextView
import co.uk.dranotix.ticketmastersdk.views.AuthActivity
import co.uk.dranotix.ticketmastersdk.views.EventListActivity
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.serialization.builtins.ListSerializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ticketviewer.TicketViewerServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketViewerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val email = "fan@example.com"
    @After fun stop() = TicketViewerServer.stop()

    @Test
    fun loginThenEventsWithTicketImagesAreFetchedAndCachedEncrypted() {
        val port = TicketViewerServer.start(0)
        // the sign-in page's redirect carries the code, as AuthActivity's browser tab gets it
        val signIn = URL("http://127.0.0.1:$port/oauth/authorize").openConnection() as HttpURLConnection
        signIn.instanceFollowRedirects = false
        signIn.doOutput = true
        signIn.outputStream.use { it.write("apikey=ClientId&username=fan%40example.com&password=fan-password&redirect_uri=tmclientid%3A%2F%2Fdl".toByteArray()) }
        val code = Uri.parse(signIn.getHeaderField("Location")).getQueryParameter("code")!!
        TicketmasterManager.initialize("ClientId", TicketmasterDomain.FINLAND, TicketmasterEnvironment.TEST)
        TicketmasterManager.email = email
        val api = Api(app, "http://127.0.0.1:$port/")

        val loggedIn = CountDownLatch(1)
        var success = false
        api.auth(code) { ok, _ -> success = ok; loggedIn.countDown() }
        assertTrue(loggedIn.await(10, TimeUnit.SECONDS) && success)
        val saved = SharedPreferencesStorage(app, email).retrieveString(TicketmasterManager.refreshTokenKey)!!
        // stored encrypted: it reads back as a refresh token the server takes
        val refreshToken = Encryption.getDefault(TicketmasterManager.key, "ClientId", ByteArray(16))!!.decryptOrNull(saved)!!
        assertNotEquals(refreshToken, saved)

        val refreshed = CountDownLatch(1)
        api.refreshAuth(refreshToken) { token, _ -> if (token != null) refreshed.countDown() }
        assertTrue(refreshed.await(10, TimeUnit.SECONDS))

        val fetched = CountDownLatch(1)
        var events: List<TicketmasterEventDetails>? = null
        api.getEventsWithTickets(email) { list, _ -> events = list; fetched.countDown() }
        assertTrue(fetched.await(10, TimeUnit.SECONDS))
        assertEquals(listOf("t1", "t2"), events!!.single().tickets!!.map { it.id })
        assertTrue(events!!.single().tickets!!.all { it.base64!!.startsWith("iVBOR") })
        assertEquals("Helsinki", events!!.single().venue.city)
        // the cached list (what EventListActivity shows offline) reads back through the encrypted file
        assertEquals(events, Storage.retrieve(email, ListSerializer(TicketmasterEventDetails.serializer()), app))
    }

    private val listener = object : TicketmasterListener {
        override fun onLoginFail(errorMessage: String) {}
        override fun onLoginSuccess() {}
        override fun onLoginCancel() {}
        override fun onFetchTicketsSuccess() {}
        override fun onFetchTicketsFail(errorMessage: String) {}
    }

    @Test
    fun withoutSavedTokenFetchTicketsOpensLoginAtTheConfiguredAddress() {
        TicketmasterManager.initialize("ClientId", TicketmasterDomain.FINLAND, TicketmasterEnvironment.TEST)
        TicketmasterManager.clear(email, app)
        TicketmasterManager.fetchTickets(email, listener, app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals("co.uk.dranotix.ticketmastersdk.views.AuthActivity", started.component!!.className)
        assertEquals("http://127.0.0.1:8081/oauth/authorize", started.getStringExtra("loginUrl"))
    }

    @Test
    fun theSignInReturnsToTheEventListWhoseRowsShowTheEvents() {
        val port = TicketViewerServer.start(0)
        TicketmasterManager.initialize(app.getString(R.string.Ticketmaster_ID), TicketmasterDomain.FINLAND, TicketmasterEnvironment.TEST)
        TicketmasterManager.clear(email, app)
        TicketmasterManager.fetchTickets(email, listener, app)
        val auth = Robolectric.buildActivity(AuthActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // the browser tab's sign-in page, filled in and sent; its answer sends the browser back to the app
        val page = shadowOf(auth).nextStartedActivity.data!!
        val signIn = URL("http://127.0.0.1:$port/oauth/authorize").openConnection() as HttpURLConnection
        signIn.instanceFollowRedirects = false
        signIn.doOutput = true
        signIn.outputStream.use { it.write(("apikey=${page.getQueryParameter("apikey")}&username=fan%40example.com&password=fan-password" +
            "&redirect_uri=${Uri.encode(page.getQueryParameter("redirect_uri"))}").toByteArray()) }
        val back = Intent(Intent.ACTION_VIEW, Uri.parse(signIn.getHeaderField("Location"))).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(EventListActivity::class.java.name, app.packageManager.resolveActivity(back, 0)!!.activityInfo.name)

        // the events the list fetches with the code (from the stand-in's API here: the environments' base URLs are the maker's hosts)
        val api = Api(app, "http://127.0.0.1:$port/")
        val fetched = CountDownLatch(1)
        api.auth(back.data!!.getQueryParameter("code")!!) { _, _ -> api.getEventsWithTickets(email) { _, _ -> fetched.countDown() } }
        assertTrue(fetched.await(10, TimeUnit.SECONDS))
        // Android creates the manifest's providers as the app starts, Robolectric doesn't: Picasso's gives Picasso.get() its context
        Robolectric.buildContentProvider(PicassoProvider::class.java).create(app.packageManager.resolveContentProvider("${app.packageName}.com.squareup.picasso", 0)!!)
        TicketmasterManager.showTicketList(email, app)
        val list = Robolectric.buildActivity(EventListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val rows = list.findViewById<ListView>(R.id.eventList)
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        assertEquals("Helsinki - Arena", rows.getChildAt(0).findViewById<TextView>(R.id.venue).text.toString())
    }
}
