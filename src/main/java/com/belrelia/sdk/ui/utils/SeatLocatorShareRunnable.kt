/*
 * The save happens while the view is still inside tempParent, and only after that is the view
 * removed. The send intent then carries the returned uri, using the helper's sharing MIME type.
 */
package com.belrelia.sdk.ui.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.belrelia.sdk.models.AXSOrder
import com.belrelia.sdk.models.AXSTicket

// Saves the rendered seat locator, detaches it from its temporary parent and opens the share chooser.
internal class SeatLocatorShareRunnable(
    private val view: View,
    private val helper: SeatLocatorHelper,
    private val tempParent: ViewGroup,
    private val order: AXSOrder,
    private val ticket: AXSTicket,
    private val context: Context,
) : Runnable {
    override fun run() {
        val uri: Uri = helper.saveSeatLocator(view, order, ticket)
        tempParent.removeView(view)
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving activity read the saved uri. If no
        // activity handles ACTION_SEND, startActivity throws.
        context.startActivity(
            Intent(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_STREAM, uri)
                .setType(helper.sharingProvider.contentMimeType)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }
}
