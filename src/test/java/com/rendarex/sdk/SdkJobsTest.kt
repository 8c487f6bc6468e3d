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

/** The feature screens' jobs, run from the app's own start against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SdkJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before fun start() {
        StandInBackend.start()
        // What the splash screen does first: fetch and store the remote config.
        val config = RendaRex.getComponent().remoteConfigInteractor()
        var keys: Any? = null
        config.fetchRemoteConfig(app.getString(R.string.FameAppName), app.resources.getInteger(R.integer.REMOTE_CONFIG_VERSION))
            .subscribe { k, _ -> keys = k?.also { config.storeRemoteConfig(it) } }
        idleUntil("the remote config") { keys != null }
    }

    @After fun stop() = StandInBackend.stop()

    private fun idleUntil(what: String, done: () -> Boolean) = idleUntil({ what }, done)

    private fun idleUntil(what: () -> String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for ${what()}")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        else -> emptyList()
    }

    /** Starts a screen as the app's routing does and waits until it shows the given text. */
    private fun <A : Activity> showing(type: Class<A>, intent: Intent?, text: String): A {
        val activity = Robolectric.buildActivity(type, intent ?: Intent(app, type)).setup().get()
        idleUntil({ "\"$text\" on ${type.simpleName}, which shows ${texts(activity.window.decorView)}" }) { text in texts(activity.window.decorView) }
        return activity
    }

    /** What a sign-in leaves behind (LoginCliveInteractor.login): the user's profile and token. */
    private fun signIn() = RendaRex.getComponent().let { c ->
        c.preferences().saveUserProfile(c.rendaRexApiServiceV3().loginUser(LoginBody("fan@example.com", "fan-password")).blockingGet())
        c.oauthManager().requestToken("fan@example.com", "fan-password").blockingGet()
    }

    @Test
    fun myTicketsAskForLoginThenListTheFansTickets() {
        val tickets = Robolectric.buildActivity(TicketActivity::class.java).setup().get()
        val login = shadowOf(tickets).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component!!.className)
        signIn()
        shadowOf(tickets).receiveResult(login.intent, Activity.RESULT_OK, Intent())
        idleUntil("the ticket list") { "Summer Concert" in texts(tickets.window.decorView) }
    }

    @Test
    fun settingsLogOutSignsTheUserOutAndCloses() {
        signIn()
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = settings.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        fragment.findPreference<Preference>(app.getString(R.string.pref_key_logout))!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil("the sign-out") { settings.isFinishing }
        assertFalse(RendaRex.getComponent().preferences().isUserLoggedIn())
    }

    @Test
    fun eventDetailShowsTheEventOfTheGivenId() {
        showing(EventDetailActivity::class.java, EventDetailActivity.newIntent(app, 2, null), "Cup Final")
    }

    @Test
    fun theLeagueTableShowsACompetitionsRows() {
        showing(LeagueTableActivity::class.java, null, "RIV")
    }

    @Test
    fun anAudioGuidePinOpensThePlayerWithItsTracks() {
        val pin = Robolectric.buildActivity(AudioPinActivity::class.java).setup().get()
        pin.findViewById<EditText>(R.id.audio_pin_field)!!.setText("1234")
        pin.findViewById<View>(R.id.audio_pin_play_button)!!.performClick()
        var player: Intent? = null
        idleUntil("the player") { shadowOf(pin).nextStartedActivity?.also { player = it } != null }
        assertEquals(PlayerActivity::class.java.name, player!!.component!!.className)
        val tracks = player!!.getParcelableArrayListExtra<AudioTrackData>(PlayerActivity.TRACK_LIST)!!
        assertEquals(listOf("Welcome to the arena", "The north stand"), tracks.map { it.title })
    }

    @Test
    fun aPushMessageIsShownAsANotificationWithTheAppNameWhenUntitled() {
        val service = Robolectric.buildService(CliveFcmListenerService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("alert", "Doors at six"); putString("url", "app://event/1") }))
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.app_name), shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Doors at six", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun theCountdownGalleryShowsTheFixtureThenItsHeroes() {
        val leopard = showing(LeopardActivity::class.java,
            Intent(app, LeopardActivity::class.java).putExtra(LeopardActivity.COUNTDOWN_ID, "1"), "Riverside Arena")
        leopard.findViewById<ViewPager>(R.id.view_pager)!!.currentItem = 1
        idleUntil("the hero page") { "Matchday tickets on sale" in texts(leopard.window.decorView) }
    }

    @Test
    fun theEventHubListsTheEventsAndItsSearchFindsThemByTitle() {
        // The main screen picks the first venue when none is chosen yet (MainFragmentPresenter).
        RendaRex.getComponent().let { it.preferences().saveSelectedVenue(it.venueInteractor().getVenues().blockingGet().items[0]) }
        val hub = showing(EventActivity::class.java, null, "Cup Final")
        hub.window.decorView.findViewWithTag<View>("search_button").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val search = ShadowDialog.getLatestDialog()
        search.findViewById<SearchView>(R.id.search_bar_input).setQuery("cup", false)
        idleUntil({ "the search result, showing ${texts(search.window!!.decorView)}" }) {
            texts(search.window!!.decorView).let { "Cup Final" in it && "Summer Concert" !in it }
        }
    }

    @Test
    fun newsListsTheArticles() {
        showing(NewsArticlesActivity::class.java, null, "New food stalls")
    }

    @Test
    fun quizStartOpensItsHelpPageAndStartsTheQuiz() {
        val start = showing(QuizStartActivity::class.java, null, "Three questions.")
        start.findViewById<View>(R.id.howToPlayButton)!!.performClick()
        val help = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        assertEquals("http://127.0.0.1:8301/help", shadowOf(help.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        start.findViewById<View>(R.id.quiz_checkbox_terms_conditions)!!.performClick()
        start.findViewById<View>(R.id.quiz_start_button)!!.performClick()
        showing(QuizPlayActivity::class.java, shadowOf(start).nextStartedActivity, "How many strings has a violin?")
    }

    @Test
    fun voteShowsTheQuestionAndItsAnswers() {
        showing(VoteActivity::class.java, null, "The encore")
    }

    private fun signInOnTheLoginScreen(password: String): LoginActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.askForLogin()
        val intent = shadowOf(host).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, intent.intent.component!!.className)

        val login = Robolectric.buildActivity(LoginActivity::class.java, intent.intent).setup().get()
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
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(RendaRex.getComponent().preferences().isUserLoggedIn())
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndKeepsTheLoginOpen() {
        val login = signInOnTheLoginScreen("not-the-password")
        idleUntil({ "the error, showing ${texts(login.window.decorView)}" }) { "wrong email or password" in texts(login.window.decorView) }
        assertFalse(login.isFinishing)
        assertFalse(RendaRex.getComponent().preferences().isUserLoggedIn())
    }

    @Test
    fun aDynamicFormRefusesAnEmptyRequiredFieldThenSubmitsAndShowsItsCompletion() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.redirectToForm(Bundle().apply { putInt(DynamicFormActivity.FORM, 1) })
        val form = showing(DynamicFormActivity::class.java, shadowOf(host).nextStartedActivity, "Supporters' club")
        idleUntil("the form's fields") { form.window.decorView.findViewById<View>(R.id.fieldView) != null }
        form.findViewById<View>(R.id.formSubmitButton)!!.performClick()
        idleUntil({ "the required field's error, showing ${texts(form.window.decorView)}" }) { "Please enter your name" in texts(form.window.decorView) }
        form.findViewById<EditText>(R.id.fieldView)!!.setText("Sam Fan")
        form.findViewById<View>(R.id.formSubmitButton)!!.performClick()
        idleUntil({ "the completed page, showing ${texts(form.window.decorView)}" }) { "Welcome to the club" in texts(form.window.decorView) }
    }
}
