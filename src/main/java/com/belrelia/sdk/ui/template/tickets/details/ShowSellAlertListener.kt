/*
 * Positive button of the sell dialog. It ignores which button fired and routes to account
 * confirmation through the handler's view model.
 */
package com.belrelia.sdk.ui.template.tickets.details

import android.content.DialogInterface

internal class ShowSellAlertListener(private val handler: SellClickHandler) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) { handler.view.model.navigateToAccountConfirmation() }
}
