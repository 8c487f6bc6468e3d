/*
 * Carries the linked account that receives a new bank account between navigation destinations.
 * toBundle stores it under "user", and fromBundle restores it or fails when it is absent.
 */
package com.belrelia.sdk.ui.content.account.bank.add

import android.os.Bundle
import androidx.navigation.NavArgs
import com.belrelia.sdk.models.AXSFlashUser

data class AddBankAccountFragmentArgs(val user: AXSFlashUser) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putSerializable("user", user) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddBankAccountFragmentArgs {
            bundle.classLoader = AddBankAccountFragmentArgs::class.java.classLoader
            // A missing key and a stored null both throw IllegalArgumentException, so fromBundle
            // never returns args without a user.
            val __user = bundle.getSerializable("user") as AXSFlashUser?
                ?: throw IllegalArgumentException("Required argument \"user\" is missing or null")
            return AddBankAccountFragmentArgs(__user)
        }
    }
}
