/*
 * Carries the linked account whose sales balance is shown between navigation destinations.
 * toBundle writes it under the key "flashUser", and fromBundle reads it back or fails when it is
 * absent.
 */
package com.belrelia.sdk.ui.content.account.bank

import android.os.Bundle
import androidx.navigation.NavArgs
import com.belrelia.sdk.models.AXSFlashUser

data class SalesBalanceFragmentArgs(val flashUser: AXSFlashUser) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putSerializable("flashUser", flashUser) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SalesBalanceFragmentArgs {
            bundle.classLoader = SalesBalanceFragmentArgs::class.java.classLoader
            // A missing key and a stored null both end in IllegalArgumentException, so fromBundle
            // never returns args without a user.
            val __flashUser = bundle.getSerializable("flashUser") as AXSFlashUser?
                ?: throw IllegalArgumentException("Required argument \"flashUser\" is missing or null")
            return SalesBalanceFragmentArgs(__flashUser)
        }
    }
}
