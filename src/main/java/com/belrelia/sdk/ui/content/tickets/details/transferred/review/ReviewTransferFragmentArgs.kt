/*
 * Carries the order id and the recipient's e-mail for the transfer review screen to and from a
 * navigation Bundle. fromBundle tells a missing key apart from a key stored with a null value, and
 * throws a different message for each.
 */
package com.belrelia.sdk.ui.content.tickets.details.transferred.review

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReviewTransferFragmentArgs(
    val orderId: String,
    val recipientEmail: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putString("recipientEmail", this.recipientEmail)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewTransferFragmentArgs {
            bundle.setClassLoader(ReviewTransferFragmentArgs::class.java.classLoader)
            // Declared nullable and assigned in the branch. After the null check, Kotlin
            // smart-casts it to String for the constructor.
            val __orderId : String?
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId")
                // A key that is present but holds null, as after putString("orderId", null), lands
                // here rather than in the missing-key branch.
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            // Goes through the same two checks as the order id, each with its own message.
            val __recipientEmail : String?
            if (bundle.containsKey("recipientEmail")) {
                __recipientEmail = bundle.getString("recipientEmail")
                if (__recipientEmail == null) {
                    throw IllegalArgumentException("Argument \"recipientEmail\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recipientEmail\" is missing and does not have an android:defaultValue")
            }
            return ReviewTransferFragmentArgs(__orderId, __recipientEmail)
        }
    }
}
