/*
 * Carries one required order id between navigation destinations as a Bundle. toBundle writes it
 * under the "orderId" key, and fromBundle reads it back. fromBundle rejects a bundle where that
 * key is missing or holds null.
 */
package com.belrelia.sdk.ui.content.tickets.details.outbox

import android.os.Bundle
import androidx.navigation.NavArgs

data class OutboxFragmentArgs(
    val orderId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OutboxFragmentArgs {
            bundle.classLoader = OutboxFragmentArgs::class.java.classLoader
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                // containsKey is true even when the stored value is null, so a null value is
                // checked separately from a missing key.
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return OutboxFragmentArgs(__orderId)
        }
    }
}
