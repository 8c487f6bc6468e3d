package com.belrelia.sdk.ui

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.ui.content.account.AXSMyAccountActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.axs.AxsStandInServer

/** Account info, from My Account: the profile shown and saved, passwords, the phone number change. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountInfoTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: AxsStandInServer
    private lateinit var fan: AxsStandInServer.Account

    @Before
    fun setUp() {
        server = AxsStandInServer()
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
        while (!condition() && waited++ < 500) { Thread.sleep(10); ShadowLooper.idleMainLooper() }
    }

    /** Signs in, opens My Account and taps "Account info"; waits until the account is shown. */
    private fun openAccountInfo(): AXSMyAccountActivity {
        runBlocking { GlobalContext.get().get<AuthFlow>().signIn("fan@example.org", "password") }
        val activity = Robolectric.buildActivity(AXSMyAccountActivity::class.java).setup().get()
        waitFor { activity.findViewById<View>(R.id.axs_my_account_info).isEnabled }
        activity.findViewById<View>(R.id.axs_my_account_info).performClick()
        waitFor { activity.text(R.id.axs_account_info_email) == "fan@example.org" }
        return activity
    }

    private fun AXSMyAccountActivity.text(id: Int): String? =
        findViewById<View>(id)?.let { (it as? TextInputLayout)?.editText?.text ?: (it as? TextView)?.text }?.toString()

    private fun AXSMyAccountActivity.type(id: Int, text: String) =
        findViewById<TextInputLayout>(id).editText!!.setText(text)

    private fun AXSMyAccountActivity.current(): Fragment =
        (supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment).childFragmentManager.fragments.last()

    @Test
    fun theProfileIsShownAndAnEditedZipCodeIsSaved() {
        val activity = openAccountInfo()
        assertEquals("Ann", activity.text(R.id.axs_account_info_first_name))
        assertEquals("Fan", activity.text(R.id.axs_account_info_last_name))
        val save = activity.findViewById<Button>(R.id.axs_account_info_save_btn)
        assertFalse(save.isEnabled)

        activity.type(R.id.axs_account_info_zip_code, "10001")
        assertTrue(save.isEnabled)
        save.performClick()
        waitFor { fan.attributes["zipCode"] == "10001" && !save.isEnabled }

        assertEquals("10001", fan.attributes["zipCode"])
        assertFalse(save.isEnabled)
    }

    @Test
    fun aZipCodeOfTheWrongFormIsRefusedAndNotSent() {
        val activity = openAccountInfo()
        activity.type(R.id.axs_account_info_zip_code, "12")
        activity.findViewById<Button>(R.id.axs_account_info_save_btn).performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(activity.findViewById<TextInputLayout>(R.id.axs_account_info_zip_code).error != null)
        assertNull(fan.attributes["zipCode"])
    }
}
