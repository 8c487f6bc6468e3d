/*
 * Carries the user and the balance to the transfer screen through a Bundle. fromBundle rebuilds
 * both and throws IllegalArgumentException when either is absent.
 */
package com.belrelia.sdk.ui.content.account.bank.transfer

import android.os.Bundle
import androidx.navigation.NavArgs
import com.belrelia.sdk.models.AXSFlashUser

data class TransferBalanceFragmentArgs(val user: AXSFlashUser, val balance: Float) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putSerializable("user", user)
        putFloat("balance", balance)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferBalanceFragmentArgs {
            bundle.classLoader = TransferBalanceFragmentArgs::class.java.classLoader
            val __user = bundle.getSerializable("user") as AXSFlashUser?
                ?: throw IllegalArgumentException("Required argument \"user\" is missing or null")
            // getFloat returns 0 for a missing key, so the key itself is checked to tell a missing
            // balance from a real zero.
            if (!bundle.containsKey("balance")) throw IllegalArgumentException("Required argument \"balance\" is missing")
            return TransferBalanceFragmentArgs(__user, bundle.getFloat("balance"))
        }
    }
}
