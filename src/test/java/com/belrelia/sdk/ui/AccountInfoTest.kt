/*
 * Tests the account info screens of My Account against an in-process account server whose fields
 * the tests set beforehand and read afterwards. setUp creates the server with one account and
 * initialises the SDK with the UI plugin; tearDown stops Koin and closes the server.
 * openAccountInfo signs in through the AuthFlow from Koin, opens the activity and waits for the
 * account info screen. Tests then type into fields, click and poll with waitFor, checking
 * navigation through current(), the top fragment of the nav host.
 */
package com.belrelia.sdk.ui

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.ui.content.account.AXSMyAccountActivity
import com.belrelia.sdk.ui.content.account.MyAccountFragment
import com.belrelia.sdk.ui.content.account.info.AccountInfoFragment
import com.belrelia.sdk.ui.content.account.info.password.create.CreatePasswordFragment
import com.belrelia.sdk.ui.content.account.info.phone.code.PhoneCodeVerificationFragment
import com.belrelia.sdk.ui.content.account.info.phone.email.EmailVerificationFragment
import com.belrelia.sdk.usecases.user.auth.AuthFlow
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import standin.axs.AxsStandInServer
import java.util.concurrent.TimeUnit

/** Account info, from My Account: the profile shown and saved, passwords, the phone number change. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountInfoTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: AxsStandInServer
    private lateinit var fan: AxsStandInServer.Account

    @Before
    fun setUp() {
        // A new server per test, closed in tearDown, so changes made to the account do not carry
        // over to the next test.
        server = AxsStandInServer()
        // openAccountInfo signs in with these credentials, and the first test expects these names
        // on screen.
        fan = server.addAccount("fan@example.org", "password", "Ann", "Fan")
        AXSSDK.init(app, AXSSDK.Config.Builder("cid-1", "secret").build()).plugin(AXSUI)
    }

    @After
    fun tearDown() {
        stopKoin()
        server.close()
    }

    private fun waitFor(condition: () -> Boolean) {
        var waited = 0
        // The same polling as in the other UI tests: up to 500 rounds of a 10 ms sleep plus a
        // main-looper drain, then it returns without failing.
        while (!condition() && waited++ < 500) { Thread.sleep(10); ShadowLooper.idleMainLooper() }
    }

    /** Signs in, opens My Account and taps "Account info"; waits until the account is shown. */
    private fun openAccountInfo(): AXSMyAccountActivity {
        // runBlocking waits for the suspending sign-in to finish, so the activity starts with a
        // signed-in user.
        runBlocking { GlobalContext.get().get<AuthFlow>().signIn("fan@example.org", "password") }
        val activity = Robolectric.buildActivity(AXSMyAccountActivity::class.java).setup().get()
        // The account info row is clicked only once it is enabled.
        waitFor { activity.findViewById<View>(R.id.axs_my_account_info).isEnabled }
        activity.findViewById<View>(R.id.axs_my_account_info).performClick()
        // Waiting on the e-mail field confirms the profile has reached the form before the caller
        // reads it.
        waitFor { activity.text(R.id.axs_account_info_email) == "fan@example.org" }
        return activity
    }

    /**
     * Reads the text of a TextInputLayout's inner EditText or of a plain TextView; null when the
     * view is missing or is neither kind.
     */
    private fun AXSMyAccountActivity.text(id: Int): String? =
        findViewById<View>(id)?.let { (it as? TextInputLayout)?.editText?.text ?: (it as? TextView)?.text }?.toString()

    private fun AXSMyAccountActivity.type(id: Int, text: String) =
        findViewById<TextInputLayout>(id).editText!!.setText(text)

    /**
     * Takes the last fragment in the nav host's child manager as the screen currently shown.
     */
    private fun AXSMyAccountActivity.current(): Fragment =
        (supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment).childFragmentManager.fragments.last()

    @Test
    fun theProfileIsShownAndAnEditedZipCodeIsSaved() {
        val activity = openAccountInfo()
        assertEquals("Ann", activity.text(R.id.axs_account_info_first_name))
        assertEquals("Fan", activity.text(R.id.axs_account_info_last_name))
        val save = activity.findViewById<Button>(R.id.axs_account_info_save_btn)
        // Save starts disabled and becomes enabled once the zip code is typed.
        assertFalse(save.isEnabled)

        activity.type(R.id.axs_account_info_zip_code, "10001")
        assertTrue(save.isEnabled)
        save.performClick()
        // Waits until the server holds the new zip code and save is disabled again.
        waitFor { fan.attributes["zipCode"] == "10001" && !save.isEnabled }

        assertEquals("10001", fan.attributes["zipCode"])
        assertFalse(save.isEnabled)
    }

    @Test
    fun aZipCodeOfTheWrongFormIsRefusedAndNotSent() {
        val activity = openAccountInfo()
        activity.type(R.id.axs_account_info_zip_code, "12")
        activity.findViewById<Button>(R.id.axs_account_info_save_btn).performClick()
        // Idling lets the save click's check run: a two-digit zip code leaves an error on the
        // field, and the server's zipCode attribute stays unset.
        ShadowLooper.idleMainLooper()

        assertTrue(activity.findViewById<TextInputLayout>(R.id.axs_account_info_zip_code).error != null)
        assertNull(fan.attributes["zipCode"])
    }

    private fun AXSMyAccountActivity.bannerText() = findViewById<ViewGroup>(R.id.axs_account_info_banner)
        .let { banner -> (0 until banner.childCount).map { banner.getChildAt(it) }.filterIsInstance<TextView>().first().text.toString() }

    @Test
    fun aPhoneChangeIsRefusedForTheSameNumberAndWhenNoMoreEmailsCanBeSent() {
        fan.phoneNumber = "+1 2025550123"
        // With three phone-change e-mails already counted, the later save must end with the "Too
        // many e-mails" banner.
        fan.phoneChangeEmails = 3
        val activity = openAccountInfo()
        val phone = activity.findViewById<EditText>(R.id.axs_account_info_phone_number)
        // The stored number without its +1 prefix counts as the same number: the banner says so
        // and the field is cleared.
        phone.setText("2025550123")
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.axs_account_info_phone_number_message_same), activity.bannerText())
        assertEquals("", phone.text.toString())

        phone.setText("2025550199")
        activity.findViewById<Button>(R.id.axs_account_info_save_btn).performClick()
        waitFor { activity.bannerText() == "Too many e-mails" }

        assertEquals("Too many e-mails", activity.bannerText())
        // The screen stays on account info and the stored number is unchanged.
        assertTrue(activity.current() is AccountInfoFragment)
        assertEquals("+1 2025550123", fan.phoneNumber)
    }

    @Test
    fun thePasswordIsChangedFromAccountInfo() {
        val activity = openAccountInfo()
        activity.findViewById<View>(R.id.axs_account_info_change_password).performClick()
        waitFor { activity.findViewById<View>(R.id.axs_change_password_new) != null }
        activity.type(R.id.axs_change_password_new, "Better123")
        activity.type(R.id.axs_change_password_repeat, "Better123")
        activity.findViewById<Button>(R.id.axs_change_password_save_btn).performClick()
        // Returning to account info marks the password save as finished.
        waitFor { activity.current() is AccountInfoFragment }

        assertEquals("Better123", fan.password)
        assertTrue(activity.current() is AccountInfoFragment)
    }

    @Test
    fun aNewPhoneNumberIsSavedOnceConfirmedByEmailAndByCode() {
        fan.phoneNumber = "+1 2025550123"
        val activity = openAccountInfo()
        activity.findViewById<EditText>(R.id.axs_account_info_phone_number).setText("2025550199")
        activity.findViewById<Button>(R.id.axs_account_info_save_btn).performClick()
        waitFor { activity.current() is EmailVerificationFragment }
        // One e-mail after saving, and two once resend is clicked.
        assertEquals(1, fan.phoneChangeEmails)
        activity.findViewById<Button>(R.id.axs_account_phone_resend_email).performClick()
        waitFor { fan.phoneChangeEmails == 2 }

        fan.phoneChangeConfirmed = true
        // Advances the main looper clock by ten seconds, so work scheduled with a delay can see
        // the confirmation set above.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        waitFor { activity.current() is PhoneCodeVerificationFragment && fan.otpCode != null }
        // The code is taken from the account once waitFor has seen it set.
        activity.type(R.id.axs_otp_verification_code_input, fan.otpCode!!)
        activity.findViewById<Button>(R.id.axs_otp_verification_code_continue_btn).performClick()
        waitFor { fan.phoneNumber == "+1 2025550199" }

        assertEquals("+1 2025550199", fan.phoneNumber)
        assertTrue(activity.current() is AccountInfoFragment)
    }

    @Test
    fun facebookIsUnlinkedAfterAPasswordIsCreatedForAnAccountWithoutOne() {
        // An account with a facebookUserId and hasPassword false: the button offers to disconnect,
        // and disconnecting first leads to creating a password.
        fan.attributes["facebookUserId"] = "fb1"
        fan.attributes["hasPassword"] = "false"
        val activity = openAccountInfo()
        val facebook = activity.findViewById<Button>(R.id.axs_account_info_facebook_btn)
        assertEquals(activity.getString(R.string.axs_account_info_disconnect_fb), facebook.text.toString())
        facebook.performClick()
        waitFor { activity.current() is CreatePasswordFragment }

        activity.type(R.id.axs_create_password_password, "Secret123")
        activity.type(R.id.axs_create_password_repeat, "Secret123")
        activity.findViewById<Button>(R.id.axs_create_password_save_btn).performClick()
        // Unlinking shows as an empty facebookUserId on the account, after which the button
        // switches to the connect text.
        waitFor { fan.attributes["facebookUserId"] == "" }

        assertEquals("Secret123", fan.password)
        assertEquals("", fan.attributes["facebookUserId"])
        assertEquals(activity.getString(R.string.axs_account_info_connect_fb),
            activity.findViewById<Button>(R.id.axs_account_info_facebook_btn).text.toString())
    }

    @Test
    fun signingOutFromTheMenuEndsTheSessionAndReturnsToMyAccount() {
        val activity = openAccountInfo()
        shadowOf(activity).clickMenuItem(R.id.axs_menu_account_info_sign_out)
        // The sign-out confirmation dialog must be accepted before the session ends.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.current() is MyAccountFragment }

        assertFalse(AXSSDK.getUser().profile.isAuthorized)
        assertTrue(activity.current() is MyAccountFragment)
    }

    @Test
    fun deletingTheAccountSignsOutAndOpensTheDeletePage() {
        val activity = openAccountInfo()
        shadowOf(activity).clickMenuItem(R.id.axs_menu_account_info_delete_account)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming deletion must end the session and start an activity whose data is the
        // delete-account URL from resources.
        ShadowLooper.idleMainLooper()

        assertFalse(AXSSDK.getUser().profile.isAuthorized)
        assertEquals(activity.getString(R.string.axs_url_delete_account), shadowOf(activity).nextStartedActivity.dataString)
    }
}
