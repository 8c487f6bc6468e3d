package com.belrelia.sdk.ui

import android.view.View
import android.widget.TextView
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.LocalServer
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.ui.content.account.AXSMyAccountActivity
import com.belrelia.sdk.usecases.user.profile.ReloadUserProfile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyAccountTest {
    private val app get() = RuntimeEnvironment.getApplication()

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

    @Test
    fun theAccountScreenShowsTheSignedInUserAndTheSalesBalance() = LocalServer(mapOf(
        "GET /unified/v1/users/0/preferences" to { _ -> 200 to
            """{"userId":"u7","email":"fan@example.org","firstName":"Ann","lastName":"Lee",
            "flashUsers":[{"memberId":55,"regionId":1}]}""" },
        "GET /accounts/v1/users/u7/flash/1/55/balance" to { _ -> 200 to """{"balance":12.5,"currencyCode":"USD"}""" },
    )).use {
        AXSSDK.getUser().profile.reloadUserProfile.invoke(ReloadUserProfile.Request(AXSAccessToken("A1", "R1")))
        val activity = Robolectric.buildActivity(AXSMyAccountActivity::class.java).setup().get()
        val name = { activity.findViewById<TextView>(R.id.axs_my_account_user_name).text.toString() }
        val balance = { activity.findViewById<TextView>(R.id.axs_my_account_sales_balance_value).text.toString() }
        waitFor { balance().isNotEmpty() }

        assertEquals("Ann Lee", name())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.axs_my_account_authorized_header).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.axs_my_account_unauthorized_header).visibility)
        assertEquals("$12.50", balance())
    }
}
