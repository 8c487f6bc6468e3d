/*
 * Drives the SDK's screens under Robolectric against StandInBackend, which start() starts and
 * stop() stops. Before each test, start() fetches and stores the remote config the way the splash
 * screen does. Screen work finishes asynchronously, so the tests poll with idleUntil, which runs
 * the main looper until a condition holds or 15 seconds pass. texts() collects the visible text of
 * a view tree, so both the conditions and the failure messages read what a user would see. Some
 * tests write StandInBackend.state under its lock before acting, and the media shadows at the end
 * serve the player test.
 */
package com.rendarex.sdk

import android.app.Activity
import android.os.Looper
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import com.rendarex.data.client.model.v2.body.LoginBody
import com.rendarex.data.client.model.v2.body.RegisterBody
import com.rendarex.sdk.fragment.tickets.TicketRedeemFragment
import com.rendarex.sdk.fragment.tickets.TicketSelectFragment
import com.rendarex.sdk.fragment.tickets.TicketShareFragment
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.Toolbar
import com.alriza.core.activity.event.EventActivity
import android.webkit.WebView
import com.rendarex.data.client.model.v2.response.AudioTrackData
import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.rendarex.sdk.service.CliveFcmListenerService
import androidx.viewpager.widget.ViewPager
import com.rendarex.sdk.activity.leopard.LeopardActivity
import android.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import android.view.KeyEvent
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import com.rendarex.data.model.EventWidgetType
import com.rendarex.sdk.fragment.events.SearchFragment
import com.rendarex.sdk.activity.EventDetailActivity
import com.rendarex.sdk.activity.leagueTable.LeagueTableActivity
import com.rendarex.sdk.activity.player.AudioPinActivity
import com.rendarex.sdk.activity.player.PlayerActivity
import com.rendarex.sdk.activity.FragmentContainerActivity
import com.rendarex.sdk.activity.quiz.QuizPlayActivity
import com.rendarex.sdk.activity.settings.SettingsActivity
import com.rendarex.sdk.activity.tickets.TicketActivity
import com.rendarex.sdk.fragment.settings.SettingsFragment
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import com.rendarex.sdk.activity.news.NewsArticlesActivity
import com.rendarex.sdk.activity.quiz.QuizStartActivity
import com.rendarex.sdk.activity.quiz.QuizResultsActivity
import com.rendarex.data.client.model.v2.request.DeviceAnswerRequest
import com.google.gson.JsonParser
import com.rendarex.sdk.activity.vote.main.VoteActivity
import androidx.fragment.app.FragmentActivity
import com.rendarex.sdk.activity.login.LoginActivity
import com.rendarex.sdk.external.RendaRex
import com.rendarex.sdk.util.askForLogin
import com.rendarex.sdk.util.redirectToForm
import androidx.appcompat.app.AppCompatActivity
import com.rendarex.sdk.activity.dynamicForm.DynamicFormActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend
import android.content.ComponentName
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.media.MediaBrowserServiceCompat
import com.rendarex.sdk.service.player.MediaPlayerService
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.net.Uri
import android.os.Handler
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import kotlinx.coroutines.runBlocking
import android.widget.AdapterView
import java.time.Duration
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.rendarex.data.client.model.v2.dynamicForms.DynamicForm
import com.rendarex.data.client.model.v2.dynamicForms.FormSubmitRequest
import com.rendarex.data.interactor.dynamicForm.DynamicFormInteractor
import com.rendarex.data.network.core.data.model.shared.`object`.StandardResponse
import com.rendarex.sdk.fragment.dynamicForm.DynamicFormFragment
import io.reactivex.subjects.SingleSubject

/** The feature screens' jobs, run from the app's own start against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SdkJobsTest {
    /**
     * The Robolectric application, used for intents, string resources and system services.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before fun start() {
        // Started before any component call, because the config fetch below and every later
        // request go to it.
        StandInBackend.start()
        // What the splash screen does first: fetch and store the remote config.
        val config = RendaRex.getComponent().remoteConfigInteractor()
        // Stays null until the fetch callback delivers a non-null key list. An error or a null
        // result leaves it null, and start() then fails after 15 seconds.
        var keys: Any? = null
        config.fetchRemoteConfig(app.getString(R.string.FameAppName), app.resources.getInteger(R.integer.REMOTE_CONFIG_VERSION))
            .subscribe { k, _ -> keys = k?.also { config.storeRemoteConfig(it) } }
        idleUntil("the remote config") { keys != null }
    }

    @After fun stop() = StandInBackend.stop()

    /**
     * Overload for a fixed description.
     */
    private fun idleUntil(what: String, done: () -> Boolean) = idleUntil({ what }, done)

    /**
     * The description is a lambda, so it is built only on timeout and reports the screen's state
     * at that moment.
     */
    private fun idleUntil(what: () -> String, done: () -> Boolean) {
        // Wall-clock deadline, 15 seconds from the call.
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for ${what()}")
            // Runs the tasks queued on the main looper, then sleeps 20 ms so background threads
            // can post their results. done() is checked before each round, so a condition that is
            // already true returns at once without idling.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Walks the tree depth first, children in index order. Only TextViews that are shown
     * contribute, so text inside a hidden parent or a GONE view is left out. EditText and Button
     * are TextViews, so their text is included too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        else -> emptyList()
    }

    /** Starts a screen as the app's routing does and waits until it shows the given text. */
    private fun <A : Activity> showing(type: Class<A>, intent: Intent?, text: String): A {
        // setup() runs create, start, postCreate, resume and visible. A null intent becomes a
        // plain intent for the class.
        val activity = Robolectric.buildActivity(type, intent ?: Intent(app, type)).setup().get()
        // On timeout the message lists what the screen does show, which makes a wrong label easy
        // to spot.
        idleUntil({ "\"$text\" on ${type.simpleName}, which shows ${texts(activity.window.decorView)}" }) { text in texts(activity.window.decorView) }
        return activity
    }

    /** What a sign-in leaves behind (LoginCliveInteractor.login): the user's profile and token. */
    private fun signIn(email: String = "fan@example.com", password: String = "fan-password") = RendaRex.getComponent().let { c ->
        c.preferences().saveUserProfile(c.rendaRexApiServiceV3().loginUser(LoginBody(email, password)).blockingGet())
        // The profile returned by loginUser is saved first, then a token is requested with the
        // same credentials. Both calls block, so both are done when signIn returns.
        c.oauthManager().requestToken(email, password).blockingGet()
    }

    @Test
    fun myTicketsAskForLoginThenListTheFansTickets() {
        val tickets = Robolectric.buildActivity(TicketActivity::class.java).setup().get()
        // With no user signed in, the tickets screen starts LoginActivity for a result.
        val login = shadowOf(tickets).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component!!.className)
        signIn()
        // Hands back RESULT_OK, as LoginActivity would after a sign-in, so the tickets screen goes
        // on to load the list.
        shadowOf(tickets).receiveResult(login.intent, Activity.RESULT_OK, Intent())
        idleUntil("the ticket list") { "Summer Concert" in texts(tickets.window.decorView) }
    }

    @Test
    fun aTicketsShareCodeGivesItToTheFriendWhoRedeemsItAndTicketLogoutUnlinksTheTicketAccounts() {
        signIn()
        val mine = showing(TicketActivity::class.java, null, "Summer Concert")
        // Flattens the tree with parents before children, including views that are not text.
        fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
        var row = views(mine.window.decorView).first { it is TextView && it.text == "Summer Concert" }
        // Climbs from the title to its nearest ancestor that has a click listener, which is the
        // clickable list row.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // the ticket's page offers sharing once it has settled on the ticket
        idleUntil("the share action") { mine.findViewById<Toolbar>(R.id.ticket_display_toolbar)?.menu?.findItem(R.id.action_share)?.isVisible == true }
        assertEquals(listOf("Block", "North", "Row", "C", "Seat", "12"), texts(mine.findViewById(R.id.ticketPlace))) // each value under its label
        // a ticket without extra fields or a pass link shows no empty extra-field slots and no blank wallet button
        assertEquals(List(5) { View.GONE }, listOf(R.id.extraField1, R.id.extraField2, R.id.extraField3, R.id.extraField4,
            R.id.google_pass_button).map { mine.findViewById<View>(it).visibility })
        // Sharing first asks for confirmation. The next line accepts it with the positive button.
        shadowOf(mine).clickMenuItem(R.id.action_share)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Looked up again on each call, because the share fragment and its dialog appear only
        // after the share request.
        val sheet = { mine.supportFragmentManager.fragments.filterIsInstance<TicketShareFragment>().firstOrNull()?.dialog }
        idleUntil("the share code") { sheet()?.findViewById<TextView>(R.id.ticketShareCode)?.text?.isNotEmpty() == true }
        // The code the friend redeems later in this test.
        val code = sheet()!!.findViewById<TextView>(R.id.ticketShareCode).text.toString()

        // A second tickets screen for the same user, used only to sign out of the ticket accounts.
        val list = showing(TicketActivity::class.java, null, "Summer Concert")
        shadowOf(list).clickMenuItem(R.id.action_ticket_logout)
        // Ticket sign-out finishes the screen.
        idleUntil("the ticket sign-out") { list.isFinishing }
        var accounts: List<Any>? = null
        // Errors are ignored, so accounts stays null and the wait below times out with that value
        // in its message.
        RendaRex.getComponent().ticketInteractor().getTicketAuths().subscribe({ accounts = it }, {})
        idleUntil({ "no ticket accounts, with $accounts" }) { accounts?.isEmpty() == true }

        // Registers a second user, so the code is redeemed by a different account from the one
        // that shared it.
        RendaRex.getComponent().rendaRexApiServiceV3().registerUser(
            RegisterBody("friend@example.com", "friend-password", "Sam", "Friend", "other", null, "+4400000001", false, false)).blockingGet()
        // From here on, requests are made as the friend.
        signIn("friend@example.com", "friend-password")
        val theirs = Robolectric.buildActivity(TicketActivity::class.java).setup().get()
        // Lets the new screen settle before the menu click.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(theirs).clickMenuItem(R.id.action_redeem_ticket)
        shadowOf(Looper.getMainLooper()).idle()
        // The redeem dialog is a child fragment of TicketSelectFragment. single() fails unless
        // there is exactly one of each.
        val redeem = theirs.supportFragmentManager.fragments.filterIsInstance<TicketSelectFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<TicketRedeemFragment>().single().dialog!!
        // The keyboard's done action submits the code.
        redeem.findViewById<EditText>(R.id.ticketRedeemCode).apply { setText(code); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        idleUntil("the redeemed code") { app.getString(R.string.ticket_code_redeemed) in texts(redeem.window!!.decorView) }
        // After the success message the test presses tryAgainButton and expects the friend's list
        // to show the shared ticket.
        redeem.findViewById<View>(R.id.tryAgainButton).performClick()
        idleUntil("the friend's ticket") { "Summer Concert" in texts(theirs.window.decorView) }
    }

    @Test
    fun settingsLogOutSignsTheUserOutAndCloses() {
        signIn()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = settings.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        // The logout entry is looked up by its preference key string. The next line confirms it in
        // the dialog.
        fragment.findPreference<Preference>(app.getString(R.string.pref_key_logout))!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The screen closes once sign-out finishes, and the assertion below checks the stored
        // login state.
        idleUntil("the sign-out") { settings.isFinishing }
        assertFalse(RendaRex.getComponent().preferences().isUserLoggedIn())
    }

    @Test
    fun eventDetailShowsTheEventOfTheGivenId() {
        // Id 2 must map to the event titled Cup Final in the backend's data.
        showing(EventDetailActivity::class.java, EventDetailActivity.newIntent(app, 2, null), "Cup Final")
    }

    @Test
    fun theLeagueTableShowsACompetitionsRows() {
        // RIV and HAR are team codes in the backend's table.
        val table = showing(LeagueTableActivity::class.java, null, "RIV")
        // each row is its own height, so the next one shows too, with a row's views side by side
        idleUntil({ "the second row, showing ${texts(table.window.decorView)}" }) { "HAR" in texts(table.window.decorView) }
        // findViewById returns the first match, so these views belong to the first row.
        val code = table.findViewById<View>(R.id.entry_team_code)!!
        val points = table.findViewById<View>(R.id.entry_pts)!!
        // The points must sit to the right of the team code, on the same top line.
        assertTrue(points.left >= code.right && points.top == code.top)
    }

    @Test
    fun aWrongAudioGuidePinShowsAnErrorAndOpensNoPlayer() {
        val pin = Robolectric.buildActivity(AudioPinActivity::class.java).setup().get()
        val field = pin.findViewById<EditText>(R.id.audio_pin_field)!!
        // A PIN for which the test expects an error.
        field.setText("9999")
        pin.findViewById<View>(R.id.audio_pin_play_button)!!.performClick()
        idleUntil("the PIN's error") { field.error != null }
        // No activity was started, so no player opened.
        assertNull(shadowOf(pin).nextStartedActivity)
    }

    @Test
    fun theEnterKeyOnTheAudioGuidePinOpensThePlayerOnce() {
        val pin = Robolectric.buildActivity(AudioPinActivity::class.java).setup().get()
        val field = pin.findViewById<EditText>(R.id.audio_pin_field)!!
        field.setText("1234")
        // the track requests run as they are made, so each is answered before the looper idles
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The handler is reset in finally, so the normal io scheduler comes back even if a
        // dispatch throws.
        try {
            // Both key down and key up go through. The test then expects exactly one player launch
            // from the pair.
            field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
            field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null)
        }
        var player: Intent? = null
        // nextStartedActivity consumes the intent, so the first launch is kept here.
        idleUntil("the player") { shadowOf(pin).nextStartedActivity?.also { player = it } != null }
        assertEquals(PlayerActivity::class.java.name, player!!.component!!.className)
        // Runs what is left on the looper. A second launch would then show up as another started
        // intent.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(pin).nextStartedActivity)
    }

    @Test
    @Config(shadows = [InProcessMediaSession::class, InProcessMediaController::class, InProcessTransportControls::class])
    fun anAudioGuidePinOpensThePlayerWhichShowsAndPlaysItsTrack() {
        val pin = Robolectric.buildActivity(AudioPinActivity::class.java).setup().get()
        pin.findViewById<EditText>(R.id.audio_pin_field)!!.setText("1234")
        pin.findViewById<View>(R.id.audio_pin_play_button)!!.performClick()
        var player: Intent? = null
        idleUntil("the player") { shadowOf(pin).nextStartedActivity?.also { player = it } != null }
        assertEquals(PlayerActivity::class.java.name, player!!.component!!.className)
        // The track list travels in the intent as parcelables, and the titles fix its order.
        val tracks = player!!.getParcelableArrayListExtra<AudioTrackData>(PlayerActivity.TRACK_LIST)!!
        assertEquals(listOf("Welcome to the arena", "The north stand"), tracks.map { it.title })

        // Under Robolectric the test binds the app's media service for the player and gives the track's length.
        val service = Robolectric.buildService(MediaPlayerService::class.java).create().get()
        // From now on, binding MediaPlayerService from the app returns this service's binder for
        // the browser interface.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MediaPlayerService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        // Gives the first track's URL a 60-second length and no preparation delay, so
        // ShadowMediaPlayer can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tracks[0].url), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val playing = showing(PlayerActivity::class.java, player, "Welcome to the arena")
        playing.findViewById<View>(R.id.play_toggle_button)!!.performClick()
        // The play click reaches the session callback through InProcessTransportControls. The
        // state is read through the compat controller attached to the activity.
        idleUntil("the playback") { MediaControllerCompat.getMediaController(playing).playbackState?.state == PlaybackStateCompat.STATE_PLAYING }
    }

    @Test
    fun aPushMessageIsShownAsANotificationWithTheAppNameWhenUntitled() {
        val service = Robolectric.buildService(CliveFcmListenerService::class.java).create().get()
        // The data has no title key, so the notification title should fall back to app_name.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("alert", "Doors at six"); putString("url", "app://event/1") }))
        // single() requires exactly one posted notification.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.app_name), shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Doors at six", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun eachPushWithTrackInfoIsReportedAsReceived() {
        // what the splash leaves behind: the device registered with the platform
        RendaRex.getComponent().let { runBlocking { it.general().registerDevice() }; it.preferences().setDeviceRegistered(true) }
        val service = Robolectric.buildService(CliveFcmListenerService::class.java).create().get()
        // The two messages differ only in the campaign inside track.
        for (campaign in listOf("c1", "c2")) service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("alert", "Doors at six"); putString("track", "{\"campaign\":\"$campaign\"}")
        }))
        // Read under StandInBackend.lock, the same lock the tests hold when they change
        // StandInBackend.state.
        val received = { synchronized(StandInBackend.lock) { StandInBackend.state.analytics.map { it.asJsonObject }
            .filter { it["action"]?.asString == "received" }.map { it["new"].toString() } } }
        // Both campaigns must appear among the received events, in any order.
        idleUntil({ "both receipts, with ${received()}" }) { received().let { r -> r.any { "c1" in it } && r.any { "c2" in it } } }
    }

    @Test
    fun theCountdownGalleryShowsTheFixtureThenItsHeroes() {
        val leopard = showing(LeopardActivity::class.java,
            Intent(app, LeopardActivity::class.java).putExtra(LeopardActivity.COUNTDOWN_ID, "1"), "Riverside Arena")
        // Index 1 is the second page, which shows the heroes.
        leopard.findViewById<ViewPager>(R.id.view_pager)!!.currentItem = 1
        idleUntil("the hero page") { "Matchday tickets on sale" in texts(leopard.window.decorView) }
    }

    @Test
    fun theEventHubListsTheEventsAndItsSearchFindsThemByTitle() {
        // The main screen picks the first venue when none is chosen yet (MainFragmentPresenter).
        RendaRex.getComponent().let { it.preferences().saveSelectedVenue(it.venueInteractor().getVenues().blockingGet().items[0]) }
        // Cup Final must show on the hub before the search opens, as a dialog.
        val hub = showing(EventActivity::class.java, null, "Cup Final")
        // The search button is found by its tag, not by an id.
        hub.window.decorView.findViewWithTag<View>("search_button").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val search = ShadowDialog.getLatestDialog()
        // With submit false the query text only changes, so the results must update as the text is
        // typed.
        search.findViewById<SearchView>(R.id.search_bar_input).setQuery("cup", false)
        // For cup, Cup Final must be shown and Summer Concert filtered out.
        idleUntil({ "the search result, showing ${texts(search.window!!.decorView)}" }) {
            texts(search.window!!.decorView).let { "Cup Final" in it && "Summer Concert" !in it }
        }
    }

    @Test
    fun theEventHubStillListsTheEventsWhenTheirDisplaySettingsFailToLoad() {
        // the server fails the events' display settings (display/event/content)
        synchronized(StandInBackend.lock) { StandInBackend.state.seed.add("display/event/content", JsonPrimitive("broken")) }
        RendaRex.getComponent().let { it.preferences().saveSelectedVenue(it.venueInteractor().getVenues().blockingGet().items[0]) }
        // Passing means the list still shows Cup Final even though the display settings fail.
        showing(EventActivity::class.java, null, "Cup Final")
    }

    @Test
    fun aStageLessSetFoundAfterAStagedOneInTheLineUpSearchShowsNoStageLine() {
        // Adds two events by copying the first event under the backend lock.
        synchronized(StandInBackend.lock) {
            val events = StandInBackend.state.list("events")
            // deepCopy keeps the new events from sharing JSON objects with events[0]. Only id,
            // title and, when given, eventStage change.
            fun set(id: Int, title: String, stage: String?) = events.add((events[0].deepCopy() as JsonObject).apply {
                addProperty("id", id); addProperty("title", title); stage?.let { add("eventStage", JsonParser.parseString(it)) }
            })
            set(41, "Swing Orchestra", """{"id":5,"name":"Orchard stage","color":"#E91E63"}""")
            set(42, "Lamplight Duo", null)
        }
        // A selected venue is saved first, as in the other event tests.
        RendaRex.getComponent().let { it.preferences().saveSelectedVenue(it.venueInteractor().getVenues().blockingGet().items[0]) }
        // what the line-up page's search button opens (EventsFragment.showSearch)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Shown in a bare host activity, with the line-up widget type.
        SearchFragment.newInstance(EventWidgetType.LINEUP).show(host.supportFragmentManager, "search")
        shadowOf(Looper.getMainLooper()).idle()
        val search = ShadowDialog.getLatestDialog()
        val rows = search.findViewById<RecyclerView>(R.id.search_recycle_view)
        // swing must show only Swing Orchestra, with its stage line visible. lamp must then show
        // only Lamplight Duo, with the stage line GONE. This order makes the stage-less result
        // come after a staged one in the same list.
        for ((query, shown, stage) in listOf(Triple("swing", "Swing Orchestra", View.VISIBLE), Triple("lamp", "Lamplight Duo", View.GONE))) {
            search.findViewById<SearchView>(R.id.search_bar_input).setQuery(query, false)
            // childCount 1 means exactly one row is laid out.
            idleUntil({ "only $shown, showing ${texts(rows)}" }) { rows.childCount == 1 && shown in texts(rows) }
            assertEquals(stage, rows.getChildAt(0).findViewById<View>(R.id.event_stage).visibility)
        }
    }

    @Test
    fun newsListsTheArticles() {
        showing(NewsArticlesActivity::class.java, null, "New food stalls")
    }

    @Test
    fun anArticleOpensFromItsLinkAndStepsToTheNextAndBack() {
        // what the news_article deep link hands on (DeepLinkExtensions)
        val reader = Robolectric.buildActivity(NewsArticlesActivity::class.java,
            Intent(app, NewsArticlesActivity::class.java).putExtra("ARTICLE_NEWS_ID", 1)).setup().get()
        // The last URL the article's WebView loaded, or null while that view does not exist yet.
        val loaded = { reader.findViewById<WebView>(R.id.article_web_view)?.let { shadowOf(it).lastLoadedUrl } }
        // A null button stands for the article opened from the intent. Then comes next and then
        // previous, each paired with the path it should load.
        for ((button, url) in listOf(null to "news/1", R.id.news_next_container to "news/2", R.id.news_previous_container to "news/1")) {
            button?.let { reader.findViewById<View>(it)!!.performClick() }
            // The full URL is the backend's host and port followed by the path.
            idleUntil({ "$url, loaded ${loaded()}" }) { loaded() == "http://127.0.0.1:8301/$url" }
        }
    }

    @Test
    fun quizStartOpensItsTermsAndHelpPagesAndStartsTheQuizOnceTheTermsAreAccepted() {
        // the terms text shows its link part without the marks
        val start = showing(QuizStartActivity::class.java, null, "I accept the terms and conditions")
        val terms = start.findViewById<TextView>(R.id.quiz_start_terms_conditions_textview)!!
        (terms.text as Spanned).getSpans(0, terms.length(), ClickableSpan::class.java).single().onClick(terms)
        // Builds the terms page from the intent the span started.
        val termsPage = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        assertEquals("http://127.0.0.1:8301/terms", shadowOf(termsPage.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        start.findViewById<View>(R.id.howToPlayButton)!!.performClick()
        val help = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        assertEquals("http://127.0.0.1:8301/help", shadowOf(help.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // Start stays disabled until the terms checkbox is ticked.
        assertFalse(start.findViewById<View>(R.id.quiz_start_button)!!.isEnabled)
        start.findViewById<View>(R.id.quiz_checkbox_terms_conditions)!!.performClick()
        assertTrue(start.findViewById<View>(R.id.quiz_start_button)!!.isEnabled)
        start.findViewById<View>(R.id.quiz_start_button)!!.performClick()
        // The first question showing proves the quiz began.
        showing(QuizPlayActivity::class.java, shadowOf(start).nextStartedActivity, "How many strings has a violin?")
    }

    @Test
    fun aQuizPausedDuringItsCountdownAndAfterAnAnswerStillGoesOnToTheNextQuestion() {
        // what the quiz's start screen opens (QuizStartFragment)
        val controller = Robolectric.buildActivity(QuizPlayActivity::class.java,
            Intent(app, QuizPlayActivity::class.java).putExtra("quiz_id", 1).putExtra("quiz_duration", 20)).setup()
        // The controller is kept so the test can pause and resume the screen.
        val play = controller.get()
        controller.pause().resume() // e.g. a call during the countdown
        idleUntil({ "the first question, showing ${texts(play.window.decorView)}" }) { "How many strings has a violin?" in texts(play.window.decorView) }
        val pager = play.findViewById<ViewPager>(R.id.quiz_play_viewpager)!!
        // The pager holds more than one page as children, so the page showing the first question
        // is picked by its text.
        val grid = (0 until pager.childCount).map { pager.getChildAt(it) }
            .first { "How many strings has a violin?" in texts(it) }.findViewById<AdapterView<*>>(R.id.answer_grid)
        // Answers with the first choice.
        grid.performItemClick(grid.getChildAt(0), 0, grid.getItemIdAtPosition(0))
        controller.pause().resume() // while the answer waits to be sent
        // Moves the looper clock on two seconds, so steps timed after the answer can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // currentItem 1 is the second question.
        idleUntil("the second question") { pager.currentItem == 1 }
    }

    @Test
    fun quizResultsBelowTheTopRankOfferNoPrize() {
        // another fan, on another device, answered both questions right; this fan gets the first wrong
        synchronized(StandInBackend.lock) {
            StandInBackend.state.list("users").add(JsonParser.parseString("""{"id":"2","firstName":"Sam","lastName":"Friend"}"""))
            // Device other has answered quiz 1 with answer 1 for question 1 and answer 4 for
            // question 2.
            StandInBackend.state.devices["other"] = JsonParser.parseString(
                """{"userId":"2","quizAnswers":{"1":{"1":{"answerId":1},"2":{"answerId":4}}}}""").asJsonObject
        }
        signIn()
        // This fan posts answer 2 to question 1 and answer 4 to question 2, so only the second
        // answer matches the other device's.
        RendaRex.getComponent().rendaRexApiServiceV3().let { api ->
            mapOf(1 to 2, 2 to 4).forEach { (question, answer) -> api.postAnswer(DeviceAnswerRequest(answer, "", ""), 1, question).blockingGet() }
        }
        val results = showing(QuizResultsActivity::class.java,
            Intent(app, QuizResultsActivity::class.java).putExtra("quiz_id", 1), app.getString(R.string.quiz_results_subheading_loser))
        // isShown is false if the button or any of its parents is not visible.
        assertFalse(results.findViewById<View>(R.id.quiz_winner_button)!!.isShown)
    }

    @Test
    fun voteShowsTheQuestionAndItsAnswers() {
        showing(VoteActivity::class.java, null, "The encore")
    }

    /**
     * Goes through askForLogin from a plain host, then fills in the email form and returns right
     * after the submit click. Each caller waits for its own outcome.
     */
    private fun signInOnTheLoginScreen(password: String): LoginActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.askForLogin()
        val intent = shadowOf(host).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, intent.intent.component!!.className)

        val login = Robolectric.buildActivity(LoginActivity::class.java, intent.intent).setup().get()
        // Opens the email form, and a looper pass follows before its fields are filled.
        login.findViewById<View>(R.id.authCliveButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<EditText>(R.id.emailEditText)!!.setText("fan@example.com")
        login.findViewById<EditText>(R.id.passwordEditText)!!.setText(password)
        login.findViewById<View>(R.id.cliveLoginButton)!!.performClick()
        return login
    }

    @Test
    fun askForLoginSignsTheFanInWithEmailAndPassword() {
        val login = signInOnTheLoginScreen("fan-password")
        idleUntil("the login to finish") { login.isFinishing }
        // The login hands RESULT_OK back to the screen that asked for it.
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(RendaRex.getComponent().preferences().isUserLoggedIn())
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndKeepsTheLoginOpen() {
        val login = signInOnTheLoginScreen("not-the-password")
        // The error text is the message in the backend's failed response.
        idleUntil({ "the error, showing ${texts(login.window.decorView)}" }) { "wrong email or password" in texts(login.window.decorView) }
        assertFalse(login.isFinishing)
        assertFalse(RendaRex.getComponent().preferences().isUserLoggedIn())
    }

    @Test
    fun googleSignInOnTheLoginScreenOpensGooglesSignIn() {
        // the remote config with Google sign-in on
        val config = RendaRex.getComponent().remoteConfigInteractor()
        var stored = false
        // Stores the fetched keys with Type_Google's value forced to true. copy leaves every other
        // key as it was.
        config.fetchRemoteConfig(app.getString(R.string.FameAppName), app.resources.getInteger(R.integer.REMOTE_CONFIG_VERSION))
            .subscribe { k, _ -> k?.let { config.storeRemoteConfig(it.map { key -> if (key.name == "Type_Google") key.copy(value = "true") else key }); stored = true } }
        idleUntil("the remote config") { stored }
        // Built after the config is stored, so the screen sees Google sign-in as on.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.authGoogleButton)!!.performClick()
        // The started activity is Google Play services' sign-in hub.
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
            shadowOf(login).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun aDynamicFormRefusesAnEmptyRequiredFieldThenSubmitsAndShowsItsCompletion() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The intent this helper starts is used below to build the form screen.
        host.redirectToForm(Bundle().apply { putInt(DynamicFormActivity.FORM, 1) })
        val form = showing(DynamicFormActivity::class.java, shadowOf(host).nextStartedActivity, "Supporters' club")
        // The fields load after the title, and fieldView is the text field.
        idleUntil("the form's fields") { form.window.decorView.findViewById<View>(R.id.fieldView) != null }
        // Submits with the required field still empty.
        form.findViewById<View>(R.id.formSubmitButton)!!.performClick()
        idleUntil({ "the required field's error, showing ${texts(form.window.decorView)}" }) { "Please enter your name" in texts(form.window.decorView) }
        form.findViewById<EditText>(R.id.fieldView)!!.setText("Sam Fan")
        form.findViewById<View>(R.id.formSubmitButton)!!.performClick()
        idleUntil({ "the completed page, showing ${texts(form.window.decorView)}" }) { "Welcome to the club" in texts(form.window.decorView) }
    }

    @Test
    fun aSubmitStillRunningWhenTheFormsViewGoesIsDroppedAndTheFormSubmitsAgainWhenItIsBack() {
        // Each submit's pending response, in call order.
        val submits = mutableListOf<SingleSubject<StandardResponse>>()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The false flag limits the callbacks to fragments of this manager, not nested ones.
        host.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                // the submit hangs until the test answers it
                if (f is DynamicFormFragment) f.dynamicFormInteractor = object : DynamicFormInteractor by f.dynamicFormInteractor {
                    // Every other call goes to the fragment's own interactor. Submits return a
                    // subject that emits only if the test answers it.
                    override fun postUserInputs(formId: Int, formSubmitRequest: FormSubmitRequest) =
                        SingleSubject.create<StandardResponse>().also { submits += it }
                }
            }
        }, false)
        val manager = host.supportFragmentManager
        // commitNow, so the form's view exists before the click.
        manager.beginTransaction().add(android.R.id.content, DynamicFormFragment.newInstance(DynamicForm(1, completionButtonUrl = null, translations = null))).commitNow()
        host.findViewById<View>(R.id.formSubmitButton).performClick()
        // another page opens over the form: the fragment stays, its view goes
        manager.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        shadowOf(Looper.getMainLooper()).idle()
        // With the view gone, the first submit must have no subscriber left.
        assertFalse(submits.single().hasObservers())
        // Going back restores the form's view.
        manager.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        host.findViewById<View>(R.id.formSubmitButton).performClick()
        // A second submit was made and is being observed.
        assertTrue(submits[1].hasObservers())
    }
}

/**
 * Robolectric has no media session service: a controller's commands don't reach the session, nor the session's
 * metadata its controllers. These hand them over in-process, as Android's service does.
 */
@Implements(MediaSession::class)
class InProcessMediaSession {
    /**
     * Keeps the callback the app's session sets, so the transport controls can call it. The
     * handler is ignored, so calls run directly on the caller's thread.
     */
    @Implementation protected fun setCallback(callback: MediaSession.Callback?, handler: Handler?) { sessionCallback = callback }
    /**
     * Passes each metadata change to every registered controller callback.
     */
    @Implementation protected fun setMetadata(metadata: MediaMetadata?) = controllerCallbacks.forEach { it.onMetadataChanged(metadata) }

    /**
     * Shared by every session, controller and transport control, and nothing here clears it.
     */
    companion object {
        /**
         * Holds only the callback set last.
         */
        var sessionCallback: MediaSession.Callback? = null
        val controllerCallbacks = mutableListOf<MediaController.Callback>()
    }
}

/**
 * Records each callback a controller registers, so session metadata reaches it.
 */
@Implements(MediaController::class)
class InProcessMediaController {
    /**
     * Every registered callback is kept, and none is removed.
     */
    @Implementation protected fun registerCallback(callback: MediaController.Callback, handler: Handler?) { InProcessMediaSession.controllerCallbacks += callback }
}

/**
 * Sends controller commands straight to the stored session callback.
 */
@Implements(MediaController.TransportControls::class)
class InProcessTransportControls {
    /**
     * Commands are dropped while no session callback is set.
     */
    @Implementation protected fun play() { InProcessMediaSession.sessionCallback?.onPlay() }
    @Implementation protected fun pause() { InProcessMediaSession.sessionCallback?.onPause() }
    @Implementation protected fun playFromUri(uri: Uri, extras: Bundle?) { InProcessMediaSession.sessionCallback?.onPlayFromUri(uri, extras) }
}
