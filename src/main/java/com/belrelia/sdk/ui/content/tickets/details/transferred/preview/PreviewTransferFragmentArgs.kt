/*
 * Carries the transfer preview screen's arguments to and from a navigation Bundle: the order id,
 * the chosen ticket ids and the recipient. toBundle and fromBundle use the same three keys, so a
 * key renamed in one must be renamed in the other.
 */
package com.belrelia.sdk.ui.content.tickets.details.transferred.preview

import android.os.Bundle
import androidx.navigation.NavArgs
import com.belrelia.sdk.models.AXSTransferRecipient

data class PreviewTransferFragmentArgs(
    val orderId: String,
    val ticketIds: Array<String>,
    val recipient: AXSTransferRecipient
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("orderId", this.orderId)
        result.putStringArray("ticketIds", this.ticketIds)
        // The recipient is stored as a Serializable, and fromBundle reads it back with a cast.
        result.putSerializable("recipient", this.recipient)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreviewTransferFragmentArgs {
            // Sets this module's class loader so that the serialized recipient can be read back as
            // AXSTransferRecipient.
            bundle.setClassLoader(PreviewTransferFragmentArgs::class.java.classLoader)
            val __orderId = bundle.getString("orderId")
                ?: throw IllegalArgumentException("Required argument \"orderId\" is missing or null")
            val __ticketIds = bundle.getStringArray("ticketIds")
                ?: throw IllegalArgumentException("Required argument \"ticketIds\" is missing or null")
            // A missing key and a stored null both end in the exception.
            val __recipient = bundle.getSerializable("recipient") as AXSTransferRecipient?
                ?: throw IllegalArgumentException("Required argument \"recipient\" is missing or null")
            return PreviewTransferFragmentArgs(__orderId, __ticketIds, __recipient)
        }
    }
}
