package com.belrelia.sdk.ui.content.tickets.details.eticket

import android.content.DialogInterface

/** The cancel button of the temporary-account alert: only closes it. */
internal object TempAccountAlertNegativeListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
