package com.rendarex.sdk

import android.app.Activity
import android.os.Looper
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import com.rendarex.data.client.model.v2.body.LoginBody
import com.alriza.core.activity.event.EventActivity
import com.rendarex.sdk.activity.EventDetailActivity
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
        // Other builds on this machine may hold the stand-in's fixed ports for a while.
        val end = System.currentTimeMillis() + 300_000
        while (runCatching { StandInBackend.start() }.isFailure) assertTrue(System.currentTimeMillis() < end)
        // What the splash screen does first: fetch and store the remote config.
        val config = RendaRex.getComponent().remoteConfigInteractor()
        var keys: Any? = null
        config.fetchRemoteConfig(app.getString(R.string.FameAppName), app.resources.getInteger(R.integer.REMOTE_CONFIG_VERSION))
            .subscribe { k, _ -> keys = k?.also { config.storeRemoteConfig(it) } }
        idleUntil("the remote config") { keys != null }
    }

    @After fun stop() = StandInBackend.stop()

    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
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
        idleUntil("\"$text\" on ${type.simpleName}") { text in texts(activity.window.decorView) }
        return activity
    }

    /** What a sign-in leaves behind (LoginCliveInteractor.login): the user's profile and token. */
    private fun signIn() = RendaRex.getComponent().let { c ->
        c.preferences().saveUserProfile(c.rendaRexApiServiceV3().loginUser(LoginBody("fan@example.com", "fan-password")).blockingGet())
        c.oauthManager().requestToken("fan@example.com", "fan-password").blockingGet()
    }

    @Test
    fun eventDetailShowsTheEventOfTheGivenId() {
        showing(EventDetailActivity::class.java, EventDetailActivity.newIntent(app, 2, null), "Cup Final")
    }

    @Test
    fun newsListsTheArticles() {
        showing(NewsArticlesActivity::class.java, null, "New food stalls")
    }

    @Test
    fun quizStartShowsTheOpenQuiz() {
        showing(QuizStartActivity::class.java, null, "Three questions.")
    }

    @Test
    fun voteShowsTheQuestionAndItsAnswers() {
        showing(VoteActivity::class.java, null, "The encore")
    }

    @Test
    fun askForLoginSignsTheFanInWithEmailAndPassword() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.askForLogin()
        val intent = shadowOf(host).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, intent.intent.component!!.className)

        val login = Robolectric.buildActivity(LoginActivity::class.java, intent.intent).setup().get()
        login.findViewById<android.view.View>(R.id.authCliveButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<EditText>(R.id.emailEditText).setText("fan@example.com")
        login.findViewById<EditText>(R.id.passwordEditText).setText("fan-password")
        login.findViewById<android.view.View>(R.id.cliveLoginButton).performClick()

        idleUntil("the login to finish") { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(RendaRex.getComponent().preferences().isUserLoggedIn())
    }
}
