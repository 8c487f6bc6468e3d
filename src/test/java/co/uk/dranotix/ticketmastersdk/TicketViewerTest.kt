/*
 * Robolectric tests that run the ticket viewer from the app's link, with StandInBackend and
 * TicketViewerServer started before each test and stopped after it. signInFromTheAppsLink logs in,
 * opens the link through MainActivity and TicketmasterActivity, and posts the sign-in form of the
 * page AuthActivity opens. It then builds EventListActivity from the redirect that form returns.
 * openTickets taps a laid-out row of that list and builds the TicketsActivity it starts. One test
 * parses an event date under a changed default time zone and restores the zone afterwards.
 */
package co.uk.dranotix.ticketmastersdk

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import co.uk.dranotix.ticketmastersdk.model.TicketmasterEventDetails
import co.uk.dranotix.ticketmastersdk.views.AuthActivity
import co.uk.dranotix.ticketmastersdk.views.EventListActivity
import co.uk.dranotix.ticketmastersdk.views.TicketsActivity
import com.alriza.core.activity.main.MainActivity
import com.alriza.core.activity.ticketmaster.TicketmasterActivity
import com.garnora.canvas.AppStart
import com.rendarex.data.di.DataComponentInjector
import com.rendarex.data.interactor.login.LoginCliveInteractorImpl
import com.squareup.picasso.PicassoProvider
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.Instant
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.backend.StandInBackend
import standin.ticketviewer.TicketViewerServer

/** The ticket viewer as the app starts it (SWEDEN / PRODUCTION, BaseApplication), from its link, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class TicketViewerTest {
    private val app = RuntimeEnvironment.getApplication()
    @Before fun start() { StandInBackend.start(); TicketViewerServer.start() }
    /**
     * Stopped in the reverse order of starting.
     */
    @After fun stop() { TicketViewerServer.stop(); StandInBackend.stop() }

    /** venueapp://ticketmaster for a signed-in user: the sign-in page the browser tab opens is sent, its redirect opens the list. */
    private fun signInFromTheAppsLink(): EventListActivity {
        AppStart.loadRemoteConfig()
        val data = DataComponentInjector.getComponent()
        // Blocks on the login so the user is signed in before the link is opened; the oauth
        // manager is handed over lazily as a lambda.
        LoginCliveInteractorImpl(data.preferences()) { data.oauthManager() }.login("fan@example.com", "fan-password").blockingGet()
        openTheAppsLink()
        // The intent TicketmasterActivity queued on the application is built through setup, after
        // which AuthActivity has started its page.
        val auth = Robolectric.buildActivity(AuthActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = shadowOf(auth).nextStartedActivity.data!!
        val signIn = URL(page.toString()).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header of the answer can be read and turned
        // into the intent that returns to the app.
        signIn.instanceFollowRedirects = false
        // A request body makes HttpURLConnection send a POST.
        signIn.doOutput = true
        // The form is encoded by hand: the @ of the username becomes %40, and redirect_uri, itself
        // a URL, goes through Uri.encode.
        signIn.outputStream.use { it.write(("apikey=${page.getQueryParameter("apikey")}&username=fan%40example.com&password=fan-password" +
            "&redirect_uri=${Uri.encode(page.getQueryParameter("redirect_uri"))}").toByteArray()) }
        // CATEGORY_BROWSABLE is added so the manifest's filters are matched as for a link followed
        // from a browser.
        val back = Intent(Intent.ACTION_VIEW, Uri.parse(signIn.getHeaderField("Location"))).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving through the package manager checks that the manifest routes this redirect to
        // EventListActivity; the list is only then built from it.
        assertEquals(EventListActivity::class.java.name, app.packageManager.resolveActivity(back, 0)!!.activityInfo.name)
        // Android creates the manifest's providers as the app starts, Robolectric doesn't: Picasso's gives Picasso.get() its context
        Robolectric.buildContentProvider(PicassoProvider::class.java).create(app.packageManager.resolveContentProvider("${app.packageName}.com.squareup.picasso", 0)!!)
        val list = Robolectric.buildActivity(EventListActivity::class.java, back).setup().get()
        val rows = list.findViewById<ListView>(R.id.eventList)
        // The adapter is set asynchronously, so the wait polls until it exists.
        AppStart.idleUntil { rows.adapter != null }
        // Robolectric lays nothing out on its own; measuring and laying out in a 1000 by 2000 area
        // makes the ListView create the row children that getChildAt reads later.
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        return list
    }

    private fun openTheAppsLink() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("venueapp://ticketmaster"))).setup().get()
        Robolectric.buildActivity(TicketmasterActivity::class.java, shadowOf(main).nextStartedActivity).setup()
    }

    private fun openTickets(list: EventListActivity, row: Int): TicketsActivity {
        val rows = list.findViewById<ListView>(R.id.eventList)
        // Needs the row's view, which exists only after the layout done in signInFromTheAppsLink.
        rows.performItemClick(rows.getChildAt(row), row, 0)
        // The intent the click queued on the list is built, giving the tickets screen of that row.
        return Robolectric.buildActivity(TicketsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes art as a device does
    fun theAppsLinkSignsInAtTheStandInAndShowsTheEventsAndTheirTickets() {
        val list = signInFromTheAppsLink()
        val stockholm = list.findViewById<ListView>(R.id.eventList).getChildAt(1)
        assertEquals("Stockholm - Hall", stockholm.findViewById<TextView>(R.id.venue).text.toString())
        // its event has no image: Picasso draws the placeholder art in the thumbnail. Its dispatcher hands finished images
        // to the main thread in batches 200 ms later by Robolectric's clock, so the wait moves the clock on as it polls
        AppStart.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            stockholm.findViewById<ImageView>(R.id.smallImage).drawable != null
        }
        // The second event has a single ticket page.
        assertEquals(1, openTickets(list, 1).findViewById<ViewPager>(R.id.ticketsPager).adapter!!.count)
        // opened again, the saved sign-in (its refresh token, kept encrypted) opens the list without the sign-in page
        openTheAppsLink()
        // The saved sign-in is in use once the app queues an intent with a "token" extra instead
        // of the sign-in page.
        AppStart.idleUntil { shadowOf(app).peekNextStartedActivity()?.hasExtra("token") == true }
        val again = Robolectric.buildActivity(EventListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The reopened list must show both events again.
        AppStart.idleUntil { again.findViewById<ListView>(R.id.eventList).adapter?.count == 2 }
    }

    @Test
    fun anEventsDateInUtcIsReadAsUtcOnADeviceInAnotherZone() {
        // The default zone is process-wide, so it is saved here and restored in the finally block
        // to keep it from reaching other tests.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Helsinki"))
        try {
            val event = TicketmasterEventDetails.fromJSONResponse(JSONObject("""{"id": "e1", "domain_id": "fi", "name": "Summer Concert",
                "url": "http://127.0.0.1:8081/events/e1", "day_of_week": "Sat", "eventdate": {"value": "2030-06-01T19:30:00Z"},
                "venue": {"city": "Helsinki", "name": "Arena"}, "properties": {"cancelled": false, "rescheduled": false,
                "seats_avail": true, "sold_out": false, "package": false, "upsell": false}}"""))!!
            // Comparing instants rather than text checks that the Z suffix is read as UTC; read as
            // Helsinki time the instant would be three hours earlier.
            assertEquals(Instant.parse("2030-06-01T19:30:00Z"), event.date.toInstant())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun theEventListAndTheTicketsShowTheirTitleAndABackArrowThatCloses() {
        val list = signInFromTheAppsLink()
        val tickets = openTickets(list, 0)
        // Tickets is checked first, then the list, each closed by its own up click.
        for (screen in listOf<AppCompatActivity>(tickets, list)) {
            val bar = screen.supportActionBar!!
            // The infix and binds tighter than !=, so this tests the home-as-up bit of
            // displayOptions.
            assertTrue(bar.isShowing && bar.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
            assertEquals("Upcoming Events", bar.title)
            // android.R.id.home is the menu item id the up arrow sends.
            shadowOf(screen).clickMenuItem(android.R.id.home)
            assertTrue(screen.isFinishing)
        }
    }
}
