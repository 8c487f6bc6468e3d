/*
 * Tests the sign-in screen against a local server whose signin route accepts only the password
 * "right" and answers 401 to anything else. server builds the route table with the given
 * requirements inserted into the sign-in reply. It also serves the profile, flash accounts,
 * locales and orders routes the sign-in flow calls, and password changes are collected in
 * passwords. signIn opens the screen and types the email, while enter only types a password and
 * taps the button, so a test can retry on the same screen.
 */
package com.belrelia.sdk.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.LocalServer
import com.belrelia.sdk.ui.content.auth.AXSSignInActivity
import com.google.android.material.textfield.TextInputLayout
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
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignInTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Bodies of password-change requests, in arrival order; handlers append here from the server
     * side.
     */
    private val passwords = mutableListOf<String>()

    @Before
    fun setUp() {
        AXSSDK.init(app, AXSSDK.Config.Builder("cid-1", "secret").build()).plugin(AXSUI)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun waitFor(condition: () -> Boolean) {
        var waited = 0
        while (!condition() && waited++ < 500) { Thread.sleep(10); ShadowLooper.idleMainLooper() }
    }

    /**
     * requirements is pasted between the array brackets: "" gives [] and "\"UpdatePassword\""
     * gives ["UpdatePassword"].
     */
    private fun server(requirements: String) = LocalServer(mapOf(
        "POST /auth/v1/signin" to { ex ->
            if (ex.requestBody.reader().readText().contains("\"password\":\"right\"")) {
                200 to """{"oauth":{"accessToken":"A1","refreshToken":"R1"},"userId":"u7","requirements":[$requirements]}"""
            } else 401 to "{}"
        },
        "GET /unified/v1/users/0/preferences" to { _ -> 200 to """{"userId":"u7","email":"fan@example.org","flashUsers":[{"memberId":42,"regionId":1}]}""" },
        "POST /auth/v1/flash/accounts" to { _ -> 200 to """{"users":[{"memberId":42,"regionId":1,"firstName":"Ann"}]}""" },
        "GET /web/v4/supportedLocales.json" to { _ -> 200 to """{"countries":[{"code":"US","regionId":1}]}""" },
        "GET /accounts/v1/users/u7/orders" to { _ -> 200 to """{"orders":[]}""" },
        "POST /accounts/v1/users/password" to { ex -> passwords += ex.requestBody.reader().readText(); 200 to "{}" },
    ))

    private fun signIn(password: String): AXSSignInActivity {
        val activity = Robolectric.buildActivity(AXSSignInActivity::class.java, Intent(app, AXSSignInActivity::class.java)).setup().get()
        // Drains the looper so the screen's start-up work runs before the fields are filled.
        ShadowLooper.idleMainLooper()
        activity.findViewById<TextInputLayout>(R.id.axs_sign_in_email).editText!!.setText("fan@example.org")
        enter(activity, password)
        return activity
    }

    private fun enter(activity: Activity, password: String) {
        activity.findViewById<TextInputLayout>(R.id.axs_sign_in_password).editText!!.setText(password)
        activity.findViewById<Button>(R.id.axs_sign_in_btn).performClick()
    }

    /**
     * The wrong password shows the banner and keeps the screen open. The right one on the same
     * screen finishes it with RESULT_OK and leaves the profile authorized.
     */
    @Test
    fun theHostsSignInScreenRefusesWrongCredentialsThenSignsTheUserIn() = server("").use {
        val activity = signIn("wrong")
        val banner = activity.findViewById<View>(R.id.axs_sign_in_banner)
        waitFor { banner.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, banner.visibility)
        assertFalse(activity.isFinishing)

        enter(activity, "right")
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(AXSSDK.getUser().profile.isAuthorized)
    }

    /**
     * With UpdatePassword required, the screen asks for a new password, and the user stays
     * unauthorized until that is done.
     */
    @Test
    fun aRequiredNewPasswordIsAskedForBeforeTheSignInEnds() = server("\"UpdatePassword\"").use {
        val activity = signIn("right")
        waitFor { activity.findViewById<View>(R.id.axs_new_password_password) != null }
        assertFalse(AXSSDK.getUser().profile.isAuthorized)

        activity.findViewById<TextInputLayout>(R.id.axs_new_password_password).editText!!.setText("Passw0rdNew")
        val confirm = activity.findViewById<Button>(R.id.axs_new_password_confirm_btn)
        // Confirm stays disabled while the confirmation field is empty, and the next assert shows
        // it enables once both fields match.
        assertFalse(confirm.isEnabled)
        activity.findViewById<TextInputLayout>(R.id.axs_new_password_confirm_password).editText!!.setText("Passw0rdNew")
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        // Waits until the password request has reached the server and the new-password banner is
        // visible.
        waitFor { passwords.isNotEmpty() && activity.findViewById<View>(R.id.axs_new_password_banner).visibility == View.VISIBLE }
        // Advances the main looper's clock by five seconds, so work the screen posted with a delay
        // runs; the screen finishes after that.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        waitFor { activity.isFinishing }

        // single fails unless exactly one password request was made, and that request must hold
        // the new password.
        assertTrue(passwords.single().contains("Passw0rdNew"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(AXSSDK.getUser().profile.isAuthorized)
    }
}
