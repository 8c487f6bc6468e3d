/*
 * Robolectric test of the bank use cases. GetFlashUsersWithSalesBalances fetches a balance for
 * each partner user linked to the cached profile, and TransferAccountBalance posts a payout for
 * one of them. setUp writes a profile for u7 straight into CacheManager, so no sign-in call is
 * needed before these requests.
 */
package com.belrelia.sdk.usecases

import com.belrelia.sdk.cache.CacheManager
import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.LocalServer
import com.belrelia.sdk.models.AXSAccessToken
import com.belrelia.sdk.models.AXSBankAccount
import com.belrelia.sdk.models.AXSFlashUser
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.models.AXSUserProfile
import com.belrelia.sdk.usecases.user.bank.TransferAccountBalance
import com.belrelia.sdk.usecases.user.flash.GetFlashUsersWithSalesBalances
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BankTest {
    /**
     * The balance and transfer routes below use region 1 with member 42 for this user and region 2
     * with member 7 for the next.
     */
    private val us = AXSFlashUser(42, AXSRegionData.US)
    private val uk = AXSFlashUser(7, AXSRegionData.UK)

    @Before
    fun setUp() {
        AXSSDK.init(RuntimeEnvironment.getApplication(), AXSSDK.Config.Builder("cid-1", "secret").build())
        AXSSDK.koin.get<CacheManager>().userProfile = AXSUserProfile(AXSAccessToken("A1", "R1"), userId = "u7", linkedFlashUsers = listOf(us, uk))
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun onlyLinkedAccountsWithMoneyAreListedAndAPayoutCarriesTheOtpCookie() {
        LocalServer(mapOf(
            "GET /accounts/v1/users/u7/flash/1/42/balance" to { _ -> 200 to """{"balance":12.5,"currencyCode":"USD"}""" },
            "GET /accounts/v1/users/u7/flash/2/7/balance" to { _ -> 200 to """{"balance":0}""" },
            "POST /accounts/v1/users/u7/flash/1/42/transfers" to { ex ->
                val otp = ex.requestHeaders.getFirst("Cookie") == "otp=1"
                200 to """{"success":$otp}"""
            },
        )).use {
            // The second user's zero balance leaves it out, so only the first user is listed, with
            // 12.5 as a Float.
            val balances = AXSSDK.koin.get<GetFlashUsersWithSalesBalances>()(GetFlashUsersWithSalesBalances.Request()).data!!.balances
            assertEquals(listOf(us to 12.5f), balances.map { it.user to it.balance })
            val transfer = AXSSDK.koin.get<TransferAccountBalance>()
            val account = AXSBankAccount("b1", AXSBankAccount.Type.Checking)
            assertTrue(transfer(TransferAccountBalance.Request(us, account, 5f, otpCookie = "otp=1")).success)
            // The same payout without otpCookie sends no matching cookie, the server replies
            // success false, and the use case reports failure.
            assertFalse(transfer(TransferAccountBalance.Request(us, account, 5f)).success)
        }
    }
}
