/*
 * Drives the presence feature through the app's own wiring against a local backend. The remote
 * config is loaded in start, and the backend is stopped in stop. The first test gets the feature
 * through TMPresenceManager and follows its host screen twice: signed out it goes to login, signed
 * in it shows the SDK's login fragment. The test also checks that destroying the host drops its
 * analytics receiver. The other two tests sign in first, then check how the host cleans up on a
 * failed configuration and when closed before the SDK answers.
 */
package com.garnora.tmpresence

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.dranotix.presencesdk.PresenceSDK
import com.dranotix.presencesdk.login.QuickModernAccountsLoginFragment
import com.garnora.canvas.AppStart
import com.garnora.tmpresence.presentation.PresenceSdkHostActivity
import com.rendarex.common.di.RendaRexCommon
import com.rendarex.data.dynamicModules.tmpresence.TMPresenceManager
import com.rendarex.data.interactor.login.LoginCliveInteractorImpl
import com.rendarex.sdk.activity.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend

/** The app's presence manager loads the feature by class name; its host screen starts the presence SDK for a signed-in fan. */
@RunWith(RobolectricTestRunner::class)
class PresenceLaunchTest {
    @Before
    fun start() {
        // Turns on Robolectric's check of export flags for receivers registered during these
        // tests; stop clears the property so later test classes run without it.
        System.setProperty("robolectric.validateReceiverExportFlags", "true")
        StandInBackend.start()
        AppStart.loadRemoteConfig()
    }

    @After
    fun stop() {
        System.clearProperty("robolectric.validateReceiverExportFlags")
        StandInBackend.stop()
    }

    @Test
    fun theFeatureLoadedByNameOpensItsHostWhichAsksForLoginThenStartsTheSdk() {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val manager = TMPresenceManager()
        // tmPresenceFeature is read only inside the callback, after the manager has initialized
        // it; launch starts the host from caller, and the next line reads that start back.
        manager.initializeAndCallTMPresence { manager.tmPresenceFeature!!.launch(caller) }
        val launch = shadowOf(caller).nextStartedActivity
        assertEquals(PresenceSdkHostActivity::class.java.name, launch.component!!.className)

        // Signed out, the host sends the fan to the app's login first.
        val signedOut = Robolectric.buildActivity(PresenceSdkHostActivity::class.java, launch).setup().get()
        assertEquals(LoginActivity::class.java.name, shadowOf(signedOut).nextStartedActivity.component!!.className)

        // Signed in as the login screen does it, the host configures the SDK and shows it in its container.
        signIn()
        // The same launch intent is used again, and the controller is kept so the host can be
        // destroyed below.
        val hosting = Robolectric.buildActivity(PresenceSdkHostActivity::class.java, launch).setup()
        val host = hosting.get()
        // Runs pending main-looper work, so the fragment placed in the presenceSDK container is
        // there when checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.supportFragmentManager.findFragmentById(R.id.presenceSDK) is QuickModernAccountsLoginFragment)

        // Closing the host takes back its analytics receiver.
        val shown = Intent("com.dranotix.presencesdk.eventanalytic.action.MYTICKETSCREENSHOWED")
        // The receiver is registered while the host is alive; after destroy no receiver may match
        // the same intent.
        assertTrue(shadowOf(host.application).hasReceiverForIntent(shown))
        hosting.destroy()
        assertFalse(shadowOf(host.application).hasReceiverForIntent(shown))
    }

    @Test
    fun aFailedSdkConfigurationTakesTheLoadingDialogAwayAndShowsTheErrorWhoseCloseClosesTheHost() {
        signIn()
        // Only created, without a launch intent, so the loading dialog is still the latest dialog
        // when read next.
        val host = Robolectric.buildActivity(PresenceSdkHostActivity::class.java).create().get()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        // The failure is fed to the host directly, as the SDK would report it; its message must
        // become the error dialog's text.
        host.onPresenceSdkConfigFailed("Missing consumer key")
        assertFalse(loading.isShowing)
        val error = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Missing consumer key", error.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The negative button closes; once the click is handled on the main looper, the host must
        // be finishing.
        error.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.isFinishing)
    }

    @Test
    fun aHostClosedBeforeTheSdkAnswersItsConfigurationIsNoLongerTheSdksListener() {
        signIn()
        // Created and destroyed at once, before any configuration answer can arrive.
        val host = Robolectric.buildActivity(PresenceSdkHostActivity::class.java).create().destroy().get()
        // configListeners is private, so it is read by reflection; the destroyed host must no
        // longer be in that list.
        val listeners = PresenceSDK::class.java.getDeclaredField("configListeners").apply { isAccessible = true }
        assertFalse(host in listeners.get(PresenceSDK.getPresenceSDK(host)) as List<*>)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun signIn() {
        val common = RendaRexCommon.getComponent()
        var signedIn: Any? = null
        // Both success and error set signedIn, so the wait ends either way, and the isUserLoggedIn
        // assertion is what fails if the login failed.
        LoginCliveInteractorImpl(common.preferences(), { common.oauthManager() })
            .login("fan@example.com", "fan-password").subscribe({ signedIn = it }, { signedIn = it })
        AppStart.idleUntil { signedIn != null }
        assertTrue(common.preferences().isUserLoggedIn())
    }
}
