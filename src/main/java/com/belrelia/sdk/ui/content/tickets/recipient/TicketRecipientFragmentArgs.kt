/*
 * Carries the order id, and whether the recipient screen is for a share rather than a transfer,
 * through a navigation Bundle.
 */
package com.belrelia.sdk.ui.content.tickets.recipient

import android.os.Bundle
import androidx.navigation.NavArgs

data class TicketRecipientFragmentArgs(
    val orderId: String,
    val share: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putBoolean("share", this.share)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketRecipientFragmentArgs {
            bundle.setClassLoader(TicketRecipientFragmentArgs::class.java.classLoader)
            val __orderId = bundle.getString("orderId")
                ?: throw IllegalArgumentException("Required argument \"orderId\" is missing or null")
            // A missing share key reads as false, matching the constructor default, so only
            // orderId is required.
            return TicketRecipientFragmentArgs(__orderId, bundle.getBoolean("share", false))
        }
    }
}
