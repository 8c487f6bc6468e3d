/*
 * Tests signing up from the sign-up entry on the sign-in screen, against a local server. The
 * locales route gives region 1 terms and privacy links. The signup route records each request body
 * and replies with tokens for user u8, whose profile and orders are then served. The test fills
 * the form and checks that the button stays off with an address in example.zz but turns on with
 * example.org. It then checks that the body carried the region's terms link and that the screen
 * finished signed in.
 */
package com.belrelia.sdk.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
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

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignUpTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Bodies of signup requests, in arrival order.
     */
    private val signUps = mutableListOf<String>()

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
     * The profile's flash user and the locales entry both name region 1. The terms link served for
     * that region is the one expected in the signup body.
     */
    @Test
    fun fromTheHostsSignInANewUserSignsUpWithTheRegionsTerms() = LocalServer(mapOf(
        "POST /auth/v1/signup" to { ex ->
            signUps += ex.requestBody.reader().readText()
            200 to """{"oauth":{"accessToken":"A1","refreshToken":"R1"},"userId":"u8","requirements":[]}"""
        },
        "GET /unified/v1/users/0/preferences" to { _ -> 200 to """{"userId":"u8","email":"new@example.org","firstName":"Bo","flashUsers":[{"memberId":43,"regionId":1}]}""" },
        "POST /auth/v1/flash/accounts" to { _ -> 200 to """{"users":[{"memberId":43,"regionId":1,"firstName":"Bo"}]}""" },
        "GET /web/v4/supportedLocales.json" to { _ -> 200 to
            """{"countries":[{"code":"US","regionId":1,"legalData":{"termsUrl":"http://127.0.0.1/terms","privacyUrl":"http://127.0.0.1/privacy"}}]}""" },
        "GET /accounts/v1/users/u8/orders" to { _ -> 200 to """{"orders":[]}""" },
    )).use {
        val activity = Robolectric.buildActivity(AXSSignInActivity::class.java, Intent(app, AXSSignInActivity::class.java)).setup().get()
        ShadowLooper.idleMainLooper()
        activity.findViewById<View>(R.id.axs_sign_in_sign_up).performClick()
        // The sign-up form shows after the tap, so the test waits for its content group to become
        // visible.
        waitFor { activity.findViewById<View>(R.id.axs_sign_up_content_group)?.visibility == View.VISIBLE }

        fun type(id: Int, text: String) = activity.findViewById<TextInputLayout>(id).editText!!.setText(text)
        type(R.id.axs_sign_up_first_name, "Bo")
        type(R.id.axs_sign_up_last_name, "Lind")
        type(R.id.axs_sign_up_email, "new@example.zz")
        type(R.id.axs_sign_up_password, "Passw0rdNew")
        val button = activity.findViewById<Button>(R.id.axs_sign_up_btn)
        activity.findViewById<CheckBox>(R.id.axs_sign_up_terms_checkbox).isChecked = true
        // Every field is filled and terms are ticked, so the button being disabled here comes from
        // the email alone, as the switch to example.org below shows.
        assertFalse(button.isEnabled)

        type(R.id.axs_sign_up_email, "new@example.org")
        assertTrue(button.isEnabled)
        button.performClick()
        waitFor { activity.isFinishing }

        // single requires exactly one signup request, and it must carry the terms link from the
        // locales reply.
        assertTrue(signUps.single().contains("\"termsUrl\":\"http://127.0.0.1/terms\""))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(AXSSDK.getUser().profile.isAuthorized)
    }
}
