package com.belrelia.sdk.ui.content.account.bank.transfer.review

import com.belrelia.sdk.models.AXSBankAccount
import com.belrelia.sdk.models.AXSFlashUser
import com.belrelia.sdk.ui.content.auth.base.otp.OtpProtectedActionBaseViewModel
import com.belrelia.sdk.usecases.user.bank.TransferAccountBalance

/** Pays [amount] of [user]'s [balance] out to [account]; the server may ask for a one-time password. */
class ReviewTransferBalanceViewModel(
    val user: AXSFlashUser,
    val balance: Float,
    val amount: Float,
    val account: AXSBankAccount,
    private val transferAccountBalance: TransferAccountBalance,
) : OtpProtectedActionBaseViewModel() {

    private val currencyFormat = user.region.getCurrencyFormat()

    val formattedAmount: String? = currencyFormat.format(amount)

    /** What stays of the balance after the transfer. */
    val formattedRemainingBalance: String? = currencyFormat.format(balance - amount)

    /** Sends the transfer; [otpCookie] is the proof of the OTP step when the server asked for one. */
    fun transfer(otpCookie: String? = null) = runProtectedOperation {
        transferAccountBalance.invokeAsync(TransferAccountBalance.Request(user, account, amount, otpCookie = otpCookie))
    }
}
