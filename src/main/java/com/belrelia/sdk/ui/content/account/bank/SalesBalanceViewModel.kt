package com.belrelia.sdk.ui.content.account.bank

import android.content.Context
import com.belrelia.sdk.models.AXSBankAccount
import com.belrelia.sdk.models.AXSFlashUser
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.account.Account
import com.belrelia.sdk.ui.data.Form1099Helper
import com.belrelia.sdk.usecases.locales.GetCurrentRegion
import com.belrelia.sdk.usecases.user.bank.DeleteBankAccount
import com.belrelia.sdk.usecases.user.bank.GetAccountBalance
import com.belrelia.sdk.usecases.user.bank.GetBankAccounts
import com.belrelia.sdk.usecases.user.profile.GetCurrentUserProfile

/**
 * A linked account's sales balance and the bank accounts it can be paid out to. A payout needs the
 * balance, a bank account and, where the 1099 tax form is required, the form filled in.
 */
class SalesBalanceViewModel(
    val flashUser: AXSFlashUser,
    private val getProfile: GetCurrentUserProfile,
    private val getAccountBalance: GetAccountBalance,
    private val getBankAccounts: GetBankAccounts,
    private val deleteBankAccount: DeleteBankAccount,
    private val form1099Helper: Form1099Helper,
    getCurrentRegion: GetCurrentRegion,
) : BaseViewModel() {

    data class Data(val balance: Float, val bankAccounts: List<AXSBankAccount>)

    private val region: AXSRegionData = getCurrentRegion(GetCurrentRegion.Request()).data?.region ?: flashUser.region

    val formattedBalance get() = data.data?.let { flashUser.region.getCurrencyFormat().format(it.balance) }

    /** Null after a failed load. */
    val data = LoadableLiveData<Data>(null)

    /** The outcome of the last removal of a bank account. */
    val deletion = LoadableLiveData<Account.SimpleResponse>(null)

    init {
        reload()
    }

    fun reload() {
        data.load(scope) {
            // Only the signed-in user's linked accounts have a balance to show.
            getProfile.invokeAsync(GetCurrentUserProfile.Request()).data?.profile ?: return@load null
            form1099Helper.reloadFormRequired(region)
            val balance = getAccountBalance.invokeAsync(GetAccountBalance.Request(flashUser)).data ?: return@load null
            val accounts = getBankAccounts.invokeAsync(GetBankAccounts.Request(flashUser)).data ?: return@load null
            Data(balance.balance, accounts.bankAccounts)
        }
    }

    /** There is money to pay out and an account to pay it to. */
    fun canTransfer(): Boolean = data.data?.let { it.balance > 0f && it.bankAccounts.isNotEmpty() } == true

    /** Asks for the 1099 form when it is still required; true when it asked (the payout waits). */
    fun showForm1099AlertIfRequired(context: Context, launchUrl: (String) -> Unit): Boolean =
        form1099Helper.showFormAlertIfRequired(context, region, launchUrl)

    fun deleteBankAccount(account: AXSBankAccount) {
        deletion.load(scope) {
            val result = deleteBankAccount.invokeAsync(DeleteBankAccount.Request(flashUser, account))
            if (result.success) {
                reload()
                Account.SimpleResponse.Success
            } else {
                Account.SimpleResponse.Error(result.error?.message)
            }
        }
    }
}
