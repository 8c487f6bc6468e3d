package com.belrelia.sdk.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.LocalServer
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.ui.content.account.AXSMyAccountActivity
import com.belrelia.sdk.ui.template.AXSListItem
import com.belrelia.sdk.usecases.user.profile.ReloadUserProfile
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import org.junit.After
import org.junit.Assert.assertEquals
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

/** From My Account: a linked account's sales balance (its bank accounts, the payout) and the about page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountBalanceTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val member = "/accounts/v1/users/u7/flash/1/55"
    private var balance = 12.5
    private val bankAccounts = mutableListOf("""{"id":"b1","accountType":"Checking","accountNumber":"****6789"}""")
    private val bodies = mutableMapOf<String, String>()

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

    private fun record(ex: HttpExchange, reply: String = """{"success":true}"""): Pair<Int, String> {
        bodies["${ex.requestMethod} ${ex.requestURI.path}"] = ex.requestBody.reader().readText()
        return 200 to reply
    }

    /** Signs in, opens My Account and taps the sales balance of the one linked account. */
    private fun onSalesBalance(routes: Map<String, (HttpExchange) -> Pair<Int, String>>, block: (AXSMyAccountActivity) -> Unit) =
        LocalServer(routes + mapOf(
            "GET /unified/v1/users/0/preferences" to { _ -> 200 to
                """{"userId":"u7","email":"fan@example.org","firstName":"Ann","flashUsers":[{"memberId":55,"regionId":1}]}""" },
            "GET $member/balance" to { _ -> 200 to """{"balance":$balance}""" },
            "GET $member/bank-accounts" to { _ -> 200 to """{"bankAccounts":[${bankAccounts.joinToString(",")}]}""" },
        )).use {
            AXSSDK.getUser().profile.reloadUserProfile.invoke(ReloadUserProfile.Request(AXSAccessToken("A1", "R1")))
            val activity = Robolectric.buildActivity(AXSMyAccountActivity::class.java).setup().get()
            waitFor { activity.findViewById<View>(R.id.axs_my_account_sales_balance).isShown && balanceText(activity, R.id.axs_my_account_sales_balance_value).isNotEmpty() }
            activity.findViewById<View>(R.id.axs_my_account_sales_balance).performClick()
            waitFor { activity.findViewById<View>(R.id.axs_sales_balance_content)?.isShown == true }
            block(activity)
        }

    private fun balanceText(activity: AXSMyAccountActivity, id: Int): String = when (val v = activity.findViewById<View>(id)) {
        is AXSListItem -> v.secondaryText.toString()
        is android.widget.TextView -> v.text.toString()
        else -> ""
    }

    private fun type(activity: AXSMyAccountActivity, id: Int, text: String) =
        activity.findViewById<TextInputLayout>(id).editText!!.setText(text)

    private fun tapWhenReady(activity: AXSMyAccountActivity, id: Int) {
        waitFor { activity.findViewById<View>(id)?.let { it.isShown && it.isEnabled } == true }
        activity.findViewById<View>(id).performClick()
    }

    @Test
    fun theSalesBalanceIsPaidOutToTheBankAccount() = onSalesBalance(mapOf(
        "POST $member/transfers" to { ex -> balance -= 10; record(ex) },
    )) { activity ->
        assertEquals("$12.50", balanceText(activity, R.id.axs_sales_balance_value))
        tapWhenReady(activity, R.id.axs_sales_balance_transfer_btn)
        waitFor { activity.findViewById<View>(R.id.axs_transfer_balance_content)?.isShown == true }
        type(activity, R.id.axs_transfer_balance_amount, "10")
        tapWhenReady(activity, R.id.axs_transfer_balance_next_btn)
        tapWhenReady(activity, R.id.axs_review_transfer_balance_transfer_btn)
        waitFor { activity.findViewById<View>(R.id.axs_sales_balance_content)?.isShown == true && balanceText(activity, R.id.axs_sales_balance_value) == "$2.50" }

        assertEquals("$2.50", balanceText(activity, R.id.axs_sales_balance_value))
        val sent = JsonParser.parseString(bodies.getValue("POST $member/transfers")).asJsonObject
        assertEquals("b1", sent["bankAccountId"].asString)
        assertEquals(10.0, sent["amount"].asDouble, 0.001)
    }

    @Test
    fun aBankAccountIsAddedFromTheSalesBalance() = onSalesBalance(mapOf(
        "POST $member/bank-accounts" to { ex ->
            bankAccounts += """{"id":"b2","accountType":"Savings","accountNumber":"****4321"}"""
            record(ex)
        },
    )) { activity ->
        activity.findViewById<View>(R.id.axs_sales_balance_add_account_btn).performClick()
        waitFor { activity.findViewById<View>(R.id.axs_add_bank_account_add_btn)?.isShown == true }
        type(activity, R.id.axs_add_bank_account_first_name, "Ann")
        type(activity, R.id.axs_add_bank_account_last_name, "Lee")
        type(activity, R.id.axs_add_bank_account_routing_number, "12345678")
        type(activity, R.id.axs_add_bank_account_account_number, "87654321")
        type(activity, R.id.axs_add_bank_account_address1, "1 Main St")
        type(activity, R.id.axs_add_bank_account_city, "Springfield")
        type(activity, R.id.axs_add_bank_account_zip_code, "62701")
        // A routing number has 9 digits: with 8 the account can't be added.
        assertEquals(false, activity.findViewById<View>(R.id.axs_add_bank_account_add_btn).isEnabled)
        type(activity, R.id.axs_add_bank_account_routing_number, "123456789")
        tapWhenReady(activity, R.id.axs_add_bank_account_add_btn)
        waitFor { activity.findViewById<ViewGroup>(R.id.axs_sales_balance_accounts)?.let { it.isShown && it.childCount == 2 } == true }

        assertEquals(2, activity.findViewById<ViewGroup>(R.id.axs_sales_balance_accounts).childCount)
        val sent = JsonParser.parseString(bodies.getValue("POST $member/bank-accounts")).asJsonObject
        assertEquals("123456789", sent["routingNumber"].asString)
        assertEquals("AL", sent["state"].asString)
        assertEquals("Checking", sent["accountType"].asString)
    }

    @Test
    fun severalLinkedAccountsWithABalanceAreListedAndOneIsOpened() = LocalServer(mapOf(
        "GET /unified/v1/users/0/preferences" to { _ -> 200 to
            """{"userId":"u7","email":"fan@example.org","flashUsers":[{"memberId":55,"regionId":1},{"memberId":56,"regionId":1}]}""" },
        "GET $member/balance" to { _ -> 200 to """{"balance":12.5}""" },
        "GET /accounts/v1/users/u7/flash/1/56/balance" to { _ -> 200 to """{"balance":3}""" },
        "GET /accounts/v1/users/u7/flash/1/56/bank-accounts" to { _ -> 200 to """{"bankAccounts":[]}""" },
    )).use {
        AXSSDK.getUser().profile.reloadUserProfile.invoke(ReloadUserProfile.Request(AXSAccessToken("A1", "R1")))
        val activity = Robolectric.buildActivity(AXSMyAccountActivity::class.java).setup().get()
        waitFor { balanceText(activity, R.id.axs_my_account_sales_balance_value).isNotEmpty() }
        activity.findViewById<View>(R.id.axs_my_account_sales_balance).performClick()
        val list = { activity.findViewById<ViewGroup>(R.id.axs_sales_balances_list) }
        waitFor { list()?.let { it.isShown && it.childCount == 2 } == true }
        assertEquals(listOf("$12.50", "$3.00"), (0 until 2).map { (list().getChildAt(it) as AXSListItem).secondaryText.toString() })

        list().getChildAt(1).performClick()
        waitFor { activity.findViewById<View>(R.id.axs_sales_balance_content)?.isShown == true }
        assertEquals("$3.00", balanceText(activity, R.id.axs_sales_balance_value))
        // No bank account to pay out to yet.
        assertEquals(false, activity.findViewById<View>(R.id.axs_sales_balance_transfer_btn).isEnabled)
    }

    @Test
    fun theAboutPageOpensTheRegionsLegalPages() = LocalServer(mapOf(
        "GET /web/v4/supportedLocales.json" to { _ -> 200 to """{"countries":[{"code":"US","regionId":1,"legalData":
            {"termsUrl":"http://127.0.0.1:8093/terms","privacyUrl":"http://127.0.0.1:8093/privacy"}}]}""" },
    )).use {
        val activity = Robolectric.buildActivity(AXSMyAccountActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.axs_my_account_about).performClick()
        waitFor { activity.findViewById<View>(R.id.axs_account_about_content_group)?.isShown == true }
        // No opt-out page in this region: its row is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.axs_account_about_opt_out).visibility)
        activity.findViewById<View>(R.id.axs_account_about_terms_conditions).performClick()
        var web: WebView? = null
        waitFor { web = activity.findViewById(R.id.axs_web_page_web_view); web != null && shadowOf(web).lastLoadedUrl != null }
        assertEquals("http://127.0.0.1:8093/terms", shadowOf(web).lastLoadedUrl)
    }
}
