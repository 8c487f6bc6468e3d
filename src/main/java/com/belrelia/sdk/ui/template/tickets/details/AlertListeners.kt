package com.belrelia.sdk.ui.template.tickets.details

import android.content.DialogInterface

/** The cancel button of the temporary-account alert on Sell: only closes it. */
internal object ShowSellNegativeListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}

/** The cancel button of the temporary-account alert on Transfer: only closes it. */
internal object TransferAlertNegativeListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}

/** The OK button of the alert that the order's tickets can't be transferred: only closes it. */
internal object TransferBlockedOkListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
