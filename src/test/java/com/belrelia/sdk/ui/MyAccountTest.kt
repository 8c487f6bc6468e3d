/*
 * Drives the account screen under Robolectric and reads its views to check what it shows. The
 * server is either a LocalServer with routes keyed by method and path, or AxsStandInServer. Each
 * test signs a user in before it builds the activity: it either reloads the profile with a fixed
 * access token or signs in through the AuthFlow taken from Koin, so the screen starts with a user.
 * The SDK is set up before every test and Koin is stopped after it. waitFor polls while it drains
 * the main looper, which lets the screen's asynchronous loads land before the assertions run.
 */
package com.belrelia.sdk.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.LocalServer
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.ui.content.account.AXSMyAccountActivity
import com.belrelia.sdk.usecases.user.auth.AuthFlow
import com.belrelia.sdk.usecases.user.profile.ReloadUserProfile
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyAccountTest {
    /**
     * Read through a getter, so each use asks Robolectric for the application of the test that is
     * running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AXSSDK.init(app, AXSSDK.Config.Builder("cid-1", "secret").build()).plugin(AXSUI)
    }

    @After
    fun tearDown() {
        // Stops the global Koin context that the tests reach through GlobalContext after init, so
        // each test's init starts from a fresh one.
        stopKoin()
    }

    /**
     * Polls condition at most 500 times, sleeping 10 ms and draining the main looper between
     * polls, so it waits about five seconds at most. It returns quietly on timeout and leaves the
     * failure to the assertion that follows.
     */
    private fun waitFor(condition: () -> Boolean) {
        var waited = 0
        while (!condition() && waited++ < 500) { Thread.sleep(10); ShadowLooper.idleMainLooper() }
    }

    /**
     * The balance path is built from the profile: user u7, region 1 and member 55 from its
     * flashUsers entry. The 12.5 USD balance is expected as "$12.50", with a currency sign and two
     * decimals.
     */
    @Test
    fun theAccountScreenShowsTheSignedInUserAndTheSalesBalance() = LocalServer(mapOf(
        "GET /unified/v1/users/0/preferences" to { _ -> 200 to
            """{"userId":"u7","email":"fan@example.org","firstName":"Ann","lastName":"Lee",
            "flashUsers":[{"memberId":55,"regionId":1}]}""" },
        "GET /accounts/v1/users/u7/flash/1/55/balance" to { _ -> 200 to """{"balance":12.5,"currencyCode":"USD"}""" },
    )).use {
        // Loads the profile before the screen exists, so the screen opens signed in; the
        // authorized and unauthorized header checks rely on this.
        AXSSDK.getUser().profile.reloadUserProfile.invoke(ReloadUserProfile.Request(AXSAccessToken("A1", "R1")))
        val activity = Robolectric.buildActivity(AXSMyAccountActivity::class.java).setup().get()
        val name = { activity.findViewById<TextView>(R.id.axs_my_account_user_name).text.toString() }
        val balance = { activity.findViewById<TextView>(R.id.axs_my_account_sales_balance_value).text.toString() }
        // The balance is fetched after the screen opens, so the test waits for its text instead of
        // asserting at once.
        waitFor { balance().isNotEmpty() }

        assertEquals("Ann Lee", name())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.axs_my_account_authorized_header).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.axs_my_account_unauthorized_header).visibility)
        assertEquals("$12.50", balance())
    }

    /**
     * Builds one order's JSON with a single active ticket; order("2", ...) gives orderId 2,
     * eventId e2 and ticketId t2.
     */
    private fun order(id: String, title: String, date: String) =
        """{"orderId":"$id","currencyCode":"USD","regionId":1,"event":{"eventId":"e$id","title":"$title",
        "startDate":"$date","venue":{"venueId":"v1","title":"Hall"}},
        "tickets":[{"ticketId":"t$id","section":"A","row":"3","seat":"12","status":"active"}]}"""

    /**
     * The server lists the 2001 order before the 2030 one, so the expected order New show, Old
     * show shows that the screen sorts by event start, latest first.
     */
    @Test
    fun orderHistoryListsTheOrdersNewestEventFirst() = LocalServer(mapOf(
        "GET /unified/v1/users/0/preferences" to { _ -> 200 to """{"userId":"u7","email":"fan@example.org","firstName":"Ann"}""" },
        "GET /accounts/v1/users/u7/orders" to { _ -> 200 to
            """{"orders":[${order("1", "Old show", "2001-05-01T19:30:00Z")},${order("2", "New show", "2030-05-01T19:30:00Z")}]}""" },
    )).use {
        AXSSDK.getUser().profile.reloadUserProfile.invoke(ReloadUserProfile.Request(AXSAccessToken("A1", "R1")))
        val activity = Robolectric.buildActivity(AXSMyAccountActivity::class.java).setup().get()
        // Waits until the screen has enabled the order history entry, which happens asynchronously
        // after opening, before tapping it.
        waitFor { activity.findViewById<View>(R.id.axs_my_account_order_history).isEnabled }
        activity.findViewById<View>(R.id.axs_my_account_order_history).performClick()
        var list: RecyclerView? = null
        // The list belongs to the screen opened by the tap, so the lookup is retried until the
        // list exists and has rows.
        waitFor {
            list = activity.findViewById(R.id.axs_order_history_list)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        // RecyclerView creates row views only during layout. Measuring with 0 specs (unspecified)
        // and laying out in a 1000 by 2000 box makes the rows exist for getChildAt.
        list!!.measure(0, 0); list!!.layout(0, 0, 1000, 2000)
        val titles = (0 until list!!.childCount).map {
            list!!.getChildAt(it).findViewById<TextView>(R.id.axs_order_history_item_title).text.toString()
        }
        assertEquals(listOf("New show", "Old show"), titles)
    }

    /**
     * The account's member id comes from AxsStandInServer and is read back from fan. The customize
     * label shows one string before the customize screen is opened and another after returning
     * from it.
     */
    @Test
    fun customizeShowsTheUsersIdAndMyAccountThenOffersToViewIt() = AxsStandInServer().use { server ->
        val fan = server.addAccount("fan@example.org", "password", "Ann", "Lee")
        // runBlocking holds the test until sign-in has finished, so the screen is built for a
        // signed-in user.
        runBlocking { GlobalContext.get().get<AuthFlow>().signIn("fan@example.org", "password") }
        val activity = Robolectric.buildActivity(AXSMyAccountActivity::class.java).setup().get()
        val label = { activity.findViewById<TextView>(R.id.axs_my_account_customize_label).text.toString() }
        assertEquals(app.getString(R.string.axs_my_account_customize), label())
        // Waits for the user name, so the profile has loaded before customize is opened.
        waitFor { activity.findViewById<TextView>(R.id.axs_my_account_user_name).text.isNotEmpty() }
        activity.findViewById<View>(R.id.axs_my_account_customize).performClick()
        val memberId = { activity.findViewById<TextView>(R.id.axs_customize_member_id)?.text?.toString().orEmpty() }
        waitFor { memberId().isNotEmpty() }

        assertEquals("Member ID ${fan.memberId}", memberId())
        assertEquals("Ann Lee", activity.findViewById<TextView>(R.id.axs_customize_user_name).text.toString())
        assertTrue(activity.findViewById<View>(R.id.axs_customize_logo).isShown)
        activity.onBackPressed()
        // After back, the account screen's views are looked up again. Waiting until the label
        // exists keeps the check from reading it before the screen has returned.
        waitFor { activity.findViewById<TextView>(R.id.axs_my_account_customize_label) != null }
        assertEquals(app.getString(R.string.axs_my_account_view_id), label())
    }
}
