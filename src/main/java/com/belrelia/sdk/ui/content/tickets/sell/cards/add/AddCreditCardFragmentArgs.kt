/*
 * Carries the order id to the add-card screen in a Bundle under the key "orderId". toBundle writes
 * it, and fromBundle reads it back, throwing IllegalArgumentException when the key is missing or
 * null.
 */
package com.belrelia.sdk.ui.content.tickets.sell.cards.add

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddCreditCardFragmentArgs(val orderId: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddCreditCardFragmentArgs {
            bundle.setClassLoader(AddCreditCardFragmentArgs::class.java.classLoader)
            val __orderId = bundle.getString("orderId")
                ?: throw IllegalArgumentException("Required argument \"orderId\" is missing or null")
            return AddCreditCardFragmentArgs(__orderId)
        }
    }
}
