/*
 * Packs the donation screen's single argument, the order id, into a Bundle under the key "orderId"
 * and reads it back; reading throws IllegalArgumentException when the key is missing or holds
 * null, so every instance built from a bundle has an id.
 */
package com.belrelia.sdk.ui.content.tickets.details.donations

import android.os.Bundle

import androidx.navigation.NavArgs

data class DonationsFragmentArgs(
    val orderId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DonationsFragmentArgs {
            // The bundle's class loader is set to this class's before any value is read.
            bundle.setClassLoader(DonationsFragmentArgs::class.java.classLoader)
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return DonationsFragmentArgs(__orderId)
        }
    }
}
