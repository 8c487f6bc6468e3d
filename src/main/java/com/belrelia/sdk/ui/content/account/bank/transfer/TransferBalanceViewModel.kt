/*
 * Drives a form for moving a user's balance to one of their bank accounts. At construction it
 * loads the accounts, and each load resets the selected destination; the amount and destination
 * fields are validated through the same InputForm.
 */
package com.belrelia.sdk.ui.content.account.bank.transfer

import com.belrelia.sdk.core.base.CurrencyFormat
import com.belrelia.sdk.models.AXSBankAccount
import com.belrelia.sdk.models.AXSFlashUser
import com.belrelia.sdk.models.AXSRegionData
import com.belrelia.sdk.ui.base.template.BaseViewModel
import com.belrelia.sdk.ui.base.utils.InputForm
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.base.utils.observeLoaded
import com.belrelia.sdk.usecases.locales.GetCurrentRegion
import com.belrelia.sdk.usecases.user.bank.GetBankAccounts

class TransferBalanceViewModel(val user: AXSFlashUser,
                               val balance: Float,
                               private val getBankAccounts: GetBankAccounts,
                               getCurrentRegion: GetCurrentRegion
) : BaseViewModel() {

    val inputForm = InputForm()

    /**
     * The region lookup runs synchronously during construction, and the !! throws if the request
     * returns no data.
     */
    val currentRegion: AXSRegionData = getCurrentRegion
        .invoke(GetCurrentRegion.Request())
        .data!!
        .region

    val currencyFormat: CurrencyFormat = user.region.getCurrencyFormat()
    val formattedBalance: String? = currencyFormat.format(balance)

    val bankAccounts = LoadableLiveData<List<AXSBankAccount>>(null)
    val amount = inputForm.register<Float>(null)
        .require { and(notNull(), check { (it ?: Float.MAX_VALUE) <= balance }) }

    val destination = inputForm.register<AXSBankAccount>(null)
        .require { notNull() }

    init {
        // Preselect the checking account only when there is exactly one
        bankAccounts.observeLoaded(this) {
            // Each load overwrites destination, so reloading with two checking accounts clears an
            // earlier choice.
            destination.value = it?.singleOrNull { it.accountType == AXSBankAccount.Type.Checking }
        }

        reload()
    }

    fun isDestinationSelected(dst: AXSBankAccount): Boolean {
        return this.destination.value == dst
    }

    fun reload() {
        bankAccounts.load(scope) {
            // A response without data yields null instead of throwing.
            getBankAccounts(GetBankAccounts.Request(user)).data?.bankAccounts
        }
    }
}
