/*
 * Carries the five values the share-review screen needs in a Bundle, each under its property name:
 * the order id, the chosen ticket ids, and the recipient's first name, last name and e-mail.
 * fromBundle reads each one back. It throws IllegalArgumentException naming the first key it finds
 * missing or null, checking ticketIds first and then the strings in constructor order.
 */
package com.belrelia.sdk.ui.content.tickets.share.review

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReviewShareFragmentArgs(
    val orderId: String,
    val ticketIds: Array<String>,
    val firstName: String,
    val lastName: String,
    val email: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putStringArray("ticketIds", this.ticketIds)
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        result.putString("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewShareFragmentArgs {
            bundle.setClassLoader(ReviewShareFragmentArgs::class.java.classLoader)
            // A local helper used for the four string keys. The ticket ids need getStringArray, so
            // they are read separately.
            fun string(key: String) = bundle.getString(key)
                ?: throw IllegalArgumentException("Required argument \"$key\" is missing or null")
            val __ticketIds = bundle.getStringArray("ticketIds")
                ?: throw IllegalArgumentException("Required argument \"ticketIds\" is missing or null")
            return ReviewShareFragmentArgs(string("orderId"), __ticketIds, string("firstName"), string("lastName"), string("email"))
        }
    }
}
