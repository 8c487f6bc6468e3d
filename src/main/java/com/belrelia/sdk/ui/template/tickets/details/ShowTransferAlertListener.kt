/*
 * Positive button of the transfer dialog. It ignores which button fired and routes to account
 * confirmation through the handler's view model.
 */
package com.belrelia.sdk.ui.template.tickets.details

import android.content.DialogInterface

internal class ShowTransferAlertListener(private val handler: TransferClickHandler) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) { handler.view.model.navigateToAccountConfirmation() }
}
