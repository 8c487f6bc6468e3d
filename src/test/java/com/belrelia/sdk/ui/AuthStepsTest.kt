/*
 * Drives the sign-in activity through the extra steps a sign-in can require before it ends:
 * completing a PLUS ID profile, verifying an e-mail, giving marketing consent, setting a new
 * password and entering a one-time code. Each test starts a local HTTP server inside use, so the
 * server is shut down when the test returns. That server is either a LocalServer with canned
 * answers keyed by method and path, or an AxsStandInServer holding accounts. Each test then opens
 * AXSSignInActivity under Robolectric, taps through the screens and polls with waitFor until the
 * next view appears. A test passes when the activity finishes with RESULT_OK, the server received
 * the expected requests and, for accounts, their requires list ends up empty.
 */
package com.belrelia.sdk.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.belrelia.sdk.auth.social.PlusIdDialog
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.LocalServer
import com.belrelia.sdk.ui.base.utils.widgets.ExtendSpinner
import com.belrelia.sdk.ui.content.auth.AXSSignInActivity
import com.belrelia.sdk.ui.content.auth.signin.SignInWaysDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import com.hbb20.CountryCodePicker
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
import java.util.concurrent.TimeUnit

/** The sign-in steps the server may ask for after the first answer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthStepsTest {
    /**
     * A getter, so each use asks Robolectric for the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Request bodies received on the PLUS ID details endpoint, in arrival order; the PLUS ID test
     * expects exactly one.
     */
    private val details = mutableListOf<String>()

    @Before
    fun setUp() {
        // Runs before every test, so each activity starts with the SDK initialised and the UI
        // plugin added.
        AXSSDK.init(app, AXSSDK.Config.Builder("cid-1", "secret").build()).plugin(AXSUI)
    }

    @After
    fun tearDown() {
        // Drops the global Koin context after each test, so objects registered during one test are
        // not still there in the next.
        stopKoin()
    }

    /**
     * Checks the condition up to about 500 times, sleeping 10 ms and running pending main-looper
     * tasks between checks, so it gives up after roughly five seconds. It never throws: a
     * condition still false at the limit shows up only through the assertions or !! that follow.
     */
    private fun waitFor(condition: () -> Boolean) {
        var waited = 0
        while (!condition() && waited++ < 500) { Thread.sleep(10); ShadowLooper.idleMainLooper() }
    }

    /**
     * Flattens the fragment tree depth first, each fragment before its children, so dialogs held
     * by child fragment managers are found too.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Returns the first fragment of type F in that order, or null while none has been added yet.
     */
    private inline fun <reified F : Fragment> find(activity: AXSSignInActivity): F? =
        fragments(activity.supportFragmentManager).filterIsInstance<F>().firstOrNull()

    /**
     * Sets the text of the EditText inside the TextInputLayout with that id; the !! throws if the
     * layout holds no edit text.
     */
    private fun type(activity: Activity, id: Int, text: String) =
        activity.findViewById<TextInputLayout>(id).editText!!.setText(text)

    /**
     * Each map key is an HTTP method and path, and each value turns the exchange into a status and
     * a body. The status answer supplies the uid, the prefecture list and the name that the
     * details form starts from.
     */
    @Test
    fun aNewPlusIdUserFillsInTheProfileBeforeTheSignInEnds() = LocalServer(mapOf(
        "POST /auth/v1/plusid/status" to { _ -> 200 to
            """{"uid":"p1","prefectures":"Tokyo,Osaka","userInfo":{"lastName":"Sato","firstName":"Ken"}}""" },
        "POST /auth/v1/plusid/details" to { ex -> details += ex.requestBody.reader().readText(); 200 to """{"accessToken":"A1","refreshToken":"R1"}""" },
        "GET /unified/v1/users/0/preferences" to { _ -> 200 to """{"userId":"u7","email":"ken@example.org","flashUsers":[{"memberId":42,"regionId":1}]}""" },
        "POST /auth/v1/flash/accounts" to { _ -> 200 to """{"users":[{"memberId":42,"regionId":1,"firstName":"Ken"}]}""" },
        "GET /accounts/v1/users/u7/orders" to { _ -> 200 to """{"orders":[]}""" },
        "GET /web/v4/supportedLocales.json" to { _ -> 200 to """{"countries":[{"code":"US","regionId":1}]}""" },
    )).use {
        // setup() takes the activity through create, start and resume; the idle call then runs
        // whatever those steps posted.
        val activity = Robolectric.buildActivity(AXSSignInActivity::class.java, Intent(app, AXSSignInActivity::class.java)).setup().get()
        ShadowLooper.idleMainLooper()
        activity.findViewById<View>(R.id.axs_sign_in_more_ways).performClick()
        waitFor { find<SignInWaysDialog>(activity)?.view != null }
        find<SignInWaysDialog>(activity)!!.requireView().findViewById<View>(R.id.axs_sign_in_way_plus_id).performClick()
        waitFor { find<PlusIdDialog>(activity)?.view != null }
        // The PLUS ID page hands the signed user to the app's JavaScript bridge.
        val bridge = shadowOf(find<PlusIdDialog>(activity)!!.requireView() as WebView).getJavascriptInterface("Android")
        // The interface method is called by reflection with the JSON the page would hand over;
        // isAccessible lets the call through even if the method or its class is not public.
        bridge.javaClass.getMethod("onDataReceived", String::class.java).apply { isAccessible = true }
            .invoke(bridge, """{"token":"t1","signature":"s1","timestamp":"100"}""")
        // A lambda, so each call looks the button up again after the details form has replaced the
        // earlier screen.
        val continueBtn = { activity.findViewById<View>(R.id.axs_auth_plus_id_details_continue) }
        waitFor { continueBtn()?.isShown == true }

        type(activity, R.id.axs_auth_plus_id_details_last_name_alt, "サトウ")
        type(activity, R.id.axs_auth_plus_id_details_first_name_alt, "ケン")
        // Gender item 0 is sent as "M". Prefecture item 1 is the second name in the "Tokyo,Osaka"
        // list from the status answer, so "Osaka" is sent.
        activity.findViewById<ExtendSpinner>(R.id.axs_auth_plus_id_details_gender).setSelection(0)
        activity.findViewById<ExtendSpinner>(R.id.axs_auth_plus_id_details_prefecture).setSelection(1)
        type(activity, R.id.axs_auth_plus_id_details_zipcode, "1000001")
        type(activity, R.id.axs_auth_plus_id_details_city, "Chiyoda")
        type(activity, R.id.axs_auth_plus_id_details_address1, "1-1")
        type(activity, R.id.axs_auth_plus_id_details_phone_number1, "0312345678")
        // The birth date is eight digits: with dashes the form can't be sent.
        type(activity, R.id.axs_auth_plus_id_details_birthday, "1990-01-31")
        assertFalse(continueBtn().isEnabled)
        type(activity, R.id.axs_auth_plus_id_details_birthday, "19900131")
        assertTrue(continueBtn().isEnabled)
        continueBtn().performClick()
        // Closing the activity marks the end of the sign-in; the checks below read what the server
        // captured on the way.
        waitFor { activity.isFinishing }

        // One details request only, and its token is the uid "p1" from the status answer, not the
        // "t1" the page passed to the bridge.
        assertEquals(1, details.size)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val sent = JsonParser.parseString(details.single()).asJsonObject
        assertEquals("p1", sent["token"].asString)
        val user = sent.getAsJsonObject("userInfo")
        // The sent user mixes sources: lastName comes back untouched from the status answer, while
        // firstNameAlt is the value typed into the form.
        assertEquals("Sato", user["lastName"].asString)
        assertEquals("ケン", user["firstNameAlt"].asString)
        assertEquals("M", user["gender"].asString)
        assertEquals("Osaka", user["prefectureName"].asString)
    }

    @Test
    fun anUnverifiedEmailIsVerifiedBeforeTheSignInEnds() {
        // The GET handler reads verified on every request, so setting it later changes the
        // server's next answer without restarting the server.
        var verified = false
        // Counts the verification mails requested through the POST endpoint.
        var mailed = 0
        // The sign-in answer already carries tokens but lists VerifyEmail under requirements, and
        // that puts the unverified-email screen in front before the sign-in can finish.
        LocalServer(mapOf(
            "POST /auth/v1/signin" to { _ -> 200 to
                """{"oauth":{"accessToken":"A1","refreshToken":"R1"},"userId":"u7","requirements":["VerifyEmail"]}""" },
            "POST /auth/v1/email/verification" to { _ -> mailed++; 200 to "{}" },
            "GET /auth/v1/email/verification" to { _ -> 200 to """{"emailVerified":$verified}""" },
            "GET /unified/v1/users/0/preferences" to { _ -> 200 to """{"userId":"u7","email":"fan@example.org","flashUsers":[{"memberId":42,"regionId":1}]}""" },
            "POST /auth/v1/flash/accounts" to { _ -> 200 to """{"users":[{"memberId":42,"regionId":1,"firstName":"Ann"}]}""" },
            "GET /web/v4/supportedLocales.json" to { _ -> 200 to """{"countries":[{"code":"US","regionId":1}]}""" },
            "GET /accounts/v1/users/u7/orders" to { _ -> 200 to """{"orders":[]}""" },
        )).use {
            val activity = Robolectric.buildActivity(AXSSignInActivity::class.java, Intent(app, AXSSignInActivity::class.java)).setup().get()
            ShadowLooper.idleMainLooper()
            type(activity, R.id.axs_sign_in_email, "fan@example.org")
            type(activity, R.id.axs_sign_in_password, "right")
            activity.findViewById<View>(R.id.axs_sign_in_btn).performClick()
            val continueBtn = { activity.findViewById<View>(R.id.axs_unverified_email_continue_btn) }
            waitFor { continueBtn()?.isShown == true }
            // Reaching the screen has already requested one mail.
            assertEquals(1, mailed)

            // The link is not opened yet: the screen says so and the sign-in waits.
            continueBtn().performClick()
            waitFor { activity.findViewById<View>(R.id.axs_unverified_email_not_yet).isShown }
            assertFalse(activity.isFinishing)

            verified = true
            // The check now reports the address as verified, so the same button ends the sign-in.
            continueBtn().performClick()
            waitFor { activity.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // Still one mail, so checking again does not ask for another.
            assertEquals(1, mailed)
        }
    }

    /** Signs in on the sign-in screen against the stand-in, as an account flagged to need [steps]. */
    private fun signInNeeding(server: AxsStandInServer, vararg steps: String): Pair<AXSSignInActivity, AxsStandInServer.Account> {
        val fan = server.addAccount("fan@example.org", "password", "Ann", "Fan").apply { requires += steps }
        val activity = Robolectric.buildActivity(AXSSignInActivity::class.java, Intent(app, AXSSignInActivity::class.java)).setup().get()
        ShadowLooper.idleMainLooper()
        type(activity, R.id.axs_sign_in_email, "fan@example.org")
        type(activity, R.id.axs_sign_in_password, "password")
        activity.findViewById<View>(R.id.axs_sign_in_btn).performClick()
        return activity to fan
    }

    @Test
    fun anAccountThatNeedsMarketingConsentIsAskedForItAndTheAnswerIsKept() = AxsStandInServer().use { server ->
        val (activity, fan) = signInNeeding(server, "MarketingConsent")
        val continueBtn = { activity.findViewById<View>(R.id.axs_gdpr_continue_btn) }
        waitFor { continueBtn()?.isShown == true }
        assertFalse(activity.isFinishing)

        // The consent is given only through the checkbox; the button then sends it.
        activity.findViewById<CheckBox>(R.id.axs_gdpr_accepted_checkbox).isChecked = true
        continueBtn().performClick()
        waitFor { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The answer is stored on the account as the string "true", and the step is removed from
        // its requirements.
        assertEquals("true", fan.attributes["marketingConsent"])
        assertTrue(fan.requires.isEmpty())
    }

    @Test
    fun anAccountThatNeedsAVerifiedEmailAndANewPasswordTakesBothStepsOnSignIn() = AxsStandInServer().use { server ->
        val (activity, fan) = signInNeeding(server, "VerifyEmail", "UpdatePassword")
        val continueBtn = { activity.findViewById<View>(R.id.axs_unverified_email_continue_btn) }
        waitFor { continueBtn()?.isShown == true }
        continueBtn().performClick()
        waitFor { activity.findViewById<View>(R.id.axs_unverified_email_not_yet).isShown }

        fan.requires -= "VerifyEmail" // the link in the e-mail is opened
        // With VerifyEmail gone the check passes, and the new-password form is shown next.
        continueBtn().performClick()
        waitFor { activity.findViewById<View>(R.id.axs_new_password_password)?.isShown == true }
        type(activity, R.id.axs_new_password_password, "Passw0rdNew")
        type(activity, R.id.axs_new_password_confirm_password, "Passw0rdNew")
        activity.findViewById<View>(R.id.axs_new_password_confirm_btn).performClick()
        // Waits until the account holds the new password and the confirmation banner is visible.
        waitFor { fan.password == "Passw0rdNew" && activity.findViewById<View>(R.id.axs_new_password_banner).isShown }
        // Runs main-looper tasks falling due within the next five seconds of fake time, so delayed
        // work queued while the banner shows runs without real waiting.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        waitFor { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(fan.requires.isEmpty())
    }

    @Test
    fun anAccountThatNeedsACodeGetsItOnAPhoneNumberOfTheDefaultCountry() = AxsStandInServer().use { server ->
        val (activity, fan) = signInNeeding(server, "Otp")
        val picker = { activity.findViewById<CountryCodePicker>(R.id.axs_otp_country_code_picker) }
        waitFor { picker()?.isShown == true }
        // The picker opens on the US country code without the user choosing one.
        assertEquals("US", picker().selectedCountryNameCode)

        // The phone field is a plain EditText, not inside a TextInputLayout, so type() cannot fill
        // it.
        activity.findViewById<EditText>(R.id.axs_otp_phone_number_input).setText("2025550123")
        activity.findViewById<View>(R.id.axs_otp_phone_number_send_via_sms_btn).performClick()
        // fan.otpCode is filled once the send request reaches the account, and the code screen
        // must be shown before that code can be typed.
        waitFor { fan.otpCode != null && activity.findViewById<View>(R.id.axs_otp_verification_code_input)?.isShown == true }
        type(activity, R.id.axs_otp_verification_code_input, fan.otpCode!!)
        activity.findViewById<View>(R.id.axs_otp_verification_code_continue_btn).performClick()
        waitFor { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The code was accepted: the activity finished with RESULT_OK and no requirement is left
        // on the account.
        assertTrue(fan.requires.isEmpty())
    }
}
