/*
 * Carries the four values the transfer review needs through a Bundle. The user and the bank
 * account are serialized, and the balance and amount are stored as floats. fromBundle rebuilds
 * them and throws IllegalArgumentException when any of them is missing.
 */
package com.belrelia.sdk.ui.content.account.bank.transfer.review

import android.os.Bundle
import androidx.navigation.NavArgs
import com.belrelia.sdk.models.AXSBankAccount
import com.belrelia.sdk.models.AXSFlashUser

data class ReviewTransferBalanceFragmentArgs(
    val user: AXSFlashUser,
    val balance: Float,
    val amount: Float,
    val account: AXSBankAccount,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putSerializable("user", user)
        putFloat("balance", balance)
        putFloat("amount", amount)
        putSerializable("account", account)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewTransferBalanceFragmentArgs {
            bundle.classLoader = ReviewTransferBalanceFragmentArgs::class.java.classLoader
            val __user = bundle.getSerializable("user") as AXSFlashUser?
                ?: throw IllegalArgumentException("Required argument \"user\" is missing or null")
            val __account = bundle.getSerializable("account") as AXSBankAccount?
                ?: throw IllegalArgumentException("Required argument \"account\" is missing or null")
            // Both float keys are checked for presence because getFloat yields 0 for an absent
            // key. One message covers either one missing.
            if (!bundle.containsKey("balance") || !bundle.containsKey("amount")) {
                throw IllegalArgumentException("Required arguments \"balance\" and \"amount\" are missing")
            }
            // The account is read second but passed last, matching the constructor's parameter
            // order.
            return ReviewTransferBalanceFragmentArgs(__user, bundle.getFloat("balance"), bundle.getFloat("amount"), __account)
        }
    }
}
