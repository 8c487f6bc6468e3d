/*
 * Carries the order and listing ids to the listing review screen as strings in a bundle, under
 * fixed keys that fromBundle reads back.
 */
package com.belrelia.sdk.ui.content.tickets.details.listed.review

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReviewListingFragmentArgs(
    val orderId: String,
    val listingId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putString("listingId", this.listingId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewListingFragmentArgs {
            bundle.setClassLoader(ReviewListingFragmentArgs::class.java.classLoader)
            // getString gives null both for a missing key and for a stored null, so either case
            // throws IllegalArgumentException.
            val __orderId = bundle.getString("orderId")
                ?: throw IllegalArgumentException("Required argument \"orderId\" is missing or null")
            val __listingId = bundle.getString("listingId")
                ?: throw IllegalArgumentException("Required argument \"listingId\" is missing or null")
            return ReviewListingFragmentArgs(__orderId, __listingId)
        }
    }
}
