package com.belrelia.sdk.ui.template.tickets.details

import android.content.DialogInterface

internal class ShowSellAlertListener(private val outer: SellClickHandler) :
    DialogInterface.OnClickListener {
    /**
     * The confirm button on the sell alert opens account confirmation, as transfer does.
     */
    override fun onClick(di: DialogInterface, i: Int) { outer.view.model.navigateToAccountConfirmation() }
}
